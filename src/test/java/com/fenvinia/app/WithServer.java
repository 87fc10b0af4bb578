package com.fenvinia.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;

import java.util.concurrent.Callable;

import majicall.MajicallServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

/** Starts the stand-in server for each test and points the app's "api_url" at it. */
public abstract class WithServer {
	protected MajicallServer server;
	protected Application app;

	@Before
	public void startServer() throws Exception {
		server = new MajicallServer("stubs/majicall/data.json");
		app = RuntimeEnvironment.getApplication();
		saveSetting("api_url", server.getUrl());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	protected void saveSetting(String key, Object value) {
		JSONSettings settings = new JSONSettings(app);
		settings.set(key, value);
		settings.save();
	}

	/** Runs the main looper until done holds, while MajicallAPI's thread talks to the server. */
	protected void waitFor(Callable<Boolean> done) throws Exception {
		for (int n = 0; n < 200; n++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(25);
		}
		fail("timed out");
	}

	/** Starts the activity that from asked for last, as Android would. */
	protected <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
			fail("did not start " + type.getSimpleName() + ": " + intent);
		}
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Hands the finished child's result back to the activity that started it. */
	protected void returnResult(Activity parent, ActivityController<?> child) {
		ShadowActivity shadow = shadowOf(child.get());
		shadowOf(parent).receiveResult(child.get().getIntent(), shadow.getResultCode(), shadow.getResultIntent());
	}

	/** Picks the item with this title from the options menu that the activity builds. */
	protected void pickMenuItem(Activity activity, String title) {
		Menu menu = new RoboMenu(activity);
		activity.onPrepareOptionsMenu(menu);
		for (int n = 0; n < menu.size(); n++) {
			if (menu.getItem(n).getTitle().equals(title)) {
				activity.onOptionsItemSelected(menu.getItem(n));
				return;
			}
		}
		fail("no menu item " + title);
	}
}
