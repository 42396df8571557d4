/*
 * Collects the names of share targets usable on this device, testing each with AvailShareList and
 * appending the matching ShareItems constant in a fixed order, so callers can build a share menu
 * from the returned list.
 */
package com.dravevel.shareBtn.SupportedList;

import android.content.Context;

import com.dravevel.shareBtn.ShareItems;

import java.util.ArrayList;

public class GetList 
{
	public static ArrayList<String> availShareList(Context context)
	{
		ArrayList<String> shareList = new ArrayList<String>();
		
		if (AvailShareList.Gmail(context)) 				shareList.add(ShareItems.Gmail);
    	if (AvailShareList.Bluetooth(context)) 			shareList.add(ShareItems.Bluetooth);
    	if (AvailShareList.GooglePlus(context)) 		shareList.add(ShareItems.GooglePlus);
    	if (AvailShareList.SmsMms(context)) 			shareList.add(ShareItems.SmsMms);
    	if (AvailShareList.Twitter(context)) 			shareList.add(ShareItems.Twitter);
    	if (AvailShareList.Facebook(context)) 			shareList.add(ShareItems.Facebook);
    	if (AvailShareList.Youtube(context)) 			shareList.add(ShareItems.Youtube);
    		// This add is not governed by the Youtube check above, so WebpageView is always
    		// present and the list is never empty.
    		shareList.add(ShareItems.WebpageView);
    	
    	return shareList;
	}
}
