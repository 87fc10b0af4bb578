package com.fenvinia.app;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the server's access numbers and returns the picked one as "access_number" with its
 * "access_number_id".
 */
public class AccessNumberActivity extends ListActivity {

	public static final int RELOAD_LIST = 5342;
	ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	private ListAdapter mAdapter;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		JSONSettings appSettings = new JSONSettings(this);
		MajicallAPI api = new MajicallAPI(appSettings);
		api.execute(new PreparedAPICall() {
			@Override
			protected void onExecute(JSONSettings appSettings) {
				setBranch("access_numbers/");
			}

			@Override
			protected void onCallback(JSONSettings appSettings, JSONObject callback) throws JSONException {
				JSONArray access_numbers = callback.getJSONArray("access_numbers");
				ArrayList<HashMap<String, String>> numbers_list = new ArrayList<HashMap<String, String>>();
				for (int n = 0; n < access_numbers.length(); n++) {
					JSONObject current_record = access_numbers.getJSONObject(n);
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("id", current_record.getString("id"));
					map.put("title", current_record.getString("title"));
					map.put("number", current_record.getString("number"));
					numbers_list.add(map);
				}
				list = numbers_list;
				myHandler.sendEmptyMessage(RELOAD_LIST);
			}

			@Override
			protected void onException(Exception exception) {
				setResult(RESULT_CANCELED);
				finish();
			}
		});
	}

	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RELOAD_LIST:
				mAdapter = new SimpleAdapter(AccessNumberActivity.this,
						list, R.layout.acnum_row,
						new String[] { "title", "number" },
						new int[] { R.id.row_acnum_title, R.id.row_acnum_number });
				setListAdapter(mAdapter);
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		HashMap<String, String> c = (HashMap<String, String>) mAdapter.getItem(position);
		Intent return_intent = new Intent();
		return_intent.putExtra("access_number", c.get("number"));
		return_intent.putExtra("access_number_id", c.get("id"));
		setResult(RESULT_OK, return_intent);
		finish();
	}
}
