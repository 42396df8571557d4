/*
 * Builds an image share from a file path. When the package manager lists a handler whose package
 * contains twitter, the intent is made explicit for it.
 */
package com.dravevel.shareBtn.twitter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;

public class TwitterShare
{
	/**
	 * Sends the image at path, aimed at the last matching activity whose package name contains
	 * "twitter". With no match, the intent stays implicit.
	 */
	public static Intent shareTwitter(Activity context, String path)
	{
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		
		ResolveInfo best = null;
		for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0))
		{
			// The match is on the package name, not the label. Each later match overwrites best,
			// so the last one listed wins.
			if (info.activityInfo.packageName.contains("twitter"))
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
