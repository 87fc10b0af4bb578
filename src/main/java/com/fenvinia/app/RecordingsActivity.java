/*
 * Shows a list of phone call records fetched through MajicallAPI. Each row opens in
 * ViewCallActivity, and a purchase button leads to buying credits. reload shows a progress dialog,
 * starts a fresh list and hands a PreparedPhoneCallsFetch to the API. The fetch callbacks post
 * messages to myHandler, which updates the dialog text, rebuilds the adapter from the list, or
 * retries. Free mode, read from the launching intent's extras, limits the load to one call, shows
 * the purchase button and blocks menu reloads. Purchase runs in two steps: SelectPackageActivity
 * returns a package, PurchaseActivity returns a pin, and the pin is saved before this activity
 * finishes.
 */
package com.fenvinia.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

public class RecordingsActivity extends Activity{

	/**
	 * Message code posted once every record has been added to the list; the handler then rebuilds
	 * the adapter.
	 */
	public static final int RELOAD_LIST = 5342;
	
	/**
	 * Message code posted once per record, with "current" and "total" counts in its data bundle,
	 * to update the dialog text.
	 */
	public static final int UPDATE_PROGRESS = 8459;
	
	/**
	 * Request code for SelectPackageActivity; PURCHASE_REQUEST_CODE_2 is used for the
	 * PurchaseActivity that follows it.
	 */
	public static final int PURCHASE_REQUEST_CODE = 2361;
	public static final int PURCHASE_REQUEST_CODE_2 = 2561;
	
	private int no_of_calls = 10; // default. You can edit this value and change the default.
	private boolean is_free_mode = true;
	private boolean has_card_on_file = false;
	
	/**
	 * Counts RETRY messages handled since onCreate reset it to zero.
	 */
	public int retries;
	
	private Context context;
	private ProgressDialog dialog;
	private ListAdapter mAdapter;
	private JSONSettings appSettings;
	/**
	 * Adapter rows; each map holds number, date, info and json_data keys.
	 */
	ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
	 
	private ListView recordingsListView;
	private Button take_to_purchase;
	/**
	 * Message code posted when the fetch reports an exception.
	 */
	public static final int RETRY = 2332;
	
