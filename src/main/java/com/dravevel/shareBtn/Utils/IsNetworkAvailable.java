/*
 * Reports connectivity from the ConnectivityManager's active network only; no other network is
 * consulted.
 */
package com.dravevel.shareBtn.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class IsNetworkAvailable
{
	/**
	 * True only when there is an active network and it is connected.
	 */
	public static boolean isNetworkConnected(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = manager.getActiveNetworkInfo();
		
		// getActiveNetworkInfo gives null with no default network, so the null check must come
		// first.
		return network != null && network.isConnected();
	}
}
