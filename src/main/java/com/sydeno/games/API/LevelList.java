package com.sydeno.games.API;

import com.sydeno.games.records.LevelRecord;
import com.sydeno.games.records.StringDecoder;

import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
*This class parses a list of levels from a response
*/
public class LevelList
{
	/**
	*List of level records
	*/
	protected LevelRecord[] levels=null;
	/**
	*Total count
	*/
	protected int total=0;
	/**
	*Get total count
	*/
	public int getTotal() {
		return total;
	}
	/**
	*Parse input data.
	*/
	protected void parse(Response response) {
		JSONObject data;
		JSONObject level;
		JSONArray levels;
		JSONArray stats;
		JSONArray main=response.getJsonArray();
		try {
			data=main.getJSONObject(1); //Raw response object
			Vector<LevelRecord> list=new Vector<>(); //Level records container
			total=data.getInt(Request.decode(""));
			levels=data.getJSONArray(StringDecoder.decode(""));
			try {
				for (int i=0;i<levels.length();i++) {
					level=levels.getJSONObject(i);
					stats=level.getJSONArray(Request.decode(""));
					list.addElement(new LevelRecord(0L, level.getString("name"),
													level.getJSONObject("author").getString("name"),
													stats.getInt(0),
													stats.getInt(1),
													stats.getInt(2),
													level.getInt(StringDecoder.decode("")),
													level.getInt(Request.decode("")),
													level.getInt(StringDecoder.decode(""))));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			} finally {
				this.levels=list.toArray(new LevelRecord[0]);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public LevelList(Response response)
	{
		parse(response);
	}
	/**
	*Get array of level records
	*/
	public LevelRecord[] getLevels() {
		return levels;
	}
}