	/**
	 * A Handler built without a Looper binds to the thread that creates the activity, the main
	 * thread, so view updates posted here run there.
	 */
	Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
	    	switch (msg.what) {
	    		case RETRY:
	    			// Allows five extra reloads: retries goes 0 to 5, and the sixth failure shows
	    			// the toast and closes the activity.
	    			if (retries < 5) {
	    				retries = retries + 1;
	    				reload(2954, no_of_calls);
	    			} else {
	    				Toast.makeText(RecordingsActivity.this, "Error Loading Call Log", Toast.LENGTH_LONG).show();
	    				finish();
	            	}
	            	break;
	    		case RELOAD_LIST:
	    	    	// The adapter is rebuilt from the list on every reload. reload() starts a new
	    	    	// list, so old rows do not pile up and the shown adapter's list is left alone.
	    	    	mAdapter = new SimpleAdapter(RecordingsActivity.this, list, R.layout.recordings, new String[] {"number","date", "info"}, new int[] {R.id.row_entry_recording, R.id.row_entry_recording_date, R.id.row_entry_recording_info});
	    	    	recordingsListView.setAdapter(mAdapter);
	    	    	recordingsListView.requestLayout();
	    	    	recordingsListView.refreshDrawableState();
	    	    	Log.d(Global.DEBUG_TAG, "child count : " + recordingsListView.getCount());
	    	    	recordingsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	    		
	    	    		@Override
	    	    		public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
	    	    			// The row map's json_data holds the full record as JSON, passed on
	    	    			// with the saved pin.
	    	    			String json_record = ((HashMap<String, String>) mAdapter.getItem(position)).get("json_data");
	    	    			Log.d(Global.DEBUG_TAG, "Phone Record Picked - " + json_record);
	    	    			Intent view_call_intent = new Intent(RecordingsActivity.this, ViewCallActivity.class);
	    	    			view_call_intent.putExtra("json_data", json_record);
	    	    			view_call_intent.putExtra("pin", appSettings.getString("pin"));
	    	    			startActivity(view_call_intent);
	    	    			
	    	    		}
	    	    	});
	                break;
	    		case UPDATE_PROGRESS:
	    			Bundle b = msg.getData();
	    			// With ten records, the third message shows "3/10".
	    			dialog.setMessage("Please wait while we load the last "+b.getInt("current")+"/"+b.getInt("total")+" calls. Click Menu to load other calls.");
	    			break;
	    		default:
	    			break;
	    	}

    	   super.handleMessage(msg);
       }
    };
    
    /**
     * Menu Methods 
     * 
     * */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
    	// The menu is cleared and rebuilt each time it is prepared, so the three items never pile
    	// up.
    	super.onCreateOptionsMenu(menu);
        Log.d(Global.DEBUG_TAG, "Create Menu!");
        menu.clear();
        menu.add("Last 25").setIcon(android.R.drawable.ic_menu_call);
        menu.add("Last 50").setIcon(android.R.drawable.ic_menu_call);
        menu.add("Last 75").setIcon(android.R.drawable.ic_menu_call);
    	return true;
    }
    
    @Override
    public void onOptionsMenuClosed(Menu menu) {
    	
    	super.onOptionsMenuClosed(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    			// Items are matched by title text, so these strings must equal those added in
    			// onPrepareOptionsMenu.
    			if (item.getTitle().equals("Last 25")) {
    				no_of_calls = 25;
    			}
    			if (item.getTitle().equals("Last 50")) {
    				no_of_calls = 50;
    			}
    			if (item.getTitle().equals("Last 75")) {
    				no_of_calls = 75;
    			}
    			// In free mode the count is stored but no reload is started.
    			if (is_free_mode) {
    				Toast.makeText(RecordingsActivity.this, "Please purchase credits to see your other calls", Toast.LENGTH_SHORT).show();
    			} else {
    				reload(2954, no_of_calls);
    			}

    			return true;
    	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("FenviNia", "Returned From Activity - "+String.valueOf(requestCode));
		// A result with no data intent is ignored for both request codes.
		if (data != null) {
			// PurchaseActivity returned: its pin replaces the stored one and is saved before the
			// activity closes.
			if (requestCode == PURCHASE_REQUEST_CODE_2) {
				Bundle purchase_callback = data.getExtras();
				String pPin = purchase_callback.getString("pin");
				appSettings.set("pin", pPin);
	
				appSettings.save();
				Toast.makeText(RecordingsActivity.this, "Reloading your account...", Toast.LENGTH_SHORT).show();
				finish();//exit this activity
			}
			// A package was chosen: it is forwarded to PurchaseActivity, whose result comes back
			// under PURCHASE_REQUEST_CODE_2.
			if (requestCode == PURCHASE_REQUEST_CODE) {
				Bundle sp_extras = data.getExtras();
				String package_id = sp_extras.getString("packageid");
				String package_name = sp_extras.getString("package_name");
				Log.d(Global.DEBUG_TAG, "Package Selected - " + package_id);
				Intent purchase_intent = new Intent(RecordingsActivity.this, PurchaseActivity.class);
				purchase_intent.putExtra("package_name", package_name);
				purchase_intent.putExtra("packageid", package_id);
				purchase_intent.putExtra("action", "purchase");
				purchase_intent.putExtra("cof", has_card_on_file);
				startActivityForResult(purchase_intent, PURCHASE_REQUEST_CODE_2);
			}

		}
	}
	
	@Override
    public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.call_logs);
		recordingsListView = (ListView) findViewById(R.id.recordingsList);
		take_to_purchase = (Button) findViewById(R.id.take_to_purchase);
		retries = 0;
		no_of_calls = 10;
		context = RecordingsActivity.this;
		take_to_purchase.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent purchase_intent = new Intent(RecordingsActivity.this, SelectPackageActivity.class);
				startActivityForResult(purchase_intent, PURCHASE_REQUEST_CODE);
			}
		});
		
		// Each flag is read only if present; otherwise free mode stays on and no card on file is
		// assumed.
		Bundle b = getIntent().getExtras();
		if (b.containsKey("is_free_mode")) {
			is_free_mode = b.getBoolean("is_free_mode");
		}
		if (b.containsKey("has_card_on_file")) {
			has_card_on_file = b.getBoolean("has_card_on_file");
		}
		
		// Free mode overrides the count of ten set above, loading a single call.
		if (is_free_mode) {
			no_of_calls = 1;
			take_to_purchase.setVisibility(View.VISIBLE);
		} else {
			take_to_purchase.setVisibility(View.GONE);
		}
		
		reload(2954, no_of_calls);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
	    super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * The no_of_calls parameter shadows the field of the same name; each call opens its own
	 * progress dialog.
	 */
	protected void reload(int cTypes, int no_of_calls) {
		dialog = ProgressDialog.show(RecordingsActivity.this, "", 
	                "Loading. Please wait...", true);
		// Settings are re-created on every reload, and the row click handler reads the pin from
		// this latest instance.
		appSettings = new JSONSettings(this);
		
		MajicallAPI api = new MajicallAPI(appSettings);
		list = new ArrayList<HashMap<String, String>>();
		PreparedPhoneCallsFetch pfcf = new PreparedPhoneCallsFetch(cTypes) {
			@Override
			protected void onPhoneCalls(PhoneCallRecord[] p_calls) {
				// Builds one row per record, in the order the fetch returned them.
				for (int n = 0; n<  p_calls.length; n++) {
					PhoneCallRecord current_record = p_calls[n];
					String info_string = "";
					// A recorded call whose chan_voice is V gets the info text "[Recorded] [V] ".
					if (current_record.hasRecording()) {
						info_string = info_string + "[Recorded] ";
					}
					info_string = info_string + "["+current_record.chan_voice+"] ";
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("number", current_record.getPrettyPhoneNumber());
					map.put("date", current_record.getCallStart().toString() + " GMT");
					map.put("json_data", current_record.getJSONObject().toString());
					map.put("info", info_string);
					list.add(map);
					Message y = new Message();
					y.what = UPDATE_PROGRESS;
					Bundle b = new Bundle();
					b.putInt("total", p_calls.length);
					b.putInt("current", n+1);
					y.setData(b);
					myHandler.sendMessage(y);
				}
				Message x = new Message();
				x.what = RELOAD_LIST;
				myHandler.sendMessage(x);
				// Dismissing here closes the dialog opened by this reload; a later reload replaces
				// the dialog field.
				dialog.dismiss();
			}
			@Override
			protected void onException(Exception exception) {
				Log.d(Global.DEBUG_TAG, "PreparedPhoneCallFetch in Recordings / EXCEPTION: " + exception.toString() + " / " + exception.getMessage());
				// The dialog is dismissed before RETRY is posted, because the retry's reload opens
				// a new one.
				dialog.dismiss();
				Message x = new Message();
				x.what = RETRY;
				myHandler.sendMessage(x);
			}
		};

		pfcf.setCallList(no_of_calls); // This is a setting from the menu
		api.execute(pfcf);
	}

	public String StripNonNumeric(String input) {
		// Removes every non-digit character, so "+1 (555) 010" becomes "1555010".
		String numOnly = input.replaceAll("\\D", "");
		return numOnly;
	}
	
	
	/**
	 * Copies characters from last to first, so "abc" becomes "cba"; an empty string gives an empty
	 * string.
	 */
	public static String reverseIt(String source) {
		 int i, len = source.length();
		 StringBuffer dest = new StringBuffer(len);
		 for (i = (len - 1); i >= 0; i--)
		 dest.append(source.charAt(i));
		 return dest.toString();
	 }


}
