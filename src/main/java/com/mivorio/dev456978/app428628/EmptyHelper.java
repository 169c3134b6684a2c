/*
 * Declares a final class with no members and no behaviour.
 */
package com.mivorio.dev456978.app428628;

public final class EmptyHelper {
}
