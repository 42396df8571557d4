// Stand-in for the AIR runtime's Java API, which no registry serves: only the members this project calls.
// An ActionScript Array: a fixed number of slots, each holding an FREObject or null.
package com.adobe.fre;

public class FREArray extends FREObject
{
	private final FREObject[] elements;

	private FREArray(int length)
	{
		super(null);
		elements = new FREObject[length];
	}

	/**
	 * Never throws FREWrongThreadException, unlike AIR, which does for calls off the thread
	 * running the native function.
	 */
	public static FREArray newArray(int numElements) throws FREASErrorException, FREWrongThreadException
	{
		return new FREArray(numElements);
	}

	public int getLength() throws FREInvalidObjectException, FREWrongThreadException
	{
		return elements.length;
	}

	public FREObject getObjectAt(int index) throws FREInvalidObjectException, FREWrongThreadException
	{
		return elements[index];
	}

	public void setObjectAt(int index, FREObject value) throws FREInvalidObjectException, FRETypeMismatchException, FREWrongThreadException
	{
		elements[index] = value;
	}
}
