package com.fenvinia.app;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's settings, kept as one JSON object in a private file. Until the first save they are
 * the defaults shipped in assets/settings.json.
 */
public class JSONSettings {
	public static final String FILE_NAME = "settings.json";
	private Context context;
	private JSONObject settings;

	public JSONSettings(Context context) {
		this.context = context;
		try {
			settings = new JSONObject(read(context.openFileInput(FILE_NAME)));
		} catch (Exception e) {
			try {
				settings = new JSONObject(read(context.getAssets().open(FILE_NAME)));
			} catch (Exception ex) {
				Log.d(Global.DEBUG_TAG, "No default settings: " + ex.toString());
				settings = new JSONObject();
			}
		}
	}

	static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	/** A missing key reads as "". */
	public String getString(String key) {
		return settings.optString(key);
	}

	/** A missing key reads as false. */
	public boolean getBoolean(String key) {
		return settings.optBoolean(key);
	}

	/** A null value removes the key. */
	public void set(String key, Object value) {
		try {
			settings.put(key, value);
		} catch (JSONException e) {
			Log.d(Global.DEBUG_TAG, "Setting " + key + " not stored: " + e.toString());
		}
	}

	public void save() {
		try {
			FileOutputStream out = context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
			out.write(settings.toString().getBytes("UTF-8"));
			out.close();
		} catch (Exception e) {
			Log.d(Global.DEBUG_TAG, "Settings not saved: " + e.toString());
		}
	}
}
