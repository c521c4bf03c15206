/*
 * Decides on each launch whether to show a rate-this-app dialog, and keeps the launch count and
 * next due time in the activity's private preferences. Callers set the minimums, title, message
 * and button text, then call run(). run() fails if setPromptMinimums was never called, because it
 * reads minimums. Pressing the positive button turns off all later prompts and opens the app's
 * store page.
 */
package com.brironor.pistolbuilder;

import android.app.AlertDialog;
import android.content.*;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;

public class RateMeMaybe implements DialogInterface.OnClickListener {

	private SharedPreferences prefs;
	private AlertDialog.Builder dialog;
	private int[] minimums;
	private String message;

	public RateMeMaybe(FragmentActivity activity) {
		prefs = activity.getPreferences(Context.MODE_PRIVATE);
		dialog = new AlertDialog.Builder(activity);
	}

	public void setPromptMinimums(int launches, int days, int launchesUntilNext, int daysUntilNext) {
		minimums = new int[] { launches, days, launchesUntilNext, daysUntilNext };
	}

	public void setDialogTitle(String title) {
		dialog.setTitle(title);
	}

	public void setDialogMessage(String message) {
		this.message = message;
	}

	public void setPositiveBtn(String text) {
		dialog.setPositiveButton(text, this);
	}

	public void run() {
		// On the first run no nextTime is stored, so it becomes now plus the initial days and is
		// saved. The wait therefore counts from the first launch.
		long now = System.currentTimeMillis(), nextTime = prefs.getLong("nextTime", now + minimums[1] * DateUtils.DAY_IN_MILLIS);
		int launches = prefs.getInt("launches", 0) + 1;
		SharedPreferences.Editor editor = prefs.edit().putInt("launches", launches).putLong("nextTime", nextTime);
		// Both limits must be met. For example, with launch 5, no nextLaunch stored, minimums[0]
		// of 5 and a past nextTime, the dialog shows, and nextLaunch moves to 5 plus
		// launchesUntilNext.
		if (launches >= prefs.getInt("nextLaunch", minimums[0]) && now >= nextTime) {
			editor.putInt("nextLaunch", launches + minimums[2]).putLong("nextTime", now + minimums[3] * DateUtils.DAY_IN_MILLIS);
			dialog.setMessage(message.replace("%totalLaunchCount%", "" + launches)).show();
		}
		// Applied whether or not the dialog showed, so the incremented count is always saved.
		editor.apply();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Context context = ((AlertDialog) dialog).getContext();
		// Integer.MAX_VALUE means the launch check in run() can no longer pass.
		prefs.edit().putInt("nextLaunch", Integer.MAX_VALUE).apply();
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
	}
}
