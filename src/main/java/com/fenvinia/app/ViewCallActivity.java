package com.fenvinia.app;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one call of the call log, given as the "json_data" extra.
 */
public class ViewCallActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_call);
		try {
			PhoneCallRecord call = new PhoneCallRecord(new JSONObject(getIntent().getStringExtra("json_data")));
			JSONObject record = call.getJSONObject();
			((TextView) findViewById(R.id.vc_called)).setText("Called: " + call.getPrettyPhoneNumber());
			((TextView) findViewById(R.id.vc_spoofed)).setText("Caller ID shown: " + record.optString("caller_id"));
			((TextView) findViewById(R.id.vc_from)).setText("From: " + record.optString("from"));
			((TextView) findViewById(R.id.vc_call_time)).setText("Time: " + call.getCallStart().toString() + " GMT");
			((TextView) findViewById(R.id.vc_duration)).setText("Duration: " + record.optInt("duration") + " seconds");
			((TextView) findViewById(R.id.vc_voice)).setText("Voice: " + call.chan_voice);
		} catch (JSONException e) {
			Log.d(Global.DEBUG_TAG, "ViewCall / bad call: " + e.toString());
			finish();
		}
	}
}
