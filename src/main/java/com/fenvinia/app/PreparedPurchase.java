package com.fenvinia.app;

import java.util.Hashtable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase on the "purchase/" branch. transType is 45114 for a new account, 45112 for minutes
 * paid with the entered card and 45113 for minutes paid with the card on file. The server's
 * answer, or a failure to reach it, ends in onTransaction.
 */
public abstract class PreparedPurchase extends PreparedAPICall {
	private int transType;

	public PreparedPurchase(int transType) {
		this.transType = transType;
	}

	public void add(Hashtable<String, String> params) {
		parameters.putAll(params);
	}

	@Override
	protected void onExecute(JSONSettings appSettings) {
		setBranch("purchase/");
		parameters.put("type", String.valueOf(transType));
	}

	@Override
	protected void onCallback(JSONSettings appSettings, JSONObject callback) throws JSONException {
		onTransaction(callback.getString("body"), callback.getBoolean("success"),
				callback.optString("pin"), callback.optString("field"));
	}

	@Override
	protected void onException(Exception exception) {
		onTransaction("Could not reach the server", false, null, "server");
	}

	protected abstract void onTransaction(String body, boolean success, String pin, String field);
}
