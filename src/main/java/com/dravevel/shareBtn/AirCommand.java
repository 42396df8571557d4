/*
 * Handles one ActionScript call whose first argument names a command, and dispatches on that
 * string. Sharing commands convert the remaining arguments and ask a helper class to build an
 * Intent. They store that Intent in the static ControllerActivity.runIntent and only then start
 * ControllerActivity, so the field is always assigned before that activity launches. Query
 * commands instead return a boolean, string or string array built by a helper. Argument positions
 * after the first differ per command and are read without any length check.
 */
package com.dravevel.shareBtn;

import android.content.Intent;
import android.os.Environment;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dravevel.shareBtn.AndroidSuggestions.ShareFile;
import com.dravevel.shareBtn.AndroidSuggestions.ShareText;
import com.dravevel.shareBtn.SupportedList.GetList;
import com.dravevel.shareBtn.Utils.CheckFileExist;
import com.dravevel.shareBtn.Utils.IsNetworkAvailable;
import com.dravevel.shareBtn.Utils.IsSimcardAvailable;
import com.dravevel.shareBtn.Youtube.YoutubeShare;
import com.dravevel.shareBtn.emailByGmail.GetAccountList;
import com.dravevel.shareBtn.emailByGmail.GmailImagesSend;
import com.dravevel.shareBtn.facebook.ShareURl;
import com.dravevel.shareBtn.filesByBluetooth.SendFilesBlutooth;
import com.dravevel.shareBtn.googlePlus.GooglePlusShare;
import com.dravevel.shareBtn.openWebpage.OpenAndroidBrowser;
import com.dravevel.shareBtn.sendMS.SendFilesMMS;
import com.dravevel.shareBtn.sendMS.SendFilesSMS;
import com.dravevel.shareBtn.twitter.TwitterShare;

import java.util.ArrayList;

