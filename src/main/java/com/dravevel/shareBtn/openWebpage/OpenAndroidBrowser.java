/*
 * Wraps a URL string in a VIEW Intent so the system opens it in a browser or another handler;
 * Uri.parse does not validate the string.
 */
package com.dravevel.shareBtn.openWebpage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class OpenAndroidBrowser
{
	public static Intent shareText(Activity context, String url)
	{
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		
		return browserIntent; 
	}
}
