/*
 * Exercises every AirCommand command through the extension's own entry points under Robolectric.
 * Shadows stand in for the package manager, accounts, telephony, Bluetooth and connectivity. A
 * sharing command is checked in two steps: share() confirms the echo and that ControllerActivity
 * was started, then reads the real target from ControllerActivity.runIntent. Every other command
 * is checked by its converted return value.
 */
package com.dravevel.shareBtn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephony;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** Each command as AIR runs it: MyExtension -> MyContext -> AirCommand, then ControllerActivity. */
@RunWith(RobolectricTestRunner.class)
public class AirCommandTest
{
	/**
	 * createContext also sets the static MyExtension.AS3_CONTEXT, which ControllerActivity later
	 * uses for its status events.
	 */
	private final MyExtension extension = new MyExtension();
	private Activity activity;
	private FREContext context;

	@Before
	public void load()
	{
		// setup runs the full lifecycle, giving a resumed activity whose started intents the
		// shadow records.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = extension.createContext("");
		// Links the context to this activity, whose started intents share() then reads.
		context.setActivity(activity);
	}

	/**
	 * Each String[] becomes an AS3 Array and anything else is cast to String, so another argument
	 * type throws ClassCastException. For example, call("SMS", "Hello", new String[] {"555-1",
	 * "555-2"}) passes three FREObjects, the last an Array of two strings.
	 */
	private FREObject call(Object... args) throws Exception
	{
		FREObject[] params = new FREObject[args.length];
		for (int i = 0; i < args.length; i++)
		{
			params[i] = args[i] instanceof String[]
					? Conversions.JavatoAS3Array_type_String(new ArrayList<String>(Arrays.asList((String[]) args[i])))
					: FREObject.newObject((String) args[i]);
		}
		// Looks the function up under the same key MyContext registers, just as AIR does.
		return context.getFunctions().get("AirCommand").call(context, params);
	}

	/** Runs a sharing command and returns the intent that it handed to ControllerActivity. */
	private Intent share(Object... args) throws Exception
	{
		// Every sharing command returns "command is: " plus its name, so this check also confirms
		// the command was recognised.
		assertEquals("command is: " + args[0], Conversions.AS3toJavaString(call(args)));
		// getNextStartedActivity takes the intent off the shadow's queue, so each share() sees
		// only the activity it started.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(ControllerActivity.class.getName(), started.getComponent().getClassName());
		// The started intent only targets ControllerActivity; the intent under test is the one
		// left in the static field.
		return ControllerActivity.runIntent;
	}

	private ControllerActivity startController()
	{
		// setup runs onCreate, which launches runIntent at once.
		return Robolectric.buildActivity(ControllerActivity.class, new Intent(activity, ControllerActivity.class)).setup().get();
	}

	/**
	 * Adds a package plus one activity, named after the package with .Share appended, that filters
	 * on action and type. getPackageInfo and queryIntentActivities then both find it. For example,
	 * installing com.facebook.katana with ACTION_SEND and text/plain lets ShareURl's query match
	 * and aim at it.
	 */
	private void install(String packageName, String label, String action, String type) throws Exception
	{
		PackageInfo app = new PackageInfo();
		app.packageName = packageName;
		app.applicationInfo = new ApplicationInfo();
		app.applicationInfo.packageName = packageName;
		app.applicationInfo.nonLocalizedLabel = label;
		shadowOf(activity.getPackageManager()).installPackage(app);
		ComponentName component = new ComponentName(packageName, packageName + ".Share");
		shadowOf(activity.getPackageManager()).addActivityIfNotPresent(component);
		shadowOf(activity.getPackageManager()).addIntentFilterForActivity(component, new IntentFilter(action, type));
	}

	private static String target(Intent intent)
	{
		// Null means the intent is implicit, with no component chosen.
		return intent.getComponent() == null ? null : intent.getComponent().getPackageName();
	}

	private static ArrayList<Uri> uris(String... paths)
	{
		ArrayList<Uri> uris = new ArrayList<Uri>();
		for (String path : paths)
		{
			// Built with Uri.fromFile as the production code does, so list equality with the
			// extras holds.
			uris.add(Uri.fromFile(new File(path)));
		}
		return uris;
	}

	@Test
	public void createsAndDisposesTheContext()
	{
		assertTrue(context instanceof MyContext);
		// The static field must be this same context, or status events would go elsewhere.
		assertSame(context, MyExtension.AS3_CONTEXT);
		assertTrue(context.getFunctions().get("AirCommand") instanceof AirCommand);
		extension.dispose();
		// dispose clears the static context.
		assertNull(MyExtension.AS3_CONTEXT);
	}

