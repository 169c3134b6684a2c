/*
 * Holds an activity and an intent and starts the intent from that activity when run, as
 * ActivityLifecycleHelper.launch does.
 */
package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an intent from its owner.
 */
final class IntentLaunchRequest implements Runnable {
	final Activity owner;
	final Intent intent;
	
	
	
	IntentLaunchRequest(final Activity owner, final Intent intent) {
		this.owner = owner;
		this.intent = intent;
	}
	
	
	
	@Override
	public final void run() {
		owner.startActivity(intent);
	}
}
