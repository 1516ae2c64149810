package com.privotec.splash;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/** The screen that starts the app: shows the splash view and its options menu. */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_splash, menu);
        return super.onCreateOptionsMenu(menu);
    }
}
