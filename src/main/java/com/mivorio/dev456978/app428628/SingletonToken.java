package com.mivorio.dev456978.app428628;

/**
 * First step to singleton implementation.
 * 
 * The "Initialization on Demand Holder" implementation should be safe and does not require synchronization.
 */
public final class SingletonToken {
	/**
	 * Prevents instantiation outside this class.
	 */
	private SingletonToken() {
	}

	/**
	 * Package-level route to the private constructor, used by TokenHolder; the byte value is
	 * ignored.
	 */
	SingletonToken(final byte b) {
		this();
	}
}
