/*
 * Defines public static names for the sharing targets; most of them equal command strings that
 * AirCommand dispatches on, such as Gmail and Twitter.
 */
package com.dravevel.shareBtn;

public class ShareItems
{
	public static String Gmail = "Gmail";
	public static String Bluetooth = "Bluetooth";
	public static String GooglePlus = "GooglePlus";
	public static String SmsMms = "SmsMms";
	public static String Twitter = "Twitter";
	public static String Youtube = "Youtube";
	public static String Facebook = "Facebook";
	public static String WebpageView = "WebpageView";
	
}
