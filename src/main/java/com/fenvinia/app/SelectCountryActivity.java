/*
 * Shows a fixed list of countries and returns the two-letter code of the one the user taps.
 * onCreate calls reload, which fills the shared list field with name/code maps built by getCountry
 * and then posts a RELOAD_LIST message. myHandler handles that message by wrapping the list in a
 * SimpleAdapter that displays only the name. onListItemClick reads the code back from the tapped
 * row's map and sets it as the "country_code" result extra before finishing. The caller must start
 * this activity for a result to receive the code.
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

/**
 * A ListActivity supplies the ListView, so the only wiring needed here is setListAdapter in the
 * handler and the onListItemClick override.
 */
public class SelectCountryActivity extends ListActivity {
	
	/**
	 * The handler compares a message's what field against this value and rebuilds the adapter only
	 * on a match. SelectPackageActivity uses the same number, but each handler belongs to its own
	 * activity instance, so the two never see each other's messages.
	 */
	public static final int RELOAD_LIST = 5342;
	/**
	 * Package-private and replaced wholesale on every reload. The adapter keeps a reference to
	 * whichever list object it was built from.
	 */
	ArrayList<HashMap<String, String>> list;
	/**
	 * Stays null until myHandler runs. onListItemClick depends on it being set, which holds
	 * because list rows only exist once this adapter has been installed.
	 */
	private ListAdapter mAdapter;
	
	/**
	 * Builds one row in the shape both the adapter and the click handler expect. The "name" key is
	 * what gets displayed, and the "code" key is what gets returned. The argument order is code
	 * first, then name, so getCountry("FR", "France") yields {name=France, code=FR}.
	 */
	public HashMap<String, String> getCountry(String code, String name) {
		HashMap<String, String> ret = new HashMap<String, String>();
		ret.put("name", name);
		ret.put("code", code);
		return ret;
	}
	
