// Stand-in for the AIR runtime's Java API, which no registry serves: only the members this project calls.
// A BitmapData of width x height pixels, 4 bytes each, filled with the given bytes; its bits are
// reachable only between acquire and release.
package com.adobe.fre;

import java.nio.ByteBuffer;

public class FREBitmapData extends FREObject
{
	private final ByteBuffer bits;
	private boolean acquired;

	private FREBitmapData(ByteBuffer bits)
	{
		super(null);
		this.bits = bits;
	}

	/**
	 * transparent is ignored here, unlike AIR, where false keeps every pixel fully opaque whatever
	 * the fill's alpha.
	 */
	public static FREBitmapData newBitmapData(int width, int height, boolean transparent, Byte[] fillColor)
			throws FREASErrorException, FREWrongThreadException
	{
		ByteBuffer bits = ByteBuffer.allocate(width * height * 4);
		while (bits.hasRemaining())
		{
			bits.put(fillColor[bits.position() % 4]);
		}
		bits.clear();
		return new FREBitmapData(bits);
	}

	public void acquire() throws FREInvalidObjectException, FREWrongThreadException
	{
		acquired = true;
	}

	public ByteBuffer getBits() throws FREInvalidObjectException, FREWrongThreadException
	{
		if (!acquired)
		{
			throw new IllegalStateException("getBits outside acquire and release");
		}
		bits.rewind();
		return bits;
	}

	public void release() throws FREInvalidObjectException, FREWrongThreadException
	{
		acquired = false;
	}
}
