/*
 * Decides, target by target, whether to offer it. Five targets check for a known package name;
 * Bluetooth asks BluetoothCheck and SMS/MMS asks IsSimcardAvailable. The order of these methods
 * matches the order of the supported list the tests expect.
 */
package com.dravevel.shareBtn.SupportedList;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dravevel.shareBtn.Utils.IsSimcardAvailable;
import com.dravevel.shareBtn.filesByBluetooth.BluetoothCheck;

/**
 * Whether each share target can be used on this device: its app is installed, or for Bluetooth
 * and SMS/MMS, the device has an adapter or a ready SIM.
 */
public class AvailShareList 
{
	public static boolean Gmail(Context context)		{ return isInstalled(context, "com.google.android.gm"); }
	public static boolean Bluetooth(Context context)	{ return BluetoothCheck.isSupported(context); }
	public static boolean GooglePlus(Context context)	{ return isInstalled(context, "com.google.android.apps.plus"); }
	public static boolean SmsMms(Context context)		{ return IsSimcardAvailable.isSimcardAvailable(context); }
	public static boolean Twitter(Context context)		{ return isInstalled(context, "com.twitter.android"); }
	public static boolean Facebook(Context context)		{ return isInstalled(context, "com.facebook.katana"); }
	public static boolean Youtube(Context context)		{ return isInstalled(context, "com.google.android.youtube"); }

	private static boolean isInstalled(Context context, String packageName)
	{
		try
		{
			// getPackageInfo throws NameNotFoundException for a package that is not installed, so
			// reaching the return means it is. Flags 0 ask for no extra detail.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}
}
