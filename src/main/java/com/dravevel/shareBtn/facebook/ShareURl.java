/*
 * Builds a plain-text share of this app's Play Store link. When the package manager lists a
 * Facebook handler, the intent is made explicit for it.
 */
package com.dravevel.shareBtn.facebook;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public class ShareURl
{
	/**
	 * Sends the app's store page as text, aimed at the last matching activity whose package name
	 * contains "facebook". With no match, the intent stays implicit.
	 */
	public static Intent shareUrl(Activity context)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
		
		ResolveInfo best = null;
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0))
		{
			// Substring match on the package name. Each later match overwrites best, so with
			// several such apps the last one listed wins.
			if (info.activityInfo.packageName.contains("facebook"))
			{
				best = info;
			}
		}
		
		if (best != null)
		{
			intent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
		}
		
		return intent;
	}
}
