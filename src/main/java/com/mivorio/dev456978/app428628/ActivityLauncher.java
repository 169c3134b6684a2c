package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Starts activities through ActivityLifecycleHelper, calling prepare() before every launch.
 */
public final class ActivityLauncher {
	/**
	 * Launches the specified intent.
	 * 
	 * @param owner The owner of the intent.
	 * @param intent The intent to launch.
	 */
	public static void launchIntent(final Activity owner, final Intent intent) {
		ActivityLifecycleHelper.prepare();
		ActivityLifecycleHelper.launch(owner, new IntentLaunchRequest(owner, intent));
	}
	
	/**
	 * Launches an Intent targeting the specified activity.
	 * 
	 * @param owner The owner of the intent.
	 * @param className The class name relative to the package name.
	 * @param activityName The activity name used in the error message.
	 */
	public static void launchActivityByName(final Activity owner, final String className, final String activityName) {
		// The class name is resolved relative to the app package, e.g. package "a.b" and class name
		// "Main" give "a.b.Main".
		String fullName = owner.getPackageName() + '.' + className;
		
		try {
			Class<?> targetClass = Class.forName(fullName);
			// Activity subclasses are launched by intent; any other class is instantiated and each
			// of its declared methods named runIntent is invoked with the owner.
			if (Activity.class.isAssignableFrom(targetClass)) {
				Intent intent = new Intent(owner, targetClass);
				// CLEAR_TOP reuses an existing instance of the target in the task and finishes the
				// activities above it.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				ActivityLifecycleHelper.prepare();
				ActivityLifecycleHelper.launch(owner, new IntentLaunchRequest(owner, intent));
			} else {
				// Requires a public no-argument constructor; otherwise the exception is caught
				// below and nothing is launched.
				Object instance = targetClass.newInstance();
				for (Method method : targetClass.getDeclaredMethods()) {
					if (method.getName().equals("runIntent")) {
						try {
							// Exceptions thrown inside runIntent are swallowed, so a failure there
							// ends the call silently.
							method.invoke(instance, owner);
						} catch (InvocationTargetException unusedException) {
						}
					}
				}
			}
		} catch (ClassNotFoundException e) {
			// The message is built but not logged or thrown; an unknown class name has no visible
			// effect.
			String message = "Unknown class '" + fullName + "' for '" + activityName + "' activity.";
		} catch (InstantiationException | IllegalAccessException ignore) {
		}
	}
}
