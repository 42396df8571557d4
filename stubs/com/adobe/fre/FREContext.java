// Stand-in for the AIR runtime's Java API, which no registry serves: only the members this project calls.
// The host hands the context its Activity; status events are kept in order, each as {code, level}.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	public final List<String[]> statusEvents = new ArrayList<String[]>();
	private Activity activity;

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	public Activity getActivity()
	{
		return activity;
	}

	/**
	 * Only appends {code, level} to statusEvents; AIR instead delivers a StatusEvent to
	 * ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level)
	{
		statusEvents.add(new String[] { code, level });
	}

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();
}
