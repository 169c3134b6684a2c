package com.mivorio.dev456978.app428628;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the pages' about dialog.
 */
final class DialogFactory {
	/**
	 * Creates the about dialog; its OK button closes it.
	 */
	static Dialog createDialog(final Activity activity) {
		// A null listener still closes the dialog on OK; the title and text come from resources.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
