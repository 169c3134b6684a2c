package com.mivorio.dev456978.app428628;

/**
 * Second step to singleton implementation.
 */
final class TokenHolder {
	/**
	 * The singleton statically instantiated instance.
	 * 
	 * The JVM lazy-loading behaviour guarantees the correct behaviour of this field.
	 */
	public static final SingletonToken instance = new SingletonToken((byte) 0);
}
