/*
 * Builds a send Intent for one video file with a title as its subject, asks the package manager
 * which activities can handle it, and pins the Intent to a YouTube upload activity when one is
 * found. If none is found, the Intent stays implicit and Android resolves it as usual.
 */
package com.dravevel.shareBtn.Youtube;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class YoutubeShare
{
	public static Intent shareByYoutube(Context context, String videoPath, String title)
	{
		ArrayList<Uri> files = new ArrayList<Uri>(); 
		Uri uri =  Uri.fromFile(new File(videoPath));
		files.add(uri);
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND_MULTIPLE);
		intent.setType("video/*");
		intent.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
		
		// pick the last matching YouTube activity as the target
		List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
		
		ResolveInfo best = null;
		
		for (final ResolveInfo info : matches)
		{
			// Each candidate's package name and app label are logged under an empty tag while
			// scanning.
			Log.d("", "activity : " + info.activityInfo.packageName);
			
			String appname = (String) context.getPackageManager().getApplicationLabel(info.activityInfo.applicationInfo);
			Log.d("", "activity : " + appname);
			
			// A match is an app label containing "My Uploads" or a package name containing
			// "youtube", both compared case-sensitively.
			if (appname.contains("My Uploads") || info.activityInfo.packageName.contains("youtube"))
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
