/*
 * Registers the extension's single native entry point. AIR finds functions by name in this map, so
 * the key must match the name the ActionScript side calls; dispose has nothing to free.
 */
package com.dravevel.shareBtn;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The context that MyExtension hands to AIR: one native function, "AirCommand", runs every command.
 */
public class MyContext extends FREContext
{
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("AirCommand", new AirCommand());
		return functions;
	}

	@Override
	public void dispose()
	{
	}
}
