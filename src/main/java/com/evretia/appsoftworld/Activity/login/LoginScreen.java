/*
 * Shows the sign-in layout and does nothing more; the loading dialog and red message bar come from
 * BaseActivity.
 */
package com.evretia.appsoftworld.Activity.login;

import android.os.Bundle;

import com.evretia.appsoftworld.R;
import com.evretia.appsoftworld.Utils.BaseActivity;

/**
 * Where a user whose session was rejected is sent to sign in again.
 */
public class LoginScreen extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
    }
}
