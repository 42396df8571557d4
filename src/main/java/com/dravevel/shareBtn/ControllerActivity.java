/*
 * Bridges one native call to an Android activity result. A caller stores the target intent in the
 * static runIntent and then starts this activity. Its outcome returns to AIR through
 * MyExtension.AS3_CONTEXT.
 */
package com.dravevel.shareBtn;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts the intent that AirCommand put in runIntent, then tells AIR through a status event that it
 * came back, or that no app could take it, and finishes.
 */
public class ControllerActivity extends Activity
{
	/**
	 * Shared static state, so it must be set before this activity is created. A null here reaches
	 * startActivityForResult unchanged.
	 */
	public static Intent runIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		try
		{
			startActivityForResult(runIntent, 0);
		}
		catch (ActivityNotFoundException e)
		{
			MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(ConstantMessages.errorCONTENT, ConstantMessages.returnedTAG);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Sent whatever resultCode is, so AIR learns only that the activity returned, not whether
		// it succeeded.
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync(ConstantMessages.returnedCONTENT, ConstantMessages.returnedTAG);
		finish();
	}
}
