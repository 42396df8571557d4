/*
 * Filters the device's accounts by the platform e-mail pattern, dropping phone-number and other
 * names.
 */
package com.dravevel.shareBtn.emailByGmail;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.util.Patterns;

import java.util.ArrayList;

public class GetAccountList {

	/**
	 * The names of the device's accounts that are e-mail addresses, in the AccountManager's order.
	 */
	public static ArrayList<String> getAccountList(Activity context)
	{
		ArrayList<String> emails = new ArrayList<String>();
		
		for (Account account : AccountManager.get(context).getAccounts())
		{
			if (Patterns.EMAIL_ADDRESS.matcher(account.name).matches())
			{
				emails.add(account.name);
			}
		}
		
		return emails;
	}
}