    /**
     * Nothing is restored from icicle. Every creation, including a recreation after a
     * configuration change, rebuilds the list from scratch through reload.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        reload();
    }
    
    protected void reload() {
    	// Bound to this activity as its context. It is shown here and cancelled at the end of this
    	// same method.
    	final Dialog d = new Dialog(this);
    	d.setTitle("Loading....");
    	d.show();
    	
    	// A new list is created on each call, so calling reload again replaces the entries rather
    	// than appending duplicates. The old adapter keeps pointing at the previous list until the
    	// handler installs a new one.
    	list = new ArrayList<HashMap<String, String>>();
    	// Rows appear on screen in the order they are added here. Each click returns the code
    	// stored in the same map as the displayed name, so an entry can be added or moved by
    	// editing only its own line.
    	list.add(getCountry("AX", "Aaland Islands"));
    	list.add(getCountry("AF", "Afghanistan"));
    	list.add(getCountry("AL", "Albania"));
    	list.add(getCountry("DZ", "Algeria"));
    	list.add(getCountry("AS", "American Samoa"));
    	list.add(getCountry("AD", "Andorra"));
    	list.add(getCountry("AO", "Angola"));
    	list.add(getCountry("AI", "Anguilla"));
    	list.add(getCountry("AQ", "Antarctica"));
    	list.add(getCountry("AG", "Antigua and Barbuda"));
    	list.add(getCountry("AR", "Argentina"));
    	list.add(getCountry("AM", "Armenia"));
    	list.add(getCountry("AW", "Aruba"));
    	list.add(getCountry("AU", "Australia"));
    	list.add(getCountry("AT", "Austria"));
    	list.add(getCountry("AZ", "Azerbaijan"));
    	list.add(getCountry("BS", "Bahamas"));
    	list.add(getCountry("BH", "Bahrain"));
    	list.add(getCountry("BD", "Bangladesh"));
    	list.add(getCountry("BB", "Barbados"));
    	list.add(getCountry("BY", "Belarus"));
    	list.add(getCountry("BE", "Belgium"));
    	list.add(getCountry("BZ", "Belize"));
    	list.add(getCountry("BJ", "Benin"));
    	list.add(getCountry("BM", "Bermuda"));
    	list.add(getCountry("BT", "Bhutan"));
    	list.add(getCountry("BO", "Bolivia"));
    	list.add(getCountry("BA", "Bosnia and Herzegowina"));
    	list.add(getCountry("BW", "Botswana"));
    	list.add(getCountry("BV", "Bouvet island"));
    	list.add(getCountry("BR", "Brazil"));
    	list.add(getCountry("IO", "British Indian Ocean Territory"));
    	list.add(getCountry("BN", "Brunei Darussalam"));
    	list.add(getCountry("BG", "Bulgaria"));
    	list.add(getCountry("BF", "Burkina Faso"));
    	list.add(getCountry("BI", "Burundi"));
    	list.add(getCountry("KH", "Cambodia"));
    	list.add(getCountry("CM", "Cameroon"));
    	list.add(getCountry("CA", "Canada"));
    	list.add(getCountry("CV", "Cape Verde"));
    	list.add(getCountry("KY", "Cayman Islands"));
    	list.add(getCountry("CF", "Central African Republic"));
    	list.add(getCountry("TD", "Chad"));
    	list.add(getCountry("CL", "Chile"));
    	list.add(getCountry("CN", "China"));
    	list.add(getCountry("CX", "Christmas Island"));
    	list.add(getCountry("CC", "Cocos (Keeling) Islands"));
    	list.add(getCountry("CO", "Colombia"));
    	list.add(getCountry("KM", "Comoros"));
    	list.add(getCountry("CD", "Congo, Democratic Republic of"));
    	list.add(getCountry("CG", "Congo, Republic of"));
    	list.add(getCountry("CK", "Cook Islands"));
    	list.add(getCountry("CR", "Costa Rica"));
    	list.add(getCountry("CI", "Cote D'ivoire"));
    	list.add(getCountry("HR", "Croatia (local name: Hrvatska)"));
    	list.add(getCountry("CU", "Cuba"));
    	list.add(getCountry("CY", "Cyprus"));
    	list.add(getCountry("CZ", "Czech Republic"));
    	list.add(getCountry("DK", "Denmark"));
    	list.add(getCountry("DJ", "Djibouti"));
    	list.add(getCountry("DM", "Dominica"));
    	list.add(getCountry("DO", "Dominican Republic"));
    	list.add(getCountry("EC", "Ecuador"));
    	list.add(getCountry("EG", "Egypt"));
    	list.add(getCountry("SV", "El Salvador"));
    	list.add(getCountry("GQ", "Equatorial Guinea"));
    	list.add(getCountry("ER", "Eritrea"));
    	list.add(getCountry("EE", "Estonia"));
    	list.add(getCountry("ET", "Ethiopia"));
    	list.add(getCountry("FK", "Falkland Islands (Malvinas)"));
    	list.add(getCountry("FO", "Faroe islands"));
    	list.add(getCountry("FJ", "Fiji"));
    	list.add(getCountry("FI", "Finland"));
    	list.add(getCountry("FR", "France"));
    	list.add(getCountry("GF", "French Guiana"));
    	list.add(getCountry("PF", "French Polynesia"));
    	list.add(getCountry("TF", "French Southern Territories"));
    	list.add(getCountry("GA", "Gabon"));
    	list.add(getCountry("GM", "Gambia"));
    	list.add(getCountry("GE", "Georgia"));
    	list.add(getCountry("DE", "Germany"));
    	list.add(getCountry("GH", "Ghana"));
    	list.add(getCountry("GI", "Gibraltar"));
    	list.add(getCountry("GR", "Greece"));
    	list.add(getCountry("GL", "Greenland"));
    	list.add(getCountry("GD", "Grenada"));
    	list.add(getCountry("GP", "Guadeloupe"));
    	list.add(getCountry("GU", "Guam"));
    	list.add(getCountry("GT", "Guatemala"));
    	list.add(getCountry("GN", "Guinea"));
    	list.add(getCountry("GW", "Guinea-bissau"));
    	list.add(getCountry("GY", "Guyana"));
    	list.add(getCountry("HT", "Haiti"));
    	list.add(getCountry("HM", "Heard and Mc Donald Islands"));
    	list.add(getCountry("HN", "Honduras"));
    	list.add(getCountry("HK", "Hong Kong"));
    	list.add(getCountry("HU", "Hungary"));
    	list.add(getCountry("IS", "Iceland"));
    	list.add(getCountry("IN", "India"));
    	list.add(getCountry("ID", "Indonesia"));
    	list.add(getCountry("IR", "Iran (Islamic Republic of)"));
    	list.add(getCountry("IQ", "Iraq"));
    	list.add(getCountry("IE", "Ireland"));
    	list.add(getCountry("IL", "Israel"));
    	list.add(getCountry("IT", "Italy"));
    	list.add(getCountry("JM", "Jamaica"));
    	list.add(getCountry("JP", "Japan"));
    	list.add(getCountry("JO", "Jordan"));
    	list.add(getCountry("KZ", "Kazakhstan"));
    	list.add(getCountry("KE", "Kenya"));
    	list.add(getCountry("KI", "Kiribati"));
    	list.add(getCountry("KP", "Korea, Dem. Republic of"));
    	list.add(getCountry("KR", "Korea, Republic of"));
    	list.add(getCountry("KW", "Kuwait"));
    	list.add(getCountry("KG", "Kyrgyzstan"));
    	list.add(getCountry("LA", "Lao People's Democratic Republic"));
    	list.add(getCountry("LV", "Latvia"));
    	list.add(getCountry("LB", "Lebanon"));
    	list.add(getCountry("LS", "Lesotho"));
    	list.add(getCountry("LR", "Liberia"));
    	list.add(getCountry("LY", "Libyan Arab Jamahiriya"));
    	list.add(getCountry("LI", "Liechtenstein"));
    	list.add(getCountry("LT", "Lithuania"));
    	list.add(getCountry("LU", "Luxembourg"));
    	list.add(getCountry("MO", "Macau"));
    	list.add(getCountry("MK", "Macedonia"));
    	list.add(getCountry("MG", "Madagascar"));
    	list.add(getCountry("MW", "Malawi"));
    	list.add(getCountry("MY", "Malaysia"));
    	list.add(getCountry("MV", "Maldives"));
    	list.add(getCountry("ML", "Mali"));
    	list.add(getCountry("MT", "Malta"));
    	list.add(getCountry("MH", "Marshall Islands"));
    	list.add(getCountry("MQ", "Martinique"));
    	list.add(getCountry("MR", "Mauritania"));
    	list.add(getCountry("MU", "Mauritius"));
    	list.add(getCountry("YT", "Mayotte"));
    	list.add(getCountry("MX", "Mexico"));
    	list.add(getCountry("FM", "Micronesia, Federated States of"));
    	list.add(getCountry("MD", "Moldova, Republic of"));
    	list.add(getCountry("MC", "Monaco"));
    	list.add(getCountry("MN", "Mongolia"));
    	list.add(getCountry("MS", "Montserrat"));
    	list.add(getCountry("MA", "Morocco"));
    	list.add(getCountry("MZ", "Mozambique"));
    	list.add(getCountry("MM", "Myanmar"));
    	list.add(getCountry("NA", "Namibia"));
    	list.add(getCountry("NR", "Nauru"));
    	list.add(getCountry("NP", "Nepal"));
    	list.add(getCountry("NL", "Netherlands"));
    	list.add(getCountry("AN", "Netherlands Antilles"));
    	list.add(getCountry("NC", "New Caledonia"));
    	list.add(getCountry("NZ", "New Zealand"));
    	list.add(getCountry("NI", "Nicaragua"));
    	list.add(getCountry("NE", "Niger"));
    	list.add(getCountry("NG", "Nigeria"));
    	list.add(getCountry("NU", "Niue"));
    	list.add(getCountry("NF", "Norfolk Island"));
    	list.add(getCountry("MP", "Northern Mariana Islands"));
    	list.add(getCountry("NO", "Norway"));
    	list.add(getCountry("OM", "Oman"));
    	list.add(getCountry("PK", "Pakistan"));
    	list.add(getCountry("PW", "Palau"));
    	list.add(getCountry("PS", "Palestinian Territory, occupied"));
    	list.add(getCountry("PA", "Panama"));
    	list.add(getCountry("PG", "Papua New Guinea"));
    	list.add(getCountry("PY", "Paraguay"));
    	list.add(getCountry("PE", "Peru"));
    	list.add(getCountry("PH", "Philippines"));
    	list.add(getCountry("PN", "Pitcairn"));
    	list.add(getCountry("PL", "Poland"));
    	list.add(getCountry("PT", "Portugal"));
    	list.add(getCountry("PR", "Puerto Rico"));
    	list.add(getCountry("QA", "Qatar"));
    	list.add(getCountry("RE", "Reunion"));
    	list.add(getCountry("RO", "Romania"));
    	list.add(getCountry("RU", "Russian Federation"));
    	list.add(getCountry("RW", "Rwanda"));
    	list.add(getCountry("SH", "Saint Helena"));
    	list.add(getCountry("KN", "Saint Kitts and Nevis"));
    	list.add(getCountry("LC", "Saint Lucia"));
    	list.add(getCountry("PM", "Saint Pierre and Miquelon"));
    	list.add(getCountry("VC", "Saint Vincent and the Grenadines"));
    	list.add(getCountry("WS", "Samoa"));
    	list.add(getCountry("SM", "San Marino"));
    	list.add(getCountry("ST", "Sao Tome and Principe"));
    	list.add(getCountry("SA", "Saudi Arabia"));
    	list.add(getCountry("SN", "Senegal"));
    	list.add(getCountry("CS", "Serbia and Montenegro"));
    	list.add(getCountry("SC", "Seychelles"));
    	list.add(getCountry("SL", "Sierra Leone"));
    	list.add(getCountry("SG", "Singapore"));
    	list.add(getCountry("SK", "Slovakia"));
    	list.add(getCountry("SI", "Slovenia"));
    	list.add(getCountry("SB", "Solomon Islands"));
    	list.add(getCountry("SO", "Somalia"));
    	list.add(getCountry("ZA", "South Africa"));
    	list.add(getCountry("GS", "South Georgia"));
    	list.add(getCountry("ES", "Spain"));
    	list.add(getCountry("LK", "Sri Lanka"));
    	list.add(getCountry("SD", "Sudan"));
    	list.add(getCountry("SR", "Suriname"));
    	list.add(getCountry("SJ", "Svalbard and Jan Mayen Islands"));
    	list.add(getCountry("SZ", "Swaziland"));
    	list.add(getCountry("SE", "Sweden"));
    	list.add(getCountry("CH", "Switzerland"));
    	list.add(getCountry("SY", "Syrian Arab Republic"));
    	list.add(getCountry("TW", "Taiwan"));
    	list.add(getCountry("TJ", "Tajikistan"));
    	list.add(getCountry("TZ", "Tanzania, United Republic of"));
    	list.add(getCountry("TH", "Thailand"));
    	list.add(getCountry("TL", "Timor-leste"));
    	list.add(getCountry("TG", "Togo"));
    	list.add(getCountry("TK", "Tokelau"));
    	list.add(getCountry("TO", "Tonga"));
    	list.add(getCountry("TT", "Trinidad and Tobago"));
    	list.add(getCountry("TN", "Tunisia"));
    	list.add(getCountry("TR", "Turkey"));
    	list.add(getCountry("TM", "Turkmenistan"));
    	list.add(getCountry("TC", "Turks and Caicos Islands"));
    	list.add(getCountry("TV", "Tuvalu"));
    	list.add(getCountry("UG", "Uganda"));
    	list.add(getCountry("UA", "Ukraine"));
    	list.add(getCountry("AE", "United Arab Emirates"));
    	list.add(getCountry("GB", "United Kingdom"));
    	list.add(getCountry("US", "United States"));
    	list.add(getCountry("UM", "United States outlying islands"));
    	list.add(getCountry("UY", "Uruguay"));
    	list.add(getCountry("UZ", "Uzbekistan"));
    	list.add(getCountry("VU", "Vanuatu"));
    	list.add(getCountry("VA", "Vatican City State (holy see)"));
    	list.add(getCountry("VE", "Venezuela"));
    	list.add(getCountry("VN", "Viet nam"));
    	list.add(getCountry("VG", "Virgin Islands (British)"));
    	list.add(getCountry("VI", "Virgin Islands (U.S.)"));
    	list.add(getCountry("WF", "Wallis and Futuna Islands"));
    	list.add(getCountry("EH", "Western Sahara"));
    	list.add(getCountry("YE", "Yemen"));
    	list.add(getCountry("ZM", "Zambia"));
    	list.add(getCountry("ZW", "Zimbabwe"));
    	
    	
    	// The adapter is not set directly here. Instead a message is queued on myHandler, whose
    	// handleMessage runs from the main thread's message loop after the current callback, here
    	// onCreate, has returned.
    	Message x = new Message();
		// The handler switches on this value, so a message without it would reach the handler and
		// leave the list unset.
		x.what = RELOAD_LIST;
    	myHandler.sendMessage(x);
    	
    	
    	// This dismisses the dialog before the queued message has been handled, that is, before
    	// the adapter exists.
    	d.cancel();
    	
    }
    
	/**
	 * The no-argument Handler constructor binds to the Looper of the thread running this field
	 * initializer, which is the thread constructing the activity. That is why handleMessage may
	 * safely touch views.
	 */
	Handler myHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Unknown what values skip the switch and only reach super.handleMessage.
			switch (msg.what) {
			case RELOAD_LIST:
				// The parallel arrays pair positionally: the value under the "name" key goes into
				// the R.id.row_country_title view of each R.layout.country_row row. The "code" key
				// is carried in the map but never shown.
				mAdapter = new SimpleAdapter(SelectCountryActivity.this,
						list, R.layout.country_row,
						new String[] { "name" },
						new int[] {
								R.id.row_country_title });
				// Installing the adapter is what makes rows appear and become clickable.
				setListAdapter(mAdapter);
				break;
			}
			super.handleMessage(msg);
		}
	};
	
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) 
    {
      // The superclass call runs first. After it, this method ends the activity with a result.
      super.onListItemClick(l, v, position, id);
      // SimpleAdapter.getItem returns the map at that position in the backing list, so the cast
      // matches what getCountry produced. The position is the row index, which equals the list
      // index.
      HashMap<String, String> c = (HashMap<String, String>) mAdapter.getItem(position);
      // Tapping the "France" row, for example, yields "FR".
      String code = c.get("code");
      
      // A blank Intent serves only to carry the result extra back to the caller.
      Intent return_intent = new Intent();
      return_intent.putExtra("country_code", code);
      // Only this path sets RESULT_OK. If the user leaves with Back, the caller receives the
      // platform default RESULT_CANCELED and no extra.
      setResult(RESULT_OK, return_intent);
      // Closing right after setResult delivers the result to the caller's onActivityResult.
      finish();
    }
    
    
}
