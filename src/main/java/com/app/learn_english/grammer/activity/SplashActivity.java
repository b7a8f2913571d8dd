/*
 * Shows the splash layout for 500 milliseconds, then opens MainActivity and finishes itself, so
 * back does not return to the splash. The delayed start is cancelled if the user backs out or the
 * activity is destroyed.
 */
package com.app.learn_english.grammer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.app.learn_english.grammer.R;

public class SplashActivity extends AppCompatActivity {

    Handler handler;
    Runnable runnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        startHandler();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void startHandler() {
        // Created on the main thread, the handler uses that thread's looper, so the runnable runs
        // on the UI thread.
        handler = new Handler();
        runnable = () -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        };
        handler.postDelayed(runnable, 500);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Cancelling the pending start keeps MainActivity from opening after the user has left.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash destroyed by a configuration change leaves its start to the new instance.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);
    }
}
