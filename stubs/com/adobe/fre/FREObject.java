// Stand-in for the AIR runtime's Java API, which no registry serves: only the members this project calls.
// Holds one ActionScript value; reading it as another type throws FRETypeMismatchException.
package com.adobe.fre;

public class FREObject
{
	private final Object value;

	FREObject(Object value)
	{
		this.value = value;
	}

	/**
	 * Never throws, unlike AIR, which throws FREWrongThreadException off the runtime thread.
	 */
	public static FREObject newObject(String value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	public static FREObject newObject(double value) throws FREWrongThreadException
	{
		return new FREObject(value);
	}

	/**
	 * No thread or validity check, so the getters never throw FREWrongThreadException or
	 * FREInvalidObjectException.
	 */
	private <T> T as(Class<T> type) throws FRETypeMismatchException
	{
		if (!type.isInstance(value))
		{
			throw new FRETypeMismatchException();
		}
		return type.cast(value);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return as(String.class);
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return as(Integer.class);
	}

	public double getAsDouble() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return as(Number.class).doubleValue();
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException
	{
		return as(Boolean.class);
	}
}
