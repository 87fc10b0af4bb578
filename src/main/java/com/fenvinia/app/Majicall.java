package com.fenvinia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen: shows the account of the saved pin, and leads to Setup, the call log and
 * adding minutes.
 */
public class Majicall extends Activity {

	public static final int SETUP_REQUEST_CODE = 4401;
	public static final int ADD_MINUTES_REQUEST_CODE = 4402;
	public static final int ADD_MINUTES_REQUEST_CODE_2 = 4403;

	public static final int ACCOUNT_LOADED = 4410;
	public static final int ACCOUNT_FAILED = 4411;

	private boolean is_free_mode = true;
	private boolean has_card_on_file = false;

	private JSONSettings appSettings;
	private TextView status_view;
	private Button add_mins;

	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case ACCOUNT_LOADED:
					Bundle b = msg.getData();
					is_free_mode = b.getBoolean("free_mode");
					has_card_on_file = b.getBoolean("card_on_file");
					String status = "Minutes: " + b.getInt("minutes");
					if (is_free_mode) {
						status = status + "\nFree account";
					}
					if (has_card_on_file) {
						status = status + "\nCard on file";
					}
					status_view.setText(status);
					break;
				case ACCOUNT_FAILED:
					status_view.setText("Could not load your account");
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		status_view = (TextView) findViewById(R.id.StatusView);
		add_mins = (Button) findViewById(R.id.add_mins);
		add_mins.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent package_intent = new Intent(Majicall.this, SelectPackageActivity.class);
				startActivityForResult(package_intent, ADD_MINUTES_REQUEST_CODE);
			}
		});
	}

	/** The account is loaded each time this screen comes to the front. */
	@Override
	protected void onResume() {
		super.onResume();
		reload();
	}

	protected void reload() {
		// Settings are read again, so a pin saved by another screen is picked up.
		appSettings = new JSONSettings(this);
		status_view.setText("Loading your account...");
		MajicallAPI api = new MajicallAPI(appSettings);
		api.execute(new PreparedAPICall() {
			@Override
			protected void onExecute(JSONSettings appSettings) {
				setBranch("account/");
			}

			@Override
			protected void onCallback(JSONSettings appSettings, JSONObject callback) throws JSONException {
				Message x = new Message();
				x.what = ACCOUNT_LOADED;
				Bundle b = new Bundle();
				b.putBoolean("free_mode", callback.getBoolean("free_mode"));
				b.putBoolean("card_on_file", callback.getBoolean("card_on_file"));
				b.putInt("minutes", callback.getInt("minutes"));
				x.setData(b);
				myHandler.sendMessage(x);
			}

			@Override
			protected void onException(Exception exception) {
				Log.d(Global.DEBUG_TAG, "Account load / EXCEPTION: " + exception.toString());
				myHandler.sendEmptyMessage(ACCOUNT_FAILED);
			}
		});
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.clear();
		menu.add("Setup").setIcon(android.R.drawable.ic_menu_preferences);
		menu.add("Call Log").setIcon(android.R.drawable.ic_menu_call);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getTitle().equals("Setup")) {
			startActivityForResult(new Intent(Majicall.this, SetupActivity.class), SETUP_REQUEST_CODE);
		}
		if (item.getTitle().equals("Call Log")) {
			Intent call_log_intent = new Intent(Majicall.this, RecordingsActivity.class);
			call_log_intent.putExtra("is_free_mode", is_free_mode);
			call_log_intent.putExtra("has_card_on_file", has_card_on_file);
			startActivity(call_log_intent);
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(Global.DEBUG_TAG, "Returned From Activity - " + String.valueOf(requestCode));
		// Back gives no data and changes nothing; onResume reloads the account after this.
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		Bundle extras = data.getExtras();
		if (requestCode == SETUP_REQUEST_CODE) {
			for (String key : extras.keySet()) {
				appSettings.set(key, extras.get(key));
			}
			appSettings.save();
		}
		// The chosen package goes on to PurchaseActivity, whose result comes back under
		// ADD_MINUTES_REQUEST_CODE_2.
		if (requestCode == ADD_MINUTES_REQUEST_CODE) {
			Intent purchase_intent = new Intent(Majicall.this, PurchaseActivity.class);
			purchase_intent.putExtra("package_name", extras.getString("package_name"));
			purchase_intent.putExtra("packageid", extras.getString("packageid"));
			purchase_intent.putExtra("action", "add_minutes");
			purchase_intent.putExtra("cof", has_card_on_file);
			startActivityForResult(purchase_intent, ADD_MINUTES_REQUEST_CODE_2);
		}
		if (requestCode == ADD_MINUTES_REQUEST_CODE_2) {
			appSettings.set("pin", extras.getString("pin"));
			appSettings.save();
		}
	}
}
