/*
 * Creates the loading dialog on first use and reuses it after that, so showLoading and hideLoading
 * can each be called any number of times on one screen.
 */
package com.evretia.appsoftworld.Utils;

import android.app.ProgressDialog;
import android.graphics.Color;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * The app's screens share a loading dialog and a red message bar.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public void showLoading() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading...");
            // Not cancelable, so back presses and outside taps leave the dialog up until
            // hideLoading runs.
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * Does nothing when no loading dialog shows.
     */
    public void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showSnackBarRed(String message) {
        // Anchored on the window's content view; its background is painted red after creation.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(Color.RED);
        snackbar.show();
    }
}
