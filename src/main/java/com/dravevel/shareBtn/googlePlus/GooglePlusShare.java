/*
 * Builds a send Intent holding a text body and file attachments, then pins it to the Google+ app
 * when a handler's label is "Google+" or its class name contains "plus.phone.SignOnActivity". With
 * no match the Intent stays implicit. Each path becomes a file Uri.
 */
package com.dravevel.shareBtn.googlePlus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GooglePlusShare {

	public static Intent shareByGooglePlus(Context context, String messageBody, ArrayList<String> fileUris)
	{
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        
        for (int i = 0; i < fileUris.size(); i++)
        {
        	File k = new File(fileUris.get(i));
			imageUris.add(Uri.fromFile(k));
		}
        
        


		Intent shareIntent = new Intent();
        
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, messageBody);
        
       

        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
   
        shareIntent.setType("*/*");

		
        
        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(shareIntent, 0);
		ResolveInfo best = null;
		for (final ResolveInfo info : matches) 
		{
			Log.d("", "activity : " + info.activityInfo.packageName);
			String appname = (String) context.getPackageManager().getApplicationLabel(info.activityInfo.applicationInfo);
			Log.d("", "activity : " + appname);
			// Several activities can match; later matches replace earlier ones in best.
			if (appname.equals("Google+") || info.activityInfo.name.contains("plus.phone.SignOnActivity")) 			
			{
				best = info;
				Log.d("", "enter in signon");
			}
			// This runs on every iteration once any match exists, so the target is reset each
			// time; the final class name is that of the last match.
			if (best != null) 
			{
				Log.d("", "best is not null");
				shareIntent.setClassName(best.activityInfo.packageName,
						best.activityInfo.name);
			}
		
		}
		
		
		return shareIntent;
	}

}
