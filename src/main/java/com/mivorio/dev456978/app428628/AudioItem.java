package com.mivorio.dev456978.app428628;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio item; it has no contents to parcel, so AudioItemCreator makes a fresh one.
 */
public final class AudioItem implements Parcelable {
	/**
	 * Raw Creator type; each item it gives is fresh, since no state is parceled.
	 */
	public static final Parcelable.Creator CREATOR = new AudioItemCreator();
	
	
	
	/**
	 * Prevents instantiation outside this class.
	 */
	private AudioItem() {
	}

	/**
	 * Package-level route to the private constructor; the byte value is ignored.
	 */
	AudioItem(final byte b) {
		this();
	}
	
	
	
	@Override
	public final int describeContents() {
		// No file descriptors or other special objects are in the parcel.
		return 0;
	}

	/**
	 * Nothing is written, so the reading side must read nothing back.
	 */
	@Override
	public final void writeToParcel(final Parcel dest, final int flags) {
	}
}
