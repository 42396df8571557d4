/*
 * Tells whether the device's SIM card is ready for use by reading the SIM state from the telephony
 * service.
 */
package com.dravevel.shareBtn.Utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class IsSimcardAvailable
{
    public static boolean isSimcardAvailable(Context context) 
    {
    	boolean flag = false; 
    	 
		TelephonyManager telMgr=(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		 
		// Only SIM_STATE_READY yields true; unknown, absent, locked and every other state leave
		// the flag false.
		switch(telMgr.getSimState())
		{
			case TelephonyManager.SIM_STATE_READY:
				 flag = true; 
				 break;
	             
			case TelephonyManager.SIM_STATE_UNKNOWN:
	        	 flag = false; 
	        	 break;
	             
			default :
				 break;
		}
		 
    	return flag; 
    }
}
