/*
 * Turns an array of file paths into a multi-file send Intent and, when an installed activity's app
 * label is exactly "Bluetooth Share", targets it directly so the files go to Bluetooth without a
 * chooser.
 */
package com.dravevel.shareBtn.filesByBluetooth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SendFilesBlutooth 
{
	public static Intent sendFilesBluetooth(Activity context, String[] multifile) 
	{
		int len = multifile.length;
		ArrayList<Uri> uris = new ArrayList<Uri>();
		Uri uri;
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND_MULTIPLE);
		intent.setType("*/*");
		for (int i = 0; i < len; i++) 
		{
			File file = new File(multifile[i]);
			uri = Uri.fromFile(file);
			uris.add(uri);
		}
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		// The query must come after the action and type are set, since activities are matched
		// against them.
		List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(intent, 0);
		ResolveInfo best = null;
		for (final ResolveInfo info : matches) 
		{
			String appname = (String) context.getPackageManager().getApplicationLabel(
					info.activityInfo.applicationInfo);
			Log.d("", "activity : " + appname);
			// The label comparison is exact and case-sensitive; if several activities match, the
			// last one wins. An empty array yields an Intent with an empty stream list.
			if (appname.equals("Bluetooth Share")) 			
			{
				best = info;
			}
		}
		if (best != null) 
		{
			intent.setClassName(best.activityInfo.packageName,
					best.activityInfo.name);
		}
		
		return intent; 
	}
}
