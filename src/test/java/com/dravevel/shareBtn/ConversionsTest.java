/*
 * Checks that Conversions turns each value into an FREObject and back unchanged. A read of the
 * wrong type gives null, or false for booleans, instead of throwing; in arrays this happens slot
 * by slot. A bitmap comes out with the red and blue bytes of each pixel exchanged.
 */
package com.dravevel.shareBtn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREBitmapData;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConversionsTest
{
	@Test
	public void convertsValuesBothWays()
	{
		assertEquals("text", Conversions.AS3toJavaString(Conversions.JavatoAS3String("text")));
		assertTrue(Conversions.AS3toJavaBoolean(Conversions.JavatoAS3Boolean(true)));
		assertEquals(Integer.valueOf(42), Conversions.AS3toJavaInteger(Conversions.JavatoAS3Integer(42)));
		assertEquals(2.5, Conversions.AS3toJavaDouble(Conversions.JavatoAS3Double(2.5)), 0);
		ArrayList<String> strings = new ArrayList<String>(Arrays.asList("a", "b"));
		assertEquals(strings, Conversions.AS3toJavaArray_type_String(Conversions.JavatoAS3Array_type_String(strings)));
	}

	@Test
	public void readsOfTheWrongTypeGiveTheFailureValue() throws Exception
	{
		FREObject number = Conversions.JavatoAS3Integer(7);
		FREObject text = Conversions.JavatoAS3String("7");
		// Each read meets the wrong AS3 type, so null comes back, or false for the boolean.
		assertNull(Conversions.AS3toJavaString(number));
		assertNull(Conversions.AS3toJavaInteger(text));
		assertNull(Conversions.AS3toJavaDouble(text));
		assertFalse(Conversions.AS3toJavaBoolean(text));

		FREArray mixed = FREArray.newArray(3);
		mixed.setObjectAt(0, Conversions.JavatoAS3Integer(1));
		mixed.setObjectAt(1, text);
		mixed.setObjectAt(2, number);
		// Slots hold 1, "7" and 7. Integer reads give 1, null, 7 and string reads give null, "7",
		// null, keeping the length and the positions.
		assertEquals(Arrays.asList(1, null, 7), Conversions.AS3toJavaArray_type_Integer(mixed));
		assertEquals(Arrays.asList(null, "7", null), Conversions.AS3toJavaArray_type_String(mixed));
	}

	@Test
	public void copiesABitmapsPixelsWithRedAndBlueSwapped() throws Exception
	{
		Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		// 3 x 2 pixels at 4 bytes each make 24 bytes.
		ByteBuffer expected = ByteBuffer.allocate(3 * 2 * 4);
		bitmap.copyPixelsToBuffer(expected);
		// A device's bitmap bytes are RGBA and AIR's are BGRA: bytes 0 and 2 of each pixel trade places.
		for (int i = 0; i < expected.capacity(); i += 4)
		{
			// For a red pixel, FF 00 00 FF becomes 00 00 FF FF.
			byte first = expected.get(i);
			expected.put(i, expected.get(i + 2));
			expected.put(i + 2, first);
		}

		FREBitmapData data = Conversions.javaToAs3Bitmap(bitmap);
		// getBits is reachable only between acquire and release.
		data.acquire();
		assertArrayEquals(expected.array(), data.getBits().array());
		data.release();
	}
}
