/*
 * Converts values between Java and AIR's ActionScript objects in both directions: scalars and
 * strings, string and integer arrays, and Android bitmaps into AIR bitmap data. Each helper
 * catches the AIR runtime exceptions and returns a fallback instead of throwing. That fallback is
 * null for most helpers, false for booleans, and a partly filled list or array when reading or
 * writing stops early. The array readers reuse the scalar readers per element, so an element of
 * the wrong type becomes a null entry rather than aborting. Callers such as AirCommand therefore
 * have to expect null where a conversion failed.
 */
package com.dravevel.shareBtn;

import android.graphics.Bitmap;

import com.adobe.fre.FREASErrorException;
import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Conversions
{
    public static FREObject JavatoAS3String(String value)
    {
        FREObject freObj = null;
        // Create result object and return it to ActionScript layer
        try
        {
            // Returns null when called off the thread AIR allows, because FREWrongThreadException
            // is swallowed.
            freObj = FREObject.newObject(value);
        }
        catch (FREWrongThreadException e)
        {
        }
        return freObj;
    }
    
    
    
    
    /**
     * The Boolean parameter is unboxed for newObject, so a null argument throws
     * NullPointerException instead of returning null.
     */
    public static FREObject JavatoAS3Boolean(Boolean value)
    {
        FREObject result = null;
        // Create result object and return it to ActionScript layer
        try
        {
            result = FREObject.newObject(value);
        }
        catch (FREWrongThreadException e)
        {
        }
        return result;
    }
    
    
    
    public static FREObject JavatoAS3Integer(int value)
    {
        FREObject result = null;
        // Create result object and return it to ActionScript layer
        try
        {
            result = FREObject.newObject(value);
        }
        catch (FREWrongThreadException e)
        {
        }
        return result;
    }
    
    
    
    /**
     * A double becomes an ActionScript Number; null signals a wrong-thread failure.
     */
    public static FREObject JavatoAS3Double(double value)
    {
        FREObject result = null;
        // Create result object and return it to ActionScript layer
        try
        {
            result = FREObject.newObject(value);
        }
        catch (FREWrongThreadException e)
        {
        }
        return result;
    }
    
    
    
    
	public static FREArray JavatoAS3Array_type_String(ArrayList<String> Receivedarray)
	{
		//FREArray: is array  in Adobe AIR
		FREArray arr = null;
		String currStr;
		FREObject curr;
		// size() runs outside the try, so a null list throws NullPointerException rather than
		// returning null.
		int lng = Receivedarray.size();
		try
		{
			// If newArray fails, arr stays null and null is returned; if newObject fails mid-loop,
			// the partly filled array is returned.
			arr = FREArray.newArray(lng);
			for (int i=0; i<lng; i++)
			{
				currStr = Receivedarray.get(i);
				curr = FREObject.newObject(currStr);
				
				try
				{
					// A failed set leaves that slot unset, but the loop goes on with the next
					// index.
					arr.setObjectAt(i, curr);
				} catch (FREInvalidObjectException e) {
				} catch (FRETypeMismatchException e) {
				}
			}
		}
		catch (IllegalStateException e) {
		} catch (FREASErrorException e) {
		} catch (FREWrongThreadException e) {
		}
		return arr;
	}
    
    
    
    
    
    public static String AS3toJavaString(FREObject arg)
    {
        String msg = null;
        try
        {
            // Returns null when arg is not a string; an ActionScript int, for example, raises
            // FRETypeMismatchException, which is caught here.
            msg = arg.getAsString();
        }
        catch (IllegalStateException e)
        {
        }
        catch (FRETypeMismatchException e)
        {
        }
        catch (FREInvalidObjectException e)
        {
        }
        catch (FREWrongThreadException e)
        {
        }
        return msg;
    }
    
    
    
    
    public static Integer AS3toJavaInteger(FREObject arg)
    {
        Integer result = null;
        try
        {
            // Returns null, not 0, on failure, so unboxing the result needs a null check.
            result = arg.getAsInt();
        }
        catch (IllegalStateException e)
        {
        }
        catch (FRETypeMismatchException e)
        {
        }
        catch (FREInvalidObjectException e)
        {
        }
        catch (FREWrongThreadException e)
        {
        }
        return result;
    }
    
    
    
    
    public static Double AS3toJavaDouble(FREObject arg)
    {
        Double result = null;
        try
        {
            result = arg.getAsDouble();
        }
        catch (IllegalStateException e)
        {
        }
        catch (FRETypeMismatchException e)
        {
        }
        catch (FREInvalidObjectException e)
        {
        }
        catch (FREWrongThreadException e)
        {
        }
        return result;
    }

    
    
    
    public static Boolean AS3toJavaBoolean(FREObject arg)
    {
    	// Starts at false, so a failed read cannot be told apart from a real false.
    	Boolean result = false;
        try
        {
            result = arg.getAsBool();
        }
        catch (IllegalStateException e)
        {
        }
        catch (FRETypeMismatchException e)
        {
        }
        catch (FREInvalidObjectException e)
        {
        }
        catch (FREWrongThreadException e)
        {
        }
        return result;
    }
    
    
    
    
    public static ArrayList<String> AS3toJavaArray_type_String(FREObject arg)
    {
    	// input is object array of FREObject
    	FREArray array = (FREArray)arg;
		FREObject obj;
		String str;
		
		ArrayList<String> arr = new ArrayList<String>();
		try {
			// getLength is re-queried on each pass; a caught exception ends the loop, and the
			// elements read so far are returned.
			for (int i = 0; i < array.getLength(); i++)
			{
				obj = array.getObjectAt(i);
				// A non-string element is added as null, so list indexes still match the
				// ActionScript indexes.
				str = Conversions.AS3toJavaString(obj);
				arr.add(str);
			}
		}
		catch (FREInvalidObjectException e) {
		} catch (FREWrongThreadException e) {
		}
    	return arr;
    }
    
    
    
    
    
    public static ArrayList<Integer> AS3toJavaArray_type_Integer(FREObject arg)
    {
    	// input is object array of FREObject
    	FREArray array = (FREArray)arg;
		FREObject obj;
		Integer item;
		
		ArrayList<Integer> arr = new ArrayList<Integer>();
		try {
			for (int i = 0; i < array.getLength(); i++)
			{
				obj = array.getObjectAt(i);
				// Non-integer elements become null entries for the same index-matching reason.
				item = Conversions.AS3toJavaInteger(obj);
				arr.add(item);
			}
		}
		catch (FREInvalidObjectException e) {
		} catch (FREWrongThreadException e) {
		}
    	return arr;
    }
    
    
    
    public static FREBitmapData javaToAs3Bitmap(Bitmap bitmap)
	{
    	FREBitmapData freBitmapData = null;
    	try
    	{
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
			Byte [] argb = {15, 15, 15, 15};
	        // Creates transparent bitmap data of the same width and height; it must be acquired
	        // before getBits and released after writing.
	        freBitmapData = FREBitmapData.newBitmapData(bitmap.getWidth(), bitmap.getHeight(), true, argb);
			freBitmapData.acquire();
			ByteBuffer bits = freBitmapData.getBits();
			// Copies the raw pixels into AIR's buffer; the loop below steps four bytes at a time,
			// one pixel per step.
			bitmap.copyPixelsToBuffer(bits);
			// Android gives RGBA bytes and AIR keeps BGRA, so red and blue trade places.
			for (int i = 0; i + 3 < bits.limit(); i += 4)
			{
				// For the bytes 10,20,30,255 at i, positions i and i+2 swap to give 30,20,10,255;
				// the condition i+3 < limit skips a trailing partial pixel.
				byte red = bits.get(i);
				bits.put(i, bits.get(i + 2));
				bits.put(i + 2, red);
			}
			freBitmapData.release();
    	}catch(Exception e)
    	{
    		
    	}
    	// Any exception returns whatever was built so far, which may be null.
    	return freBitmapData;
	}
    
}
