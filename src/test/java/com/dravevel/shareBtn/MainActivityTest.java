/*
 * Starts MainActivity, checks its layout and action bar, and checks the YouTube send it launches
 * on start. It then feeds back a result and reads the last log line.
 */
package com.dravevel.shareBtn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void showsItsLayoutStartsTheYoutubeShareAndLogsTheResult()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof LinearLayout);
		assertNotNull(activity.getActionBar());

		Intent youtube = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND_MULTIPLE, youtube.getAction());
		// ef is the subject MainActivity puts on its send.
		assertEquals("ef", youtube.getStringExtra(Intent.EXTRA_SUBJECT));
		// The video path is resolved under external storage, so it holds wherever that root lies.
		File video = new File(Environment.getExternalStorageDirectory(), "video/Xperia HD Landscapes.mp4");
		assertEquals(Arrays.asList(Uri.fromFile(video)), youtube.getParcelableArrayListExtra(Intent.EXTRA_STREAM));

		shadowOf(activity).receiveResult(youtube, Activity.RESULT_OK, null);
		// RESULT_OK is -1, so the logged line reads result code : -1.
		assertEquals("result code : -1", ShadowLog.getLogsForTag("").get(ShadowLog.getLogsForTag("").size() - 1).msg);
	}
}