	@Test
	public void controllerStartsTheIntentAndReportsItsReturn() throws Exception
	{
		Intent intent = share("WebpageBrowser", "https://example.com/");
		ControllerActivity controller = startController();
		// The controller launches the very object share() returned, not a copy.
		assertSame(intent, shadowOf(controller).getNextStartedActivityForResult().intent);
		// No event yet: the controller reports only on a result or a failure.
		assertTrue(context.statusEvents.isEmpty());
		// A RESULT_OK result drives onActivityResult, which sends the returned event and finishes.
		shadowOf(controller).receiveResult(intent, Activity.RESULT_OK, null);
		assertArrayEquals(new String[] { ConstantMessages.returnedCONTENT, ConstantMessages.returnedTAG }, context.statusEvents.get(0));
		assertTrue(controller.isFinishing());
	}

	@Test
	public void controllerReportsAnErrorWhereNoAppTakesTheIntent() throws Exception
	{
		// checkActivities(true) makes Robolectric throw ActivityNotFoundException for an intent
		// nothing resolves. Nothing here handles an https VIEW, so onCreate reports the error
		// event and finishes.
		shadowOf(activity.getApplication()).checkActivities(true);
		share("WebpageBrowser", "https://example.com/");
		ControllerActivity controller = startController();
		assertArrayEquals(new String[] { ConstantMessages.errorCONTENT, ConstantMessages.returnedTAG }, context.statusEvents.get(0));
		assertTrue(controller.isFinishing());
	}

