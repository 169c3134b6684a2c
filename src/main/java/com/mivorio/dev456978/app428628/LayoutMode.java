package com.mivorio.dev456978.app428628;

/**
 * How a shown ad view leaves the screen: sliding up, sliding down, or not at all.
 */
public enum LayoutMode {
    UP,
    DOWN,
    /**
     * NONE leaves the ad on screen with no slide.
     */
    NONE
}
