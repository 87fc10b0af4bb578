package com.fenvinia.app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Hashtable;

public class PurchaseActivity extends Activity {
	protected JSONSettings appSettings;
	public final static int CC_INFO_REQUEST_CODE = 32453;
	public final static int MSG_TRANS_COMPLETE = 32454;
	protected String selectedPackage;
	protected String package_id;
	protected String actionType;
	protected boolean hasCard;
	protected Hashtable<String,String> card_info;
	protected CheckBox use_card_on_file;
	protected EditText package_field;
	protected EditText discount_code;
	protected Button edit_button;
	protected Button purchase_button;
	protected TextView purchase_result;
	
	/**
	 * Created during activity construction on the main thread, so handleMessage runs there and may
	 * touch the views directly.
	 */
	Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
                switch (msg.what) {
	                case MSG_TRANS_COMPLETE:
	                	String body = msg.getData().getString("body");
	                	boolean success = msg.getData().getBoolean("success");
	                	String field = msg.getData().getString("field");
	                	// "field" is only put into the bundle on failure, so it names the rejected
	                	// input in that case.
	                	purchase_result.setText(field+":"+body);
	                	if (success) {
	                		purchase_button.setVisibility(View.GONE);
	                		use_card_on_file.setVisibility(View.GONE);
	                		String pin = msg.getData().getString("pin");
	                		Intent ri = new Intent();
	                		ri.putExtra("pin", pin);
	                		ri.putExtra("body", body);
	                		// The caller receives the returned pin and the server body.
	                		setResult(RESULT_OK,ri);
	                		finish();
	                	}
	                	else {
	                		// Re-enables the button disabled before the request was sent, so the
	                		// user can correct details and retry.
	                		purchase_button.setClickable(true);
	                		edit_button.setVisibility(View.VISIBLE);
	                	}
	                	break;
                }
                super.handleMessage(msg);
        }
	};
	
	View.OnClickListener edit_click = new View.OnClickListener() {
		public void onClick(View v) {
			Intent get_card_info = new Intent(PurchaseActivity.this,CardInfoActivity.class);
			if (card_info != null) {
				get_card_info.putExtra("email", card_info.get("email"));
				get_card_info.putExtra("first", card_info.get("first_name"));
				get_card_info.putExtra("last",card_info.get("last_name"));
				get_card_info.putExtra("address", card_info.get("address"));
				get_card_info.putExtra("city", card_info.get("city"));
				get_card_info.putExtra("region", card_info.get("region"));
				get_card_info.putExtra("zip", card_info.get("zip"));
				get_card_info.putExtra("country", card_info.get("country"));
				get_card_info.putExtra("cc_number", card_info.get("number"));
				get_card_info.putExtra("exp_month", card_info.get("exp_month"));
				get_card_info.putExtra("exp_year", card_info.get("exp_year"));
				get_card_info.putExtra("cvv2", card_info.get("cvv2"));
			
				// The flag is kept in card_info as the string "true" or "false"; any other value
				// or a missing key sends false.
				if ("true".equals(card_info.get("keep_card_on_file"))) {
					get_card_info.putExtra("keep_on_file", true);
				}
				else {
					get_card_info.putExtra("keep_on_file", false);
				}
			}
			startActivityForResult(get_card_info,CC_INFO_REQUEST_CODE);
		}
	};
	
	View.OnClickListener transaction_click = new View.OnClickListener() {
		public void onClick(View v) {
			// initialize our api for making calls
			MajicallAPI api = new MajicallAPI(appSettings);
			// using prepared purchase to handle class of transactions. 
			int transType = 0;
			// Hashtable rejects null keys and values, so package_id and every card_info value must
			// be non-null here or put/putAll throws.
			Hashtable<String,String> params = new Hashtable<String,String>();
			
			params.put("packageid", package_id);
			if (discount_code.getText() != null && !"".equals(discount_code.getText().toString())) {
				params.put("discount_code", discount_code.getText().toString());
			}
			// A purchase always needs freshly entered card details. add_minutes uses the stored
			// card when the box is checked and sends no card fields; otherwise it needs entered
			// details. transType stays 0 when no payment source applies.
			if (actionType.equals("purchase") && card_info != null) {
				transType = 45114;
				params.putAll(card_info);
			}
			if (actionType.equals("add_minutes")) {
				if (use_card_on_file.isChecked()) {
					transType = 45113;
				}
				else if (card_info != null) {
					transType = 45112;
					params.putAll(card_info);
				}
			}
			if (transType != 0) {
				purchase_result.setText("Contacting the Server...");
				PreparedPurchase transaction = new PreparedPurchase(transType) {
					protected void onTransaction(String body, boolean success, String pin, String field) {
						Message x = new Message();
						x.what = MSG_TRANS_COMPLETE;
						Bundle bundle = new Bundle();
    			      	bundle.putString("body", body);
    			      	if (success) {
    			      		bundle.putString("pin", pin);
    			      	}
    			      	else {
    			      		bundle.putString("field", field);
    			      	}
    			      	bundle.putBoolean("success", success);
    			      	x.setData(bundle);
    			      	myHandler.sendMessage(x);
					}
				};
				// Blocks repeat submissions until the handler reports the result.
				purchase_button.setClickable(false);
				transaction.add(params);
				api.execute(transaction);
			}
			else {
				purchase_result.setText("Please enter Credit Card Info");
			}
		}
	};
	
	protected void onActivityResult(int requestCode,int resultCode, Intent data) {
		if (requestCode == CC_INFO_REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// Replaces any earlier details entirely rather than merging them.
				card_info = new Hashtable<String,String>();
				Bundle b = data.getExtras();
				card_info.put("email", b.getString("email"));
				card_info.put("first_name", b.getString("first"));
				card_info.put("last_name", b.getString("last"));
				card_info.put("address", b.getString("address"));
				card_info.put("city", b.getString("city"));
				card_info.put("region", b.getString("state"));
				card_info.put("zip", b.getString("zip"));
				card_info.put("country", b.getString("country"));
				card_info.put("number", b.getString("cc_number"));
				card_info.put("exp_month", b.getString("exp_month"));
				card_info.put("exp_year", b.getString("exp_year"));
				card_info.put("cvv2", b.getString("cvv2"));
				// getBoolean returns false when the extra is absent, so a missing flag means do
				// not keep the card.
				if (b.getBoolean("keep_on_file")) {
					card_info.put("keep_card_on_file", "true");
				}
				else {
					card_info.put("keep_card_on_file", "false");
				}
			}
		}
	}
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.replenish);
		appSettings = new JSONSettings(this);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		use_card_on_file = (CheckBox) findViewById(R.id.cc_on_file);
		package_field = (EditText) findViewById(R.id.package_name);
		discount_code = (EditText) findViewById(R.id.discount_code);
		purchase_button = (Button) findViewById(R.id.make_purchase);
		edit_button = (Button) findViewById(R.id.edit_details);
		purchase_result = (TextView) findViewById(R.id.purchase_result);
		purchase_button.setOnClickListener(transaction_click);
		edit_button.setOnClickListener(edit_click);
		// The launching intent must carry extras; getString("action") may be null, which later
		// makes actionType.equals throw.
		Bundle b = getIntent().getExtras();
		actionType = b.getString("action");
		hasCard = b.getBoolean("cof");
		selectedPackage = b.getString("package_name");
		package_id = b.getString("packageid");
		package_field.setText(selectedPackage);
		// The card-on-file option is offered, pre-checked, only when adding minutes and a stored
		// card exists.
		if ("add_minutes".equals(actionType) && hasCard) {
			use_card_on_file.setVisibility(View.VISIBLE);
			use_card_on_file.setChecked(true);
		}
	}
}
