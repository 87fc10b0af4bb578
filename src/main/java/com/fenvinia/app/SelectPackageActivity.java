/*
 * Lets the user pick a package from a list and returns its id and name. Rows come from a JSON
 * array passed in the "packages_json" extra or, when that extra is absent or unparsable, from a
 * call the API object makes to the "packages/" branch. getList converts either array into
 * title/packageid maps. Both sources then post RELOAD_LIST so that myHandler builds the adapter,
 * and onListItemClick returns "packageid" and "package_name" as the result.
 */
package com.fenvinia.app;

import android.app.Dialog;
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

public class SelectPackageActivity extends ListActivity {

	ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	private ListAdapter mAdapter;
	private JSONArray myPackages;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
        Bundle b = getIntent().getExtras();
        
        if (b != null)
        {
        	// A missing bundle, a missing extra, or a JSONException all leave myPackages null,
        	// which makes reload fetch the packages instead.
        	if (b.getString("packages_json") != null) {
        		try {
        			myPackages = new JSONArray(b.getString("packages_json"));
        		} catch (JSONException e) {
        			myPackages = null;
        		}
        	} else { myPackages = null; }
        } else { myPackages = null; }
        
		reload();
	}
	
	/**
	 * Any element that is not an object, lacks a "name" string, or lacks an int "packageid" is
	 * skipped silently, so the result can be shorter than the input. The id is stored as a String
	 * so every map value fits the adapter. For example, {"name":"Basic","packageid":7} becomes
	 * {title=Basic, packageid="7"}.
	 */
	protected static ArrayList<HashMap<String, String>> getList(JSONArray packages)
	{
		ArrayList<HashMap<String, String>> return_list = new ArrayList<HashMap<String, String>>();
	    for (int n = 0; n < packages.length(); n++) {
	    	JSONObject current_record;
	    	try {
	    		current_record = packages.getJSONObject(n);
	            HashMap<String, String> map = new HashMap<String, String>();
	    		map.put("title", current_record.getString("name"));
	    		map.put("packageid", String.valueOf(current_record.getInt("packageid")));
	            return_list.add(map);
	    	} catch (JSONException ex) {}
	    }
	    return return_list;
	}

	public static final int RELOAD_LIST = 5342;

	protected void reload() {
		final Dialog d = new Dialog(this);
		d.setTitle("Loading....");
		d.show();
		
		if (myPackages == null)
		{
			JSONSettings appSettings = new JSONSettings(this);
	
			MajicallAPI api = new MajicallAPI(appSettings);
	
			PreparedAPICall package_fetch = new PreparedAPICall()
			{
				@Override
				protected void onExecute(JSONSettings appSettings) {
					setBranch("packages/");
				}
	
				@Override
				protected void onCallback(JSONSettings appSettings, JSONObject callback) throws JSONException {
					// The whole list is replaced first and only then is the message posted, so the
					// handler builds the adapter from the fetched rows.
					list = getList(callback.getJSONArray("packages"));
					Message x = new Message();
					x.what = RELOAD_LIST;
					myHandler.sendMessage(x);
					d.cancel();
				}
				
				@Override
				protected void onException(Exception exception) {
					// The caller sees a cancelled pick with no data.
					setResult(RESULT_CANCELED);
					// Cancelling the dialog before finish means it is not left attached to the
					// finishing activity.
					d.cancel();
					finish();
				}
			};
			
			api.execute(package_fetch);
		} else {
			// An array passed in by the caller is used as-is, with no API call.
			list = getList(myPackages);
			Message x = new Message();
			x.what = RELOAD_LIST;
			myHandler.sendMessage(x);
			d.cancel();
		}

	}

	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case RELOAD_LIST:
				mAdapter = new SimpleAdapter(SelectPackageActivity.this,
						list, R.layout.package_row,
						new String[] { "title" },
						new int[] {
								R.id.row_package_title });
				setListAdapter(mAdapter);
				break;
			}
			super.handleMessage(msg);
		}
	};

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) 
    {
      super.onListItemClick(l, v, position, id);
      HashMap<String, String> c = (HashMap<String, String>) mAdapter.getItem(position);
      // The id is read back as the String that getList stored, for example "7".
      String package_id = c.get("packageid");
      String package_name = c.get("title");
      Intent return_intent = new Intent();
      return_intent.putExtra("packageid", package_id);
      return_intent.putExtra("package_name", package_name);
      setResult(RESULT_OK, return_intent);
      finish();
    }
    
    
}
