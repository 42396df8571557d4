/*
 * Serves as the AIR native extension entry point: createContext builds a MyContext and keeps it in
 * a static field, and dispose releases and clears that context.
 */
package com.dravevel.shareBtn;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class MyExtension implements FREExtension
{
	public static FREContext AS3_CONTEXT;
	
	@Override
	public FREContext createContext(String extName)
	{
		MyExtension.AS3_CONTEXT = new MyContext();
		
		return MyExtension.AS3_CONTEXT;
	}

	@Override
	public void dispose()
	{
		// Requires that createContext ran first; otherwise the static field is null here.
		MyExtension.AS3_CONTEXT.dispose();
		MyExtension.AS3_CONTEXT = null;
	}

	@Override
	public void initialize() 
	{
	}

}
