/*
 * Builds an Intent that opens a messaging app with a prefilled message body and the recipients
 * joined by semicolons, passed both as the "address" extra and, when any exist, in an smsto Uri.
 */
package com.dravevel.shareBtn.sendMS;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class SendFilesSMS 
{
	public static Intent sendSms(Context context, String body, ArrayList<String> address)
	{
	  
		Intent sendIntent = new Intent(android.content.Intent.ACTION_VIEW);
		sendIntent.putExtra("sms_body", body); // sms message body
		
		String addressForm = "";
		// For ["111", "222"] this yields "111;222;", and the trailing separator is stripped below
		// to give "111;222".
		for (int i = 0; i < address.size(); i++) 
		{
			addressForm += address.get(i) + ";";
		}
		
		if (addressForm.endsWith(";"))
		{
			addressForm = addressForm.substring(0, addressForm.length()-1);
		}
		
		sendIntent.putExtra("address", addressForm);

		// An empty list gives an empty address string, so no smsto data is set.
		if (address.size() != 0)
		{
			sendIntent.setData(Uri.parse("smsto:" + addressForm));
		}
		
		sendIntent.setType("vnd.android-dir/mms-sms");
		
		return sendIntent; 
	}
	
}
