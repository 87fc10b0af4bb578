package com.fenvinia.app;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

import org.json.JSONObject;

/**
 * The client of the app's server. Each call runs on a new thread: it is posted form-encoded, with
 * the saved pin, to the "api_url" setting plus the call's branch, and the JSON answer is handed
 * back to the call.
 */
public class MajicallAPI {
	private JSONSettings appSettings;

	public MajicallAPI(JSONSettings appSettings) {
		this.appSettings = appSettings;
	}

	public void execute(final PreparedAPICall call) {
		new Thread() {
			public void run() {
				try {
					call.onExecute(appSettings);
					call.parameters.put("pin", appSettings.getString("pin"));
					call.onCallback(appSettings, post(appSettings.getString("api_url") + call.branch, call.parameters));
				} catch (Exception e) {
					call.onException(e);
				}
			}
		}.start();
	}

	private static JSONObject post(String url, Hashtable<String, String> parameters) throws Exception {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> parameter : parameters.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(parameter.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(parameter.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("Server answered " + connection.getResponseCode() + " for " + url);
			}
			return new JSONObject(JSONSettings.read(connection.getInputStream()));
		} finally {
			connection.disconnect();
		}
	}
}
