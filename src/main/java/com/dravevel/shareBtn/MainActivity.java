/*
 * On creation, shows a layout and immediately launches the YouTube share Intent for a fixed video
 * path under external storage. It also inflates an options menu and logs any activity result code.
 */
package com.dravevel.shareBtn;

import air.DocumentScanner.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;

import com.dravevel.shareBtn.Youtube.YoutubeShare;

public class MainActivity extends Activity
{

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.expandable_chooser_row);
		
		Intent intent = YoutubeShare.shareByYoutube(this,Environment.getExternalStorageDirectory()+"/video/Xperia HD Landscapes.mp4", "ef");
		
		startActivity(intent);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Logs with an empty tag; the request code and data are not used.
		Log.d("", "result code : " + resultCode);
	}

}
