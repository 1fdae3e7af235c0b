package com.sydeno.games.API;

import com.sydeno.games.records.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
*This class is designed to obtain
*session information
*/
public class SessionInfo {
	/**
	*Session name
	*/
	private String name;
	/**
	*Session identifier
	*/
	private String id;
	/**
	*Number of available keys
	*/
	private int keyCount=1;
	/**
	*Primary and secondary keys
	*/
	private String[] keys=new String[2];
	/**
	*If session is empty or not
	*/
	private boolean empty=true;
	/**
	*Extra data
	*/
	private String extra;
	/**
	*If session has extra data or not
	*/
	private boolean hasExtra=false;
	
	/**
	*Parse input data.
	*/
	protected void parse(Response response) {
		JSONArray main=response.getJsonArray(); //Main array wrapper
		JSONArray list; //List of session records
		JSONObject obj;
		try {
			list=main.getJSONArray(1);
			
			//Checking if useful data exists
			if(list.length()>0)
			{
				obj=list.getJSONObject(0);
				name=obj.getString(StringDecoder.decode(""));
				id=obj.getString(ApiException.decodeString(""));
				keys[0]=obj.getString(StringDecoder.decode(""));
				if(obj.has(ApiException.decodeString("")))
				{
					keyCount=2;
					keys[1]=obj.getString(StringDecoder.decode(""));
				}
				if(obj.has(ApiException.decodeString("")))
				{
					extra=obj.getString(StringDecoder.decode(""));
					hasExtra=true;
				}
				empty=false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public SessionInfo(Response response) {
		parse(response);
	}
	/**
	*Get session id
	*/
	public String getId()
	{
		return id;
	}
	/**
	*Get second key
	*/
	public String getSecondKey()
	{
		return keys[1];
	}
	/**
	*Check if session has extra data
	*/
	public boolean hasExtra()
	{
		return hasExtra;
	}
	/**
	*Get session name
	*/
	public String getName()
	{
		return name;
	}
	/**
	*Get first key
	*/
	public String getKey()
	{
		return keys[0];
	}
	/**
	*Get extra data
	*/
	public String getExtra()
	{
		return extra;
	}
	/**
	*Check if session has two keys or not
	*/
	public boolean hasTwoKeys()
	{
		return keyCount==2;
	}
	/**
	*Check if there is no session at all or not
	*/
	public boolean isEmpty()
	{
		return empty;
	}
}