public class AirCommand implements FREFunction 
{
	@Override
    public FREObject call(FREContext context, FREObject[] params)
    {
		// params[0] must be an ActionScript string: a non-string converts to null, and the equals
		// calls below would then throw NullPointerException.
		String value = Conversions.AS3toJavaString(params[0]);
		// Default result, returned unchanged for every Intent-launching command and for an
		// unrecognised name; for example, "Foo" returns "command is: Foo".
		FREObject result = Conversions.JavatoAS3String("command is: " + value);

		
		
		
		// params[1] is the chooser header and params[2] an ActionScript array of file paths.
		if (value.equals("ShareFiles"))
		{
			String header			= Conversions.AS3toJavaString(params[1]);
			ArrayList<String> items	= Conversions.AS3toJavaArray_type_String(params[2]);
			
			// The Intent reaches ControllerActivity through this static field rather than through
			// the launching Intent's extras, so a later command overwrites it.
			ControllerActivity.runIntent = ShareFile.shareFile(context.getActivity(), header, items);
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}
		
		
		
		
		
		// This if begins a new chain separate from ShareFiles; because the command names are
		// distinct strings, at most one branch in the method still runs.
		if (value.equals("ShareText"))
		{
			String header			= Conversions.AS3toJavaString(params[1]);
			String title			= Conversions.AS3toJavaString(params[2]);
			String text				= Conversions.AS3toJavaString(params[3]);
			
			ControllerActivity.runIntent = ShareText.shareText(context.getActivity(), header, title, text);
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}
		
		
		
		
		
		else if (value.equals("GetEmailAccountList"))
		{
			// Hands the list from GetAccountList straight back to ActionScript as an array; no
			// activity is started.
			result = Conversions.JavatoAS3Array_type_String( GetAccountList.getAccountList( context.getActivity() ) );
		}
		
		
		
		
		
		
		else if (value.equals("Gmail"))
		{		
			// Six arguments in order: file list, To, CC and BCC address lists, then title and body
			// text.
			ArrayList<String> items				= Conversions.AS3toJavaArray_type_String(params[1]);
			ArrayList<String> aEmailList		= Conversions.AS3toJavaArray_type_String(params[2]);
			ArrayList<String> aEmailCCList		= Conversions.AS3toJavaArray_type_String(params[3]);
			ArrayList<String> aEmailBCCList		= Conversions.AS3toJavaArray_type_String(params[4]);
			String title						= Conversions.AS3toJavaString(params[5]);
			String text							= Conversions.AS3toJavaString(params[6]);

			// Sizing each array to the list length lets toArray fill it in place; an empty address
			// list becomes a zero-length array.
			String[] aEmailListArray 			= aEmailList.toArray(new String[aEmailList.size()]);
			String[] aEmailCCListArray 			= aEmailCCList.toArray(new String[aEmailCCList.size()]);
			String[] aEmailBCCListArray 		= aEmailBCCList.toArray(new String[aEmailBCCList.size()]);
			

			ControllerActivity.runIntent = GmailImagesSend.sendImages(	context.getActivity(), aEmailListArray, aEmailCCListArray, aEmailBCCListArray, title, text, items);
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}
		
		

		
		
		
		
		
		else if (value.equals("Facebook"))
		{		
			ControllerActivity.runIntent = ShareURl.shareUrl( context.getActivity() );
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}
		
		
		
	
		
		
		
		
		else if (value.equals("Bluetooth"))
		{		
			// Bluetooth takes only a file list in params[1], converted to String[] before the
			// helper call.
			ArrayList<String> items	= Conversions.AS3toJavaArray_type_String(params[1]);
			
			String[] aFileListArray 			= items.toArray(new String[items.size()]);
			
			ControllerActivity.runIntent = SendFilesBlutooth.sendFilesBluetooth(context.getActivity(), aFileListArray );
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}
		
		

		
		
		
		
		
		else if (value.equals("Twitter"))
		{		
			// Twitter takes a single string in params[1].
			String item				= Conversions.AS3toJavaString(params[1]);
			
			ControllerActivity.runIntent = TwitterShare.shareTwitter( context.getActivity(),  item);
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}
		
		
		
		
		
		

		else if (value.equals("GooglePlus"))
		{		
			// params[1] is the message body and params[2] a list of item paths, passed on as an
			// ArrayList.
			String messageBody		= Conversions.AS3toJavaString(params[1]);
			ArrayList<String> items	= Conversions.AS3toJavaArray_type_String(params[2]);
			
			ControllerActivity.runIntent = GooglePlusShare.shareByGooglePlus( context.getActivity(),  messageBody, items);
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}

		
		

		
		
		
		
		else if (value.equals("Youtube"))
		{
			// ActionScript passes the title first and the path second, but shareByYoutube takes
			// the path before the title, so the order is swapped at the call.
			String title				= Conversions.AS3toJavaString(params[1]);
			String videoPath			= Conversions.AS3toJavaString(params[2]);
			
			ControllerActivity.runIntent = YoutubeShare.shareByYoutube( context.getActivity(), videoPath, title );
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}

		
		

		
		
		
		
		
		
		else if (value.equals("WebpageBrowser"))
		{		
			String url							= Conversions.AS3toJavaString(params[1]);
			
			// The URL goes to OpenAndroidBrowser.shareText, and the Intent it returns is launched
			// through ControllerActivity like the other shares.
			ControllerActivity.runIntent = OpenAndroidBrowser.shareText( context.getActivity(), url );
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}

		
		
		
		
		
		
		
		
		else if (value.equals("MMS"))
		{
			ArrayList<String> items	= Conversions.AS3toJavaArray_type_String(params[1]);
			// MMS, like Bluetooth, needs the file list as String[].
			String[] aFileListArray 			= items.toArray(new String[items.size()]);
			
			ControllerActivity.runIntent = SendFilesMMS.sendFilesMMS(context.getActivity(), aFileListArray );
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}
		
		
		

		
		
		
		
		
		else if (value.equals("SMS"))
		{
			// SMS takes the message text in params[1] and the recipient list in params[2], which
			// is passed as an ArrayList rather than an array.
			String smsText					= Conversions.AS3toJavaString(params[1]);
			ArrayList<String> address		= Conversions.AS3toJavaArray_type_String(params[2]);
			
			ControllerActivity.runIntent = SendFilesSMS.sendSms(context.getActivity(), smsText, address );
			Intent controller = new Intent(context.getActivity(), ControllerActivity.class);
			context.getActivity().startActivity(controller);
		}
		
		
		
		
		
		// Starts a third chain, this one for query commands, which overwrite result with their own
		// value.
		if (value.equals("SupportedList"))
		{
			result = Conversions.JavatoAS3Array_type_String( GetList.availShareList( context.getActivity()) );
		}
		
		
		
		
		
		else if (value.equals("CheckFileExist"))
		{
			String filePath					= Conversions.AS3toJavaString(params[1]);
			// The activity is passed along with the path, and the answer is returned as an
			// ActionScript Boolean.
			result = Conversions.JavatoAS3Boolean(CheckFileExist.isFileExist(filePath, context.getActivity()));
		}
		
		
		
		
		
		else if (value.equals("IsNetworkAvailable"))
		{
			result = Conversions.JavatoAS3Boolean( IsNetworkAvailable.isNetworkConnected(context.getActivity())  );
		}
		
		

		else if (value.equals("IsSimcardAvailable"))
		{
			result = Conversions.JavatoAS3Boolean( IsSimcardAvailable.isSimcardAvailable(context.getActivity())  );
		}
		
		
		
		
		
		
		
		else if (value.equals("GetExternalStoragePath"))
		{
			// Returns the external storage root as a path string.
			result = Conversions.JavatoAS3String( Environment.getExternalStorageDirectory().toString()  );
		}
		

		
		
		return result;
    }
}
