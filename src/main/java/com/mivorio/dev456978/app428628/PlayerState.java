package com.mivorio.dev456978.app428628;

/**
 * All the possible states for the player.
 */
enum PlayerState {
	/**
	 * This is the initial state.
	 */
	Stopped,
	/**
	 * It warns the playing internals.
	 */
	Preparing,
	/**
	 * Really playing.
	 */
	Playing,
	/**
	 * It has been paused as per user request.
	 */
	Paused
};
