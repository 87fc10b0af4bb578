package com.fenvinia.app;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One call to the server, run by MajicallAPI: onExecute sets the branch and the parameters, and
 * the answer goes to onCallback, or any failure to onException. Both run on MajicallAPI's thread.
 */
public abstract class PreparedAPICall {
	protected String branch = "";
	protected Hashtable<String, String> parameters = new Hashtable<String, String>();

	protected abstract void onExecute(JSONSettings appSettings);

	protected abstract void onCallback(JSONSettings appSettings, JSONObject callback) throws JSONException;

	protected abstract void onException(Exception exception);

	protected void setBranch(String branch) {
		this.branch = branch;
	}
}
