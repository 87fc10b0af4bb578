package com.fenvinia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallLogTest extends WithServer {

	/** Opens the call log from the main screen once the account of pin has loaded. */
	private RecordingsActivity openCallLog(String pin) throws Exception {
		saveSetting("pin", pin);
		Majicall main = Robolectric.buildActivity(Majicall.class).setup().get();
		TextView status = (TextView) main.findViewById(R.id.StatusView);
		waitFor(() -> status.getText().toString().startsWith("Minutes"));
		pickMenuItem(main, "Call Log");
		return follow(main, RecordingsActivity.class).get();
	}

	private ListView waitForCalls(RecordingsActivity log, int count) throws Exception {
		ListView list = (ListView) log.findViewById(R.id.recordingsList);
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
		return list;
	}

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void paidAccountListsItsTenNewestCalls() throws Exception {
		RecordingsActivity log = openCallLog("1001");
		ListView list = waitForCalls(log, 10);
		assertEquals(View.GONE, log.findViewById(R.id.take_to_purchase).getVisibility());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("(212) 555-0100", text(first, R.id.row_entry_recording));
		assertEquals("11/28/2026 11:00:00 PM GMT", text(first, R.id.row_entry_recording_date));
		assertEquals("[Recorded] [normal] ", text(first, R.id.row_entry_recording_info));
		View tenth = list.getAdapter().getView(9, null, list);
		assertEquals("(212) 555-0433", text(tenth, R.id.row_entry_recording));
		assertEquals("11/26/2026 8:57:21 AM GMT", text(tenth, R.id.row_entry_recording_date));
		assertEquals("[normal] ", text(tenth, R.id.row_entry_recording_info));

		list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
		pickMenuItem(log, "Last 25");
		list.layout(0, 0, 480, 800); // the shown rows stay as they are until the new list comes
		waitForCalls(log, 25);
	}

	@Test
	public void freeAccountShowsOneCallAndTheBuyButton() throws Exception {
		RecordingsActivity log = openCallLog("2002");
		ListView list = waitForCalls(log, 1);
		assertEquals(View.VISIBLE, log.findViewById(R.id.take_to_purchase).getVisibility());
		assertEquals("(212) 555-0105", text(list.getAdapter().getView(0, null, list), R.id.row_entry_recording));

		pickMenuItem(log, "Last 25");
		assertEquals("Please purchase credits to see your other calls", ShadowToast.getTextOfLatestToast());
		Thread.sleep(200);
		waitForCalls(log, 1);
	}

	@Test
	public void serverErrorsAreRetriedFiveTimesThenTheLogCloses() throws Exception {
		server.stop();
		Intent intent = new Intent(app, RecordingsActivity.class).putExtra("is_free_mode", false);
		RecordingsActivity log = Robolectric.buildActivity(RecordingsActivity.class, intent).setup().get();
		waitFor(() -> log.isFinishing());
		assertEquals(5, log.retries);
		assertEquals("Error Loading Call Log", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aTapOpensTheCallsDetails() throws Exception {
		RecordingsActivity log = openCallLog("1001");
		ListView list = waitForCalls(log, 10);
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		ViewCallActivity call = follow(log, ViewCallActivity.class).get();
		assertEquals("Called: (212) 555-0137", text(call.getWindow().getDecorView(), R.id.vc_called));
		assertEquals("Caller ID shown: 2025550101", text(call.getWindow().getDecorView(), R.id.vc_spoofed));
		assertEquals("From: 3105550140", text(call.getWindow().getDecorView(), R.id.vc_from));
		assertEquals("Time: 11/28/2026 4:13:29 PM GMT", text(call.getWindow().getDecorView(), R.id.vc_call_time));
		assertEquals("Duration: 47 seconds", text(call.getWindow().getDecorView(), R.id.vc_duration));
		assertEquals("Voice: man", text(call.getWindow().getDecorView(), R.id.vc_voice));
	}
}
