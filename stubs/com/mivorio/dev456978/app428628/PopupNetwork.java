package com.mivorio.dev456978.app428628;

/**
 * Stand-in for an ad network whose SDK is not part of the app; the app never creates one.
 */
abstract class PopupNetwork extends BaseAdView {}
