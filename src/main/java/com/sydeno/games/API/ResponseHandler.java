package com.sydeno.games.API;

/**
*Interface for receiving responses
*/
public interface ResponseHandler {
	/**
	*This method will be called on successful request
	*@param response Received data
	*/
	void onResponse(Response response);
	/**
	*This method will be called on failed request
	*@param error Received error
	*/
	void onError(ApiException error);
}
