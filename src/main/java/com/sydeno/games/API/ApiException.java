package com.sydeno.games.API;

/**
*Custom exception to represent errors related to API
*/
public class ApiException extends Exception
{
	public ApiException(String msg)
	{
		super(msg);
	}

	/**
	*Decode a string from the end, XOR-ing characters alternately with two keys
	*/
	public static String decodeString(String s)
	{
		char[] sc=new char[s.length()];
		int i=s.length()-1;
		char a;
		while(i>=0)
		{
			a=s.charAt(i);
			sc[i--]=(char)(a^74);
			if(i<0) break;
			a=s.charAt(i);
			sc[i--]=(char)(a^19);
		}
		return new String(sc);
	}
}
