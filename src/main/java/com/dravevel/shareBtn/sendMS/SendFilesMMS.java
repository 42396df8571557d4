/*
 * Turns file paths into one multi-attachment send for messaging. No file is opened or checked
 * here.
 */
package com.dravevel.shareBtn.sendMS;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

import java.io.File;
import java.util.ArrayList;

public class SendFilesMMS 
{
	/**
	 * Each path becomes a file Uri in one multi-file send, aimed at the default SMS app where there
	 * is one.
	 */
	public static Intent sendFilesMMS(Activity context, String[] multifile)
	{
		ArrayList<Uri> uris = new ArrayList<Uri>();
		for (String path : multifile)
		{
			uris.add(Uri.fromFile(new File(path)));
		}
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
		sendIntent.setType("*/*");
		sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
		
		// Null where no default SMS app is set. The package is then left unset, so any matching
		// app can take the send.
		String smsPackage = Telephony.Sms.getDefaultSmsPackage(context);
		if (smsPackage != null)
		{
			sendIntent.setPackage(smsPackage);
		}
		
		return sendIntent;
	}
}
