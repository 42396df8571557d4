/*
 * Declares SMSResult, a class with no fields or methods.
 */
package com.dravevel.shareBtn.sendMS;

public class SMSResult
{
}
