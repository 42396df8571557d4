/*
 * Holds three mutable static string labels, for status, returned content and errors.
 */
package com.dravevel.shareBtn;

public class ConstantMessages 
{
	public static String returnedTAG = "STATUS";
	public static String returnedCONTENT = "RETURNED";
	public static String errorCONTENT = "ERROR";
}
