package com.mivorio.dev456978.app428628;

/**
 * A queued icon load: an index into the icon array and the callback to notify.
 */
final class LoadRequest {
	/**
	 * The owner of the item.
	 */
	final ImageLoader owner;

	/**
	 * The resource identifier to load.
	 */
	public int resourceIndex;

	/**
	 * The callback to notify.
	 */
	public DrawableCallback callback;
	
	

	/**
	 * Permits instantiation.
	 */
	private LoadRequest(final ImageLoader owner) {
		this.owner = owner;
	}

	/**
	 * Package-level route to the private constructor; the byte value is ignored.
	 */
	LoadRequest(final ImageLoader owner, final byte b) {
		this(owner);
	}
}
