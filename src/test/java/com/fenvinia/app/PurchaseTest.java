package com.fenvinia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends WithServer {

	/** In the order of CardInfoActivity.FIELDS; the country comes from SelectCountryActivity. */
	private static final String[] CARD = { "jo@example.com", "Jo", "Doe", "1 Main St", "Springfield", "IL",
			"62701", null, "4111111111111111", "12", "2030", "123" };

	private ListView waitForList(ListActivity activity) throws Exception {
		waitFor(() -> activity.getListAdapter() != null && activity.getListAdapter().getCount() > 0);
		return activity.getListView();
	}

	/** Picks the row whose map holds value under key, and hands the pick back to parent. */
	private void pick(Activity parent, ActivityController<?> child, String key, String value) throws Exception {
		ListView list = waitForList((ListActivity) child.get());
		for (int n = 0; n < list.getAdapter().getCount(); n++) {
			if (value.equals(((HashMap<?, ?>) list.getAdapter().getItem(n)).get(key))) {
				list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
				returnResult(parent, child);
				return;
			}
		}
		throw new AssertionError("no row " + value);
	}

	/** The main screen, once the account it shows has loaded. */
	private ActivityController<Majicall> mainScreen(ActivityController<Majicall> main) throws Exception {
		TextView status = (TextView) main.get().findViewById(R.id.StatusView);
		waitFor(() -> status.getText().toString().startsWith("Minutes"));
		return main;
	}

	private ActivityController<Majicall> mainScreen(String pin) throws Exception {
		saveSetting("pin", pin);
		return mainScreen(Robolectric.buildActivity(Majicall.class).setup());
	}

	/** What the main screen shows when it comes to the front again. */
	private String statusAfterReturn(ActivityController<Majicall> main) throws Exception {
		mainScreen(main.pause().resume());
		return ((TextView) main.get().findViewById(R.id.StatusView)).getText().toString();
	}

	private void enterCard(PurchaseActivity purchase) throws Exception {
		purchase.findViewById(R.id.edit_details).performClick();
		ActivityController<CardInfoActivity> card = follow(purchase, CardInfoActivity.class);
		for (int n = 0; n < CARD.length; n++) {
			if (CARD[n] != null) {
				((EditText) card.get().findViewById(CardInfoActivity.FIELDS[n])).setText(CARD[n]);
			}
		}
		((CheckBox) card.get().findViewById(R.id.keep_card)).setChecked(true);
		card.get().findViewById(R.id.select_country_code).performClick();
		pick(card.get(), follow(card.get(), SelectCountryActivity.class), "code", "US");
		card.get().findViewById(R.id.next_action_button).performClick();
		returnResult(purchase, card);
	}

	private String result(PurchaseActivity purchase) throws Exception {
		TextView result = (TextView) purchase.findViewById(R.id.purchase_result);
		waitFor(() -> purchase.isFinishing() || !result.getText().toString().startsWith("Contacting"));
		return result.getText().toString();
	}

	@Test
	public void buyingFromTheCallLogIsDeclinedUntilApproved() throws Exception {
		ActivityController<Majicall> main = mainScreen("2002");
		pickMenuItem(main.get(), "Call Log");
		RecordingsActivity log = follow(main.get(), RecordingsActivity.class).get();
		log.findViewById(R.id.take_to_purchase).performClick();
		pick(log, follow(log, SelectPackageActivity.class), "packageid", "11");
		ActivityController<PurchaseActivity> controller = follow(log, PurchaseActivity.class);
		PurchaseActivity purchase = controller.get();
		assertEquals("100 Minutes - $5.00", ((EditText) purchase.findViewById(R.id.package_name)).getText().toString());
		enterCard(purchase);
		purchase.findViewById(R.id.make_purchase).performClick();
		assertEquals("payment:Payment declined", result(purchase));
		assertEquals(View.VISIBLE, purchase.findViewById(R.id.edit_details).getVisibility());
		assertTrue(purchase.findViewById(R.id.make_purchase).isClickable());

		purchase.findViewById(R.id.edit_details).performClick();
		CardInfoActivity card = follow(purchase, CardInfoActivity.class).get();
		assertEquals("IL", ((EditText) card.findViewById(R.id.state)).getText().toString());
		assertEquals("US", ((EditText) card.findViewById(R.id.country)).getText().toString());
		assertTrue(((CheckBox) card.findViewById(R.id.keep_card)).isChecked());

		server.approvePayments(true);
		purchaseInto(log, controller);
		assertTrue(log.isFinishing());
		String pin = new JSONSettings(app).getString("pin");
		assertTrue(pin, pin.matches("\\d{6}"));
		assertEquals("Minutes: 100\nCard on file", statusAfterReturn(main));
	}

	private ActivityController<PurchaseActivity> addMinutes(Majicall main, String packageid) throws Exception {
		main.findViewById(R.id.add_mins).performClick();
		pick(main, follow(main, SelectPackageActivity.class), "packageid", packageid);
		return follow(main, PurchaseActivity.class);
	}

	/** Makes the purchase, which the server approves, and hands its result to the screen that asked. */
	private void purchaseInto(Activity parent, ActivityController<PurchaseActivity> controller) throws Exception {
		controller.get().findViewById(R.id.make_purchase).performClick();
		result(controller.get());
		assertTrue(controller.get().isFinishing());
		returnResult(parent, controller);
	}

	@Test
	public void addingMinutesWithTheCardOnFile() throws Exception {
		server.approvePayments(true);
		ActivityController<Majicall> main = mainScreen("1001");
		ActivityController<PurchaseActivity> controller = addMinutes(main.get(), "12");
		PurchaseActivity purchase = controller.get();
		CheckBox on_file = (CheckBox) purchase.findViewById(R.id.cc_on_file);
		assertEquals(View.VISIBLE, on_file.getVisibility());
		assertTrue(on_file.isChecked());
		purchaseInto(main.get(), controller);
		assertEquals("1001", new JSONSettings(app).getString("pin"));
		assertEquals("Minutes: 370\nCard on file", statusAfterReturn(main));
	}

	@Test
	public void addingMinutesWithEnteredDetails() throws Exception {
		server.approvePayments(true);
		ActivityController<Majicall> main = mainScreen("2002");
		ActivityController<PurchaseActivity> controller = addMinutes(main.get(), "11");
		PurchaseActivity purchase = controller.get();
		assertEquals(View.GONE, purchase.findViewById(R.id.cc_on_file).getVisibility());
		enterCard(purchase);
		purchaseInto(main.get(), controller);
		assertEquals("2002", new JSONSettings(app).getString("pin"));
		assertEquals("Minutes: 100\nCard on file", statusAfterReturn(main));
	}

	@Test
	public void purchaseErrorsShowInTheResult() throws Exception {
		Intent intent = new Intent(app, PurchaseActivity.class).putExtra("action", "purchase")
				.putExtra("packageid", "11").putExtra("package_name", "100 Minutes - $5.00");
		PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
		purchase.findViewById(R.id.make_purchase).performClick();
		assertEquals("Please enter Credit Card Info", result(purchase));

		server.stop();
		enterCard(purchase);
		purchase.findViewById(R.id.make_purchase).performClick();
		assertEquals("server:Could not reach the server", result(purchase));
	}

	@Test
	public void packagesFromTheExtraSkipEntriesWithoutAnId() throws Exception {
		Intent intent = new Intent(app, SelectPackageActivity.class)
				.putExtra("packages_json", "[{\"packageid\": 5, \"name\": \"Five\"}, {\"name\": \"No id\"}]");
		ActivityController<SelectPackageActivity> select = Robolectric.buildActivity(SelectPackageActivity.class, intent).setup();
		ListView list = waitForList(select.get());
		assertEquals(1, list.getAdapter().getCount());
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals("5", shadowOf(select.get()).getResultIntent().getStringExtra("packageid"));
		assertEquals("Five", shadowOf(select.get()).getResultIntent().getStringExtra("package_name"));
	}
}
