// Stand-in for the AIR runtime's Java API, which no registry serves: only the members this project calls.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception
{
}
