/*
 * Builds an email Intent carrying recipients, CC, BCC, subject, body and file attachments, then
 * steers it to Gmail when a Gmail activity can handle it. Each path becomes a file Uri. The
 * handler query runs only after action, stream and type are set, because activities are matched
 * against them.
 */
package com.dravevel.shareBtn.emailByGmail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GmailImagesSend {

	public static Intent sendImages(Context context, String[] aEmailList, String[] aEmailCCList, String[] aEmailBCCList, 
									String subject, String messageBody, ArrayList<String> fileUris)
	{
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        
        for (int i = 0; i < fileUris.size(); i++)
        {
        	File k = new File(fileUris.get(i));
			imageUris.add(Uri.fromFile(k));
		}
		

		Intent shareIntent = new Intent();
        shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, aEmailList);
        shareIntent.putExtra(android.content.Intent.EXTRA_CC, aEmailCCList);
        shareIntent.putExtra(android.content.Intent.EXTRA_BCC, aEmailBCCList);
        
       
        
        shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, messageBody);
        
        shareIntent.putExtra(Intent.EXTRA_TEXT, messageBody);

       

        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
   
        shareIntent.setType("*/*");



		
		List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(shareIntent, 0);
    	// With no handlers, or none recognised as Gmail, the Intent is returned without a target
    	// class.
    	if (!resInfo.isEmpty())
    	{
 			ResolveInfo bestActivity = null;
    		for (ResolveInfo info : resInfo) 
    		{
    			// Gmail is recognised by a package name ending in ".gm" or a class name containing
    			// "gmail" in any letter case; if several match, the last one wins.
    			if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
    			{
    				bestActivity = info;
    			}
			}
    		
    		if (bestActivity != null)
    		{
				shareIntent.setClassName(bestActivity.activityInfo.packageName, bestActivity.activityInfo.name);
    		}
    	}
		
		return shareIntent;
	}

}
