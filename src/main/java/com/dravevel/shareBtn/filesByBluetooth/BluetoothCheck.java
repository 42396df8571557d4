/*
 * Answers two questions about the default Bluetooth adapter: whether the device has one, and
 * whether it exists and is switched on.
 */
package com.dravevel.shareBtn.filesByBluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

public class BluetoothCheck 
{
	public static boolean isSupported(Context context)
	{
		final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		
		if (mBluetoothAdapter != null) 
		{
			return true; 
		}
		
		return false; 
	}

	public static boolean isOn(Context context)
	{
		final BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// A device with no adapter counts as off, so isEnabled is never called on null.
		if (mBluetoothAdapter == null) 
		{
			return false; 
		}
		
		if (!mBluetoothAdapter.isEnabled()) 
		{
		    return false; 
		}
		
		return true; 
	}
}
