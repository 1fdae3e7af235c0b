/*
 * Receives a download's progress values, its completion, or the failure that ended it.
 */
package com.sydeno.games.API;

public interface DownloadListener
{
	public void onComplete();
	public void onProgress(int progress);
	public void onError(Throwable error);
}
