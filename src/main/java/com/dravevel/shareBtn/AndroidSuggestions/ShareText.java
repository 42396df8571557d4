/*
 * Wraps a plain-text send in a system chooser, so the user picks the receiving app every time.
 */
package com.dravevel.shareBtn.AndroidSuggestions;

import android.app.Activity;
import android.content.Intent;

public class ShareText {
	
	/**
	 * A chooser titled header over a plain-text send of title as subject and text as body.
	 */
	public static Intent shareText(Activity context, String header, String title, String text)
	{
		Intent intent = new Intent(); 
		intent.setAction(Intent.ACTION_SEND); 
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, text);

		// The chooser is returned, not the send; the send rides inside it as EXTRA_INTENT.
		return Intent.createChooser(intent, header);
	}
}
