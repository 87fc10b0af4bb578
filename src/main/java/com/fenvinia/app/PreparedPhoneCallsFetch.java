package com.fenvinia.app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the account's last calls, newest first, from the "calls/" branch: cTypes goes as
 * "types" and the count from setCallList as "limit".
 */
public abstract class PreparedPhoneCallsFetch extends PreparedAPICall {
	private int cTypes;
	private int limit;

	public PreparedPhoneCallsFetch(int cTypes) {
		this.cTypes = cTypes;
	}

	public void setCallList(int limit) {
		this.limit = limit;
	}

	@Override
	protected void onExecute(JSONSettings appSettings) {
		setBranch("calls/");
		parameters.put("types", String.valueOf(cTypes));
		parameters.put("limit", String.valueOf(limit));
	}

	@Override
	protected void onCallback(JSONSettings appSettings, JSONObject callback) throws JSONException {
		JSONArray calls = callback.getJSONArray("calls");
		PhoneCallRecord[] p_calls = new PhoneCallRecord[calls.length()];
		for (int n = 0; n < calls.length(); n++) {
			p_calls[n] = new PhoneCallRecord(calls.getJSONObject(n));
		}
		onPhoneCalls(p_calls);
	}

	protected abstract void onPhoneCalls(PhoneCallRecord[] p_calls);
}
