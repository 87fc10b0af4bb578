package com.fenvinia.app;

import org.json.JSONObject;

/**
 * One call of the call log, as the server sent it.
 */
public class PhoneCallRecord {
	public String chan_voice;
	private JSONObject record;

	public PhoneCallRecord(JSONObject record) {
		this.record = record;
		chan_voice = record.optString("voice");
	}

	public boolean hasRecording() {
		return record.optBoolean("recording");
	}

	/**
	 * Ten digits, or eleven after a leading 1, read as "(212) 555-0100"; any other number is
	 * shown as it came.
	 */
	public String getPrettyPhoneNumber() {
		String number = record.optString("number");
		String digits = number.replaceAll("\\D", "");
		if (digits.length() == 11 && digits.startsWith("1")) {
			digits = digits.substring(1);
		}
		if (digits.length() != 10) {
			return number;
		}
		return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
	}

	/** The start of the call, in GMT. */
	public SpecialCalendar getCallStart() {
		return new SpecialCalendar(record.optString("start"));
	}

	public JSONObject getJSONObject() {
		return record;
	}
}
