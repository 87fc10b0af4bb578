package com.fenvinia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

/**
 * The card details form of PurchaseActivity. It is filled from the extras PurchaseActivity sends,
 * which give the region as "region", and hands them back, the region as "state".
 */
public class CardInfoActivity extends Activity {
	public final static int COUNTRY_REQUEST_CODE = 32455;

	/** The extras handed back, in the order of FIELDS. */
	protected static final String[] EXTRAS = { "email", "first", "last", "address", "city", "state",
			"zip", "country", "cc_number", "exp_month", "exp_year", "cvv2" };
	protected static final int[] FIELDS = { R.id.email, R.id.first_name, R.id.last_name, R.id.address,
			R.id.city, R.id.state, R.id.zipcode, R.id.country, R.id.credit_card, R.id.month, R.id.year,
			R.id.cvv2 };

	protected CheckBox keep_card;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.card_detail);
		keep_card = (CheckBox) findViewById(R.id.keep_card);
		Bundle b = getIntent().getExtras();
		if (b != null) {
			for (int n = 0; n < FIELDS.length; n++) {
				String extra = FIELDS[n] == R.id.state ? "region" : EXTRAS[n];
				((EditText) findViewById(FIELDS[n])).setText(b.getString(extra));
			}
			keep_card.setChecked(b.getBoolean("keep_on_file"));
		}
		findViewById(R.id.select_country_code).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent country_intent = new Intent(CardInfoActivity.this, SelectCountryActivity.class);
				startActivityForResult(country_intent, COUNTRY_REQUEST_CODE);
			}
		});
		findViewById(R.id.next_action_button).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent card_info = new Intent();
				for (int n = 0; n < FIELDS.length; n++) {
					card_info.putExtra(EXTRAS[n], ((EditText) findViewById(FIELDS[n])).getText().toString().trim());
				}
				card_info.putExtra("keep_on_file", keep_card.isChecked());
				setResult(RESULT_OK, card_info);
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == COUNTRY_REQUEST_CODE && resultCode == RESULT_OK) {
			((EditText) findViewById(R.id.country)).setText(data.getStringExtra("country_code"));
		}
	}
}
