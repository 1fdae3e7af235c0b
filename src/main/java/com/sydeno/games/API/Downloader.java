/*
 * Holds a URL, an open output stream and an optional listener, and runs the download through a
 * DownloadTask created from this object.
 */
package com.sydeno.games.API;

import java.io.FileOutputStream;

public class Downloader
{
	private DownloadTask task;
	String url;
	FileOutputStream output;
	DownloadListener listener;
	
	/**
	*Cancel downloading
	*/
	public void cancel()
	{
		if(task!=null)
		{
			task.cancel(true);
			task=null;
		}
	}
	
	public Downloader(String url, FileOutputStream output)
	{
		this.url=url;
		this.output=output;
	}
	
	public Downloader(String url, FileOutputStream output, DownloadListener listener)
	{
		this(url, output);
		this.listener=listener;
	}
	
	public void setListener(DownloadListener listener)
	{
		this.listener=listener;
	}
	
	/**
	*Start the download process
	*/
	public void start()
	{
		// Each call replaces the task field, so cancel reaches only the latest task.
		task=new DownloadTask(this);
		task.execute();
	}
}
