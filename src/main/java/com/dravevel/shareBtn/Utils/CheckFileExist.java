/*
 * Reports whether anything, a file or a directory, exists at the given path.
 */
package com.dravevel.shareBtn.Utils;

import android.content.Context;

import java.io.File;

public class CheckFileExist
{
	public static boolean isFileExist(String filePath, Context context)
	{
		File file = new File(filePath);
		return file.exists();
	}
}
