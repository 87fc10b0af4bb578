package com.fenvinia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MajicallTest extends WithServer {

	private TextView status(Majicall main) throws Exception {
		TextView status = (TextView) main.findViewById(R.id.StatusView);
		waitFor(() -> !status.getText().toString().startsWith("Loading"));
		return status;
	}

	@Test
	public void splashFillsTheBarAndOpensTheMainScreen() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ProgressBar bar = (ProgressBar) splash.findViewById(R.id.progress_bar);
		waitFor(() -> bar.getProgress() > 0 && bar.getProgress() < 100);
		waitFor(() -> splash.isFinishing());
		waitFor(() -> bar.getProgress() == 100);
		Majicall main = follow(splash, Majicall.class).get();
		assertEquals("Minutes: 0\nFree account", status(main).getText().toString());
	}

	@Test
	public void aSplashLeftByBackOrRotationOpensNoExtraMainScreen() throws Exception {
		SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().get();
		left.onBackPressed();
		ActivityController<SplashActivity> rotated = Robolectric.buildActivity(SplashActivity.class).setup().recreate();
		waitFor(() -> rotated.get().isFinishing());
		Thread.sleep(300);
		assertNotNull(shadowOf(left).getNextStartedActivity());
		assertNull(shadowOf(left).getNextStartedActivity());
	}

	@Test
	public void mainScreenShowsTheAccountOfTheSavedPin() throws Exception {
		saveSetting("pin", "1001");
		Majicall main = Robolectric.buildActivity(Majicall.class).setup().get();
		assertEquals("Minutes: 120\nCard on file", status(main).getText().toString());
	}

	@Test
	public void anUnknownPinIsAFreeAccount() throws Exception {
		saveSetting("pin", "55555");
		Majicall main = Robolectric.buildActivity(Majicall.class).setup().get();
		assertEquals("Minutes: 0\nFree account", status(main).getText().toString());
	}

	@Test
	public void mainScreenSaysWhenTheServerCannotBeReached() throws Exception {
		server.stop();
		Majicall main = Robolectric.buildActivity(Majicall.class).setup().get();
		assertTrue(status(main).getText().toString().startsWith("Could not load"));
	}
}
