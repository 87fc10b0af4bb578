/*
 * Shows a splash screen for about four seconds, then opens Majicall and finishes. onCreate starts
 * two threads. One sleeps 4000 ms and then launches Majicall unless the activity is already
 * finishing or destroyed. The other steps a counter from 1 to 100 every 40 ms and posts each value
 * to the progress bar through a Handler, so the bar fills in about the same time.
 */
package com.fenvinia.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;

public class SplashActivity extends Activity {
    private ProgressBar mProgress;
    private int mProgressStatus = 0;
    /**
     * Created along with the activity on the main thread, so the runnables posted to it update the
     * ProgressBar on that thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Static, so it is shared by every instance; run resets it to 0 before counting.
     */
    static private int progress = 1;

    Thread t = new Thread() {
        public void run() {
            try {
                sleep(4000);
            } catch(Exception e) {
            }
            if (isFinishing() || isDestroyed()) return; // left by back, or recreated on rotation

            Intent main = new Intent(SplashActivity.this, Majicall.class);
            startActivity(main);
            SplashActivity.this.finish();
        }
    };

    Thread progress_t = new Thread(new Runnable() {
        public void run() {
            mProgressStatus = 0;
            progress = 0;
            while(mProgressStatus < 100) {
                mProgressStatus = doWork();

                // Update the progress bar
                mHandler.post(new Runnable() {
                    public void run() {
                        mProgress.setProgress(mProgressStatus);
                    }
                });

                if(mProgressStatus % 10 == 0)
                    Log.d("FenviNia", "Splash Loaded %: " + mProgressStatus);
            }
        }

        private int doWork() {
            try {
                Thread.sleep(40);
            } catch (Exception e) {
              e.printStackTrace();
            }
            // Pre-increment: the first call returns 1 and the hundredth returns 100, which ends
            // the loop after about 100 × 40 ms = 4000 ms.
            return ++progress;
        }

    });

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        t.start();
        // Must be set before progress_t starts, because the runnables it posts use mProgress.
        mProgress = (ProgressBar) findViewById(R.id.progress_bar);
        progress_t.start();
    }
}
