package com.fenvinia.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as its launcher would, with Robolectric standing in for Android and the
 * stand-in server for the app's own: the splash, then the main screen, whose text is printed.
 * Run it with: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends WithServer {

	@Test
	public void start() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		System.out.println("Splash screen shown, loading...");
		waitFor(() -> splash.isFinishing());
		Majicall main = follow(splash, Majicall.class).get();
		TextView status = (TextView) main.findViewById(R.id.StatusView);
		waitFor(() -> !status.getText().toString().startsWith("Loading"));
		System.out.println("Main screen (" + app.getString(R.string.app_name) + "), server " + server.getUrl() + ":");
		print(main.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	private void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  [" + ((TextView) view).getText() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
				print(((ViewGroup) view).getChildAt(n));
			}
		}
	}
}
