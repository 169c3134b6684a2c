/*
 * Parcelable creator for AudioItem: createFromParcel ignores what the parcel holds and returns a
 * new AudioItem, and newArray allocates a typed array of the requested size.
 */
package com.mivorio.dev456978.app428628;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(final Parcel source) {
		return new AudioItem((byte) 0);
	}

	@Override
	public final Object[] newArray(final int size) {
		return new AudioItem[size];
	}
}
