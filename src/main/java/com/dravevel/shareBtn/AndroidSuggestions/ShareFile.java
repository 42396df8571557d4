/*
 * Builds a system chooser for sending the given files together, turning each path into a file Uri
 * and attaching all of them as the stream extra; the caller must start the returned Intent.
 */
package com.dravevel.shareBtn.AndroidSuggestions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class ShareFile {
	
	public static Intent shareFile(Activity context, String header, ArrayList<String> filesPath)
	{
		ArrayList<Uri> files = new ArrayList<Uri>(); 
		
		for (int i = 0; i < filesPath.size(); i++) 
		{
			Uri uri = Uri.fromFile(new File(filesPath.get(i))); 
			files.add(uri);
		}

		Intent intent = new Intent(); 
		intent.setAction(Intent.ACTION_SEND_MULTIPLE); 
		// The wildcard type lets apps for any content type offer to receive the files.
		intent.setType("*/*");
		intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files); 

		Intent chooser = Intent.createChooser(intent, header);
		
		return chooser;
	}
}