	@Test
	public void shareFilesOffersAChooserOverTheFiles() throws Exception
	{
		// Two paths give two Uris, in the order given.
		Intent chooser = share("ShareFiles", "Send with", new String[] { "/sdcard/a.png", "/sdcard/b.pdf" });
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
		assertEquals(uris("/sdcard/a.png", "/sdcard/b.pdf"), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void shareTextOffersAChooserOverThePlainText() throws Exception
	{
		Intent chooser = share("ShareText", "Share with", "Hi", "Body text");
		assertEquals("Share with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Hi", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Body text", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void emailAccountListKeepsOnlyEmailAddressesInOrder() throws Exception
	{
		AccountManager accounts = AccountManager.get(activity);
		// Three accounts go in. The phone-number name fails the e-mail pattern, so zoe and al come
		// back in insertion order.
		shadowOf(accounts).addAccount(new Account("zoe@example.com", "com.google"));
		shadowOf(accounts).addAccount(new Account("+15551234", "com.whatsapp"));
		shadowOf(accounts).addAccount(new Account("al@example.org", "com.example"));
		assertEquals(Arrays.asList("zoe@example.com", "al@example.org"),
				Conversions.AS3toJavaArray_type_String(call("GetEmailAccountList")));
	}

	@Test
	public void gmailIsAimedAtGmailWithTheRecipients() throws Exception
	{
		install("com.google.android.gm", "Gmail", Intent.ACTION_SEND_MULTIPLE, "*/*");
		// Arguments in order: files, to, cc, bcc, subject, text. The empty bcc array arrives as an
		// empty extra, not null.
		Intent send = share("Gmail", new String[] { "/sdcard/a.png" }, new String[] { "to@example.com" },
				new String[] { "cc@example.com" }, new String[] {}, "Subject", "Text");
		assertEquals("com.google.android.gm", target(send));
		assertArrayEquals(new String[] { "to@example.com" }, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertArrayEquals(new String[] { "cc@example.com" }, send.getStringArrayExtra(Intent.EXTRA_CC));
		assertArrayEquals(new String[] {}, send.getStringArrayExtra(Intent.EXTRA_BCC));
		assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(uris("/sdcard/a.png"), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void facebookSharesTheStorePageAimedAtFacebookWhereInstalled() throws Exception
	{
		// With no Facebook package present, the query matches nothing and the send stays implicit.
		// After install, the same command aims at it.
		Intent send = share("Facebook");
		assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
		assertNull(target(send));
		install("com.facebook.katana", "Facebook", Intent.ACTION_SEND, "text/plain");
		assertEquals("com.facebook.katana", target(share("Facebook")));
	}

	@Test
	public void bluetoothIsAimedAtBluetoothShare() throws Exception
	{
		install("com.android.bluetooth", "Bluetooth Share", Intent.ACTION_SEND_MULTIPLE, "*/*");
		Intent send = share("Bluetooth", new String[] { "/sdcard/a.png" });
		assertEquals("com.android.bluetooth", target(send));
		assertEquals(uris("/sdcard/a.png"), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void twitterSendsTheImageAimedAtTwitterWhereInstalled() throws Exception
	{
		Intent send = share("Twitter", "/sdcard/a.png");
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.fromFile(new File("/sdcard/a.png")), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertNull(target(send));
		// The label is irrelevant; the match is on a package name containing twitter.
		install("com.twitter.android", "X", Intent.ACTION_SEND, "image/*");
		assertEquals("com.twitter.android", target(share("Twitter", "/sdcard/a.png")));
	}

	@Test
	public void googlePlusIsAimedAtGooglePlus() throws Exception
	{
		install("com.google.android.apps.plus", "Google+", Intent.ACTION_SEND_MULTIPLE, "*/*");
		// Arguments in order: message text, then files.
		Intent send = share("GooglePlus", "Message", new String[] { "/sdcard/a.png" });
		assertEquals("com.google.android.apps.plus", target(send));
		assertEquals("Message", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void youtubeSendsTheVideoAimedAtYoutube() throws Exception
	{
		install("com.google.android.youtube", "YouTube", Intent.ACTION_SEND_MULTIPLE, "video/*");
		// Arguments in order: title, then one video path. The title lands in EXTRA_SUBJECT.
		Intent send = share("Youtube", "Title", "/sdcard/v.mp4");
		assertEquals("com.google.android.youtube", target(send));
		assertEquals("Title", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(uris("/sdcard/v.mp4"), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void webpageBrowserViewsTheUrl() throws Exception
	{
		Intent view = share("WebpageBrowser", "https://example.com/page");
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://example.com/page"), view.getData());
	}

	@Test
	public void mmsSendsTheFilesToTheDefaultSmsAppWhereThereIsOne() throws Exception
	{
		// First with no default SMS app, so getPackage is null. After setDefaultSmsPackage, the
		// same command is pinned to that package.
		Intent send = share("MMS", new String[] { "/sdcard/a.png" });
		assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
		assertEquals("*/*", send.getType());
		assertEquals(uris("/sdcard/a.png"), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
		assertNull(send.getPackage());
		ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.example.sms");
		assertEquals("com.example.sms", share("MMS", new String[] { "/sdcard/a.png" }).getPackage());
	}

	@Test
	public void smsViewsTheTextForTheAddresses() throws Exception
	{
		// Addresses are joined with semicolons: {"555-1", "555-2"} becomes 555-1;555-2.
		Intent view = share("SMS", "Hello", new String[] { "555-1", "555-2" });
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("vnd.android-dir/mms-sms", view.getType());
		assertEquals("Hello", view.getStringExtra("sms_body"));
		assertEquals("555-1;555-2", view.getStringExtra("address"));
	}

	@Test
	public void supportedListNamesWhatTheDeviceOffers() throws Exception
	{
		TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
		ShadowBluetoothAdapter.setIsBluetoothSupported(false);
		// With no SIM, no Bluetooth and no apps installed, only WebpageView remains.
		assertEquals(Arrays.asList("WebpageView"), Conversions.AS3toJavaArray_type_String(call("SupportedList")));

		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
		ShadowBluetoothAdapter.setIsBluetoothSupported(true);
		for (String app : new String[] { "com.google.android.gm", "com.google.android.apps.plus", "com.twitter.android",
				"com.facebook.katana", "com.google.android.youtube" })
		{
			// Only the install matters here; the label is simply the package name.
			install(app, app, Intent.ACTION_SEND, "*/*");
		}
		// With everything available, the order follows AvailShareList's checks, and WebpageView
		// always comes last.
		assertEquals(Arrays.asList("Gmail", "Bluetooth", "GooglePlus", "SmsMms", "Twitter", "Facebook", "Youtube", "WebpageView"),
				Conversions.AS3toJavaArray_type_String(call("SupportedList")));
	}

	@Test
	public void checkFileExistFindsFilesAndFolders() throws Exception
	{
		File folder = activity.getFilesDir();
		// A folder counts as existing, not only a file.
		assertTrue(Conversions.AS3toJavaBoolean(call("CheckFileExist", folder.getPath())));
		assertFalse(Conversions.AS3toJavaBoolean(call("CheckFileExist", new File(folder, "missing.png").getPath())));
	}

	@Test
	public void isNetworkAvailableNeedsAConnectedActiveNetwork() throws Exception
	{
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		// Arguments are state, type, subtype, available, connected. A connected network gives
		// true; a disconnected one and a null network both give false.
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		assertTrue(Conversions.AS3toJavaBoolean(call("IsNetworkAvailable")));
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, false));
		assertFalse(Conversions.AS3toJavaBoolean(call("IsNetworkAvailable")));
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertFalse(Conversions.AS3toJavaBoolean(call("IsNetworkAvailable")));
	}

	@Test
	public void isSimcardAvailableOnlyWhenTheSimIsReady() throws Exception
	{
		TelephonyManager telephony = activity.getSystemService(TelephonyManager.class);
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
		// Only READY counts. PIN_REQUIRED gives false even though a SIM is present.
		assertTrue(Conversions.AS3toJavaBoolean(call("IsSimcardAvailable")));
		shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_PIN_REQUIRED);
		assertFalse(Conversions.AS3toJavaBoolean(call("IsSimcardAvailable")));
	}

	@Test
	public void getExternalStoragePathGivesTheStorageRoot() throws Exception
	{
		assertEquals(Environment.getExternalStorageDirectory().toString(), Conversions.AS3toJavaString(call("GetExternalStoragePath")));
	}

	@Test
	public void anyOtherCommandIsEchoed() throws Exception
	{
		// An unknown command is only echoed, and nothing is started, so the shadow's queue stays
		// empty.
		assertEquals("command is: Print", Conversions.AS3toJavaString(call("Print", "x")));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
