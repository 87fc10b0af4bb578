/*
 * STAND-IN for the app's own server (the one behind the "api_url" setting), which can't be had
 * here. It speaks the app's protocol (a form-encoded POST to a branch, one JSON object back) and
 * computes every answer from data.json beside it and from what was sent. Billing is a stand-in
 * too: a payment is declined unless a test calls approvePayments(true).
 */
package majicall;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MajicallServer {
	private final HttpServer server;
	private final JSONObject data;
	private final Random random = new Random();
	private boolean approvePayments;

	/** Starts on a free port of localhost with the accounts, packages and access numbers of dataFile. */
	public MajicallServer(String dataFile) throws IOException, JSONException {
		data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	public synchronized void approvePayments(boolean approve) {
		approvePayments = approve;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : form.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
						URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
			}
		}
		JSONObject answer;
		try {
			synchronized (this) {
				answer = answer(exchange.getRequestURI().getPath().substring(1), params);
			}
		} catch (JSONException | RuntimeException e) {
			answer = null;
		}
		byte[] body = (answer == null ? "{}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(answer == null ? 400 : 200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private JSONObject answer(String branch, Map<String, String> params) throws JSONException {
		JSONObject account = find(data.getJSONArray("accounts"), "pin", params.get("pin"));
		JSONObject answer = new JSONObject();
		switch (branch) {
		case "account/":
			// An unknown or empty pin is a free account with no card and no minutes.
			answer.put("free_mode", account == null || account.getBoolean("free_mode"));
			answer.put("card_on_file", account != null && account.getBoolean("card_on_file"));
			return answer.put("minutes", account == null ? 0 : account.getInt("minutes"));
		case "packages/":
			return answer.put("packages", data.getJSONArray("packages"));
		case "access_numbers/":
			return answer.put("access_numbers", data.getJSONArray("access_numbers"));
		case "calls/":
			List<JSONObject> calls = new ArrayList<>();
			JSONArray stored = account == null ? new JSONArray() : account.getJSONArray("calls");
			for (int n = 0; n < stored.length(); n++) {
				calls.add(stored.getJSONObject(n));
			}
			calls.sort((a, b) -> b.optString("start").compareTo(a.optString("start")));
			int limit = Math.min(Integer.parseInt(params.get("limit")), calls.size());
			return answer.put("calls", new JSONArray(calls.subList(0, limit)));
		case "purchase/":
			return purchase(account, params);
		}
		return null;
	}

	private JSONObject purchase(JSONObject account, Map<String, String> params) throws JSONException {
		String type = params.get("type");
		JSONObject pack = find(data.getJSONArray("packages"), "packageid", params.get("packageid"));
		if (pack == null) {
			return declined("packageid", "Unknown package");
		}
		if (!"45114".equals(type) && account == null) {
			return declined("pin", "Unknown account");
		}
		if ("45113".equals(type)) {
			if (!account.getBoolean("card_on_file")) {
				return declined("cc_on_file", "No card on file");
			}
		} else if ("45112".equals(type) || "45114".equals(type)) {
			String field = rejectedCardField(params);
			if (field != null) {
				return declined(field, "Invalid " + field.replace('_', ' '));
			}
		} else {
			return declined("type", "Unknown transaction type");
		}
		if (!approvePayments) {
			return declined("payment", "Payment declined");
		}
		if ("45114".equals(type)) {
			String pin;
			do {
				pin = String.valueOf(100000 + random.nextInt(900000));
			} while (find(data.getJSONArray("accounts"), "pin", pin) != null);
			account = new JSONObject().put("pin", pin).put("minutes", 0).put("card_on_file", false)
					.put("calls", new JSONArray());
			data.getJSONArray("accounts").put(account);
		}
		account.put("minutes", account.getInt("minutes") + pack.getInt("minutes"));
		account.put("free_mode", false);
		if ("true".equals(params.get("keep_card_on_file"))) {
			account.put("card_on_file", true);
		}
		return new JSONObject().put("success", true).put("pin", account.getString("pin"))
				.put("body", pack.getInt("minutes") + " minutes added to your account");
	}

	/** The first card field that can't be charged, or null. */
	private static String rejectedCardField(Map<String, String> params) {
		for (String field : new String[] { "first_name", "last_name", "address", "city", "zip", "country" }) {
			if (params.getOrDefault(field, "").trim().isEmpty()) {
				return field;
			}
		}
		if (!params.getOrDefault("email", "").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			return "email";
		}
		String number = params.getOrDefault("number", "");
		if (!number.matches("\\d{13,19}") || !passesLuhn(number)) {
			return "number";
		}
		String month = params.getOrDefault("exp_month", "");
		if (!month.matches("0?[1-9]|1[0-2]")) {
			return "exp_month";
		}
		String year = params.getOrDefault("exp_year", "");
		Calendar now = Calendar.getInstance();
		if (!year.matches("\\d{4}") || Integer.parseInt(year) * 12 + Integer.parseInt(month)
				< now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
			return "exp_year";
		}
		if (!params.getOrDefault("cvv2", "").matches("\\d{3,4}")) {
			return "cvv2";
		}
		return null;
	}

	private static boolean passesLuhn(String number) {
		int sum = 0;
		for (int n = 0; n < number.length(); n++) {
			int digit = number.charAt(number.length() - 1 - n) - '0';
			if (n % 2 == 1) {
				digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
			}
			sum += digit;
		}
		return sum % 10 == 0;
	}

	private static JSONObject declined(String field, String body) throws JSONException {
		return new JSONObject().put("success", false).put("field", field).put("body", body);
	}

	/** The entry of list whose key reads as value, or null. */
	private static JSONObject find(JSONArray list, String key, String value) throws JSONException {
		for (int n = 0; n < list.length(); n++) {
			if (list.getJSONObject(n).getString(key).equals(value)) {
				return list.getJSONObject(n);
			}
		}
		return null;
	}
}
