/*
 * Robolectric tests of the setup screen, run against the local server that WithServer starts and
 * points "api_url" at before each test. Most tests reach SetupActivity the way a user would: they
 * pick the main screen's "Setup" menu item, build the activity from the intent it recorded, and
 * hand its result back by hand through returnResult. They check that saving normalizes and stores
 * the fields and that backing out stores nothing. They also check the advanced panel, the focus
 * colours, picking and resetting an access number, and that a failed load cancels the pick.
 */
package com.fenvinia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SetupTest extends WithServer {

	/**
	 * Casts without checking, so passing an id whose view is not an EditText throws
	 * ClassCastException.
	 */
	private EditText field(Activity activity, int id) {
		return (EditText) activity.findViewById(id);
	}

	/**
	 * Under Robolectric, choosing the menu item only records the start intent; follow then builds
	 * SetupActivity from that intent and fails the test if some other activity was asked for.
	 */
	private ActivityController<SetupActivity> openSetup(Majicall main) {
		pickMenuItem(main, "Setup");
		return follow(main, SetupActivity.class);
	}

	@Test
	public void savedSettingsAreStoredByTheMainScreenAndShowAgain() throws Exception {
		// Seeded before Majicall is built so the form opens prefilled with 1001.
		saveSetting("pin", "1001");
		ActivityController<Majicall> controller = Robolectric.buildActivity(Majicall.class).setup();
		Majicall main = controller.get();
		ActivityController<SetupActivity> setup = openSetup(main);
		assertEquals("1001", field(setup.get(), R.id.my_acn_field).getText().toString());
		field(setup.get(), R.id.my_acn_field).setText(" 2002 ");
		field(setup.get(), R.id.my_email_field).setText(" Jo Doe@Example.COM ");
		((CheckBox) setup.get().findViewById(R.id.arc_field)).setChecked(true);
		setup.get().findViewById(R.id.save_settings).performClick();
		assertTrue(setup.get().isFinishing());
		// The finished activity's result is not delivered automatically; as the test name says,
		// the main screen does the storing, so the settings read below exist only after this call.
		returnResult(main, setup);

		JSONSettings settings = new JSONSettings(app);
		assertEquals("2002", settings.getString("pin"));
		assertEquals("jodoe@example.com", settings.getString("my_email"));
		assertTrue(settings.getBoolean("announce"));
		// Pausing and resuming makes the main screen refresh its status; the account answer
		// arrives on another thread, so waitFor keeps idling the main looper until the text
		// matches.
		controller.pause().resume();
		TextView status = (TextView) main.findViewById(R.id.StatusView);
		waitFor(() -> status.getText().toString().equals("Minutes: 0\nFree account"));

		SetupActivity again = openSetup(main).get();
		assertEquals("2002", field(again, R.id.my_acn_field).getText().toString());
		assertEquals("jodoe@example.com", field(again, R.id.my_email_field).getText().toString());
		assertTrue(((CheckBox) again.findViewById(R.id.arc_field)).isChecked());
	}

	@Test
	public void backFromSetupStoresNothing() throws Exception {
		saveSetting("pin", "1001");
		Majicall main = Robolectric.buildActivity(Majicall.class).setup().get();
		ActivityController<SetupActivity> setup = openSetup(main);
		field(setup.get(), R.id.my_acn_field).setText("2002");
		// Leaving with back instead of save still returns a result, which must leave the seeded
		// pin unchanged.
		setup.get().onBackPressed();
		returnResult(main, setup);
		assertEquals("1001", new JSONSettings(app).getString("pin"));
	}

	@Test
	public void advancedButtonAndCustomAccessBox() {
		// Built directly, without the main screen, since nothing here is stored.
		SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
		View advanced = setup.findViewById(R.id.advanced_wrapper);
		EditText custom = field(setup, R.id.customAccess);
		assertEquals(View.GONE, advanced.getVisibility());
		setup.findViewById(R.id.advanced_settings).performClick();
		assertEquals(View.VISIBLE, advanced.getVisibility());
		assertFalse(custom.isEnabled());
		// Each click of the box flips whether the custom access field is enabled, so two clicks
		// return it to disabled.
		setup.findViewById(R.id.useCustomAccess).performClick();
		assertTrue(custom.isEnabled());
		setup.findViewById(R.id.useCustomAccess).performClick();
		assertFalse(custom.isEnabled());
		setup.findViewById(R.id.advanced_settings).performClick();
		assertEquals(View.GONE, advanced.getVisibility());
	}

	@Test
	public void textFieldsTakeTheFocusColours() {
		SetupActivity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
		EditText email = field(setup, R.id.my_email_field);
		email.requestFocus();
		// A focused field should show the COLOR_GRAYD background with black text.
		assertEquals(app.getColor(R.color.COLOR_GRAYD), ((ColorDrawable) email.getBackground()).getColor());
		assertEquals(Color.BLACK, email.getCurrentTextColor());
		// Moving focus elsewhere should switch the email field to the COLOR_GRAY9 background with
		// white text.
		field(setup, R.id.twitter_username).requestFocus();
		assertEquals(app.getColor(R.color.COLOR_GRAY9), ((ColorDrawable) email.getBackground()).getColor());
		assertEquals(Color.WHITE, email.getCurrentTextColor());
	}

	@Test
	public void pickedAccessNumberIsSavedAndResetClearsIt() throws Exception {
		Majicall main = Robolectric.buildActivity(Majicall.class).setup().get();
		ActivityController<SetupActivity> setup = openSetup(main);
		setup.get().findViewById(R.id.open_access).performClick();
		ActivityController<AccessNumberActivity> access = follow(setup.get(), AccessNumberActivity.class);
		ListView list = access.get().getListView();
		// The list adapter is set only after the access numbers load from the server, so counting
		// rows earlier would fail.
		waitFor(() -> list.getAdapter() != null);
		assertEquals(3, list.getAdapter().getCount());
		// Clicks the second of the three rows; its id and number are the values that save is
		// expected to store below.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		returnResult(setup.get(), access);
		assertEquals("3235550142", field(setup.get(), R.id.setup_access_number).getText().toString());
		setup.get().findViewById(R.id.save_settings).performClick();
		returnResult(main, setup);
		assertEquals("32", new JSONSettings(app).getString("access_number_id"));
		assertEquals("3235550142", new JSONSettings(app).getString("access_number"));

		setup = openSetup(main);
		assertEquals("3235550142", field(setup.get(), R.id.setup_access_number).getText().toString());
		setup.get().findViewById(R.id.reset_access).performClick();
		// Reset empties the field, and saving then stores empty strings for both keys rather than
		// keeping the old pick.
		assertEquals("", field(setup.get(), R.id.setup_access_number).getText().toString());
		setup.get().findViewById(R.id.save_settings).performClick();
		returnResult(main, setup);
		assertEquals("", new JSONSettings(app).getString("access_number_id"));
		assertEquals("", new JSONSettings(app).getString("access_number"));
	}

	@Test
	public void accessNumbersThatFailToLoadCancelThePick() throws Exception {
		// With the server stopped, loading the access numbers fails, and the activity should
		// finish with RESULT_CANCELED; stopServer in @After calls stop again afterwards.
		server.stop();
		AccessNumberActivity access = Robolectric.buildActivity(AccessNumberActivity.class).setup().get();
		waitFor(() -> access.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(access).getResultCode());
	}
}
