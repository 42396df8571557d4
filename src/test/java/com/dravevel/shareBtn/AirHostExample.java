/*
 * Drives one command end to end without a device. It builds the extension and context, turns the
 * args property into FREObjects and calls AirCommand. If that started ControllerActivity, it plays
 * it through to a RESULT_OK result, printing the launched intent and the status events.
 * mainActivity prints what MainActivity launches on start.
 */
package com.dravevel.shareBtn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Does the AIR runtime's part, with Robolectric as the Android host. Not a test: run it alone,
 * mvn -q test -Dtest=AirHostExample#command "-Dargs=ShareText|Share with|Hi|Body text"
 * (an argument written [a,b] is an AS3 Array of strings, [] an empty one), or
 * mvn -q test -Dtest=AirHostExample#mainActivity
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{
	@Test
	public void command() throws Exception
	{
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MyExtension extension = new MyExtension();
		// initialize comes before createContext, the order AIR uses. AirCommandTest skips it.
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);

		// Arguments are split on |, so no single argument can contain one.
		String[] args = System.getProperty("args", "ShareText|Share with|Hi|Body text").split("\\|");
		FREObject[] params = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
		{
			String arg = args[i];
			// [a,b] loses its brackets and splits on commas into the Array [a, b]. [] needs its
			// own branch, because splitting an empty string yields one empty element, not none.
			params[i] = !arg.startsWith("[") ? FREObject.newObject(arg) : Conversions.JavatoAS3Array_type_String(
					new ArrayList<String>(arg.equals("[]") ? Arrays.<String>asList() : Arrays.asList(arg.substring(1, arg.length() - 1).split(","))));
		}
		FREObject result = context.getFunctions().get("AirCommand").call(context, params);
		// An FREArray prints as a list. Otherwise a non-null string read wins, and only then is
		// the value read as a boolean.
		System.out.println("returned: " + (result instanceof FREArray ? Conversions.AS3toJavaArray_type_String(result)
				: Conversions.AS3toJavaString(result) != null ? Conversions.AS3toJavaString(result) : Conversions.AS3toJavaBoolean(result)));

		Intent controllerIntent = shadowOf(activity).getNextStartedActivity();
		// Null when the command started nothing, as with an echoed unknown command.
		if (controllerIntent != null)
		{
			ControllerActivity controller = Robolectric.buildActivity(ControllerActivity.class, controllerIntent).setup().get();
			Intent launched = shadowOf(controller).getNextStartedActivityForResult().intent;
			System.out.println("launched: " + describe(launched));
			// This result makes onActivityResult queue the returned event, which the loop below
			// prints.
			shadowOf(controller).receiveResult(launched, Activity.RESULT_OK, null);
			for (String[] event : context.statusEvents)
			{
				System.out.println("status event: code=" + event[0] + " level=" + event[1]);
			}
		}
		extension.dispose();
	}

	@Test
	public void mainActivity()
	{
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("launched: " + describe(shadowOf(activity).getNextStartedActivity()));
	}

	private static String describe(Intent intent)
	{
		StringBuilder text = new StringBuilder("action=" + intent.getAction() + " type=" + intent.getType()
				+ " data=" + intent.getData() + " component=" + intent.getComponent());
		Bundle extras = intent.getExtras();
		// getExtras is null for an intent without extras, hence the empty list.
		for (String key : extras == null ? new ArrayList<String>() : extras.keySet())
		{
			Object value = extras.get(key);
			// A nested intent, such as a chooser's EXTRA_INTENT, is described recursively. Object
			// arrays such as String[] are spelled out rather than printed as references.
			text.append("\n  " + key + "=" + (value instanceof Intent ? describe((Intent) value)
					: value instanceof Object[] ? Arrays.toString((Object[]) value) : value));
		}
		return text.toString();
	}
}
