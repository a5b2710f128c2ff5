/*
 * Drives the starline bid history screen under Robolectric against a loopback GameServer. The
 * server starts first so that its URL can go into the "gameapp" preferences. Those preferences are
 * committed before buildActivity, so they are in place when setup() runs. Each waitFor then holds
 * the test until the screen's dialog closes.
 */
package com.evretia.appsoftworld;

import static com.evretia.appsoftworld.BidHistoryStarLineTest.pickDate;
import static com.evretia.appsoftworld.BidHistoryStarLineTest.rowText;
import static com.evretia.appsoftworld.BidHistoryStarLineTest.text;
import static com.evretia.appsoftworld.BidHistoryStarLineTest.waitFor;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evretia.appsoftworld.Activity.Game.BidHistoryStarLine;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Starts the app in its host, Robolectric, as a signed-in phone would: `mvn -q test -Dtest=StartApp`
 * (not part of the test run). It starts the game server stand-in with stubs/gameserver/data.json,
 * stores user 101's session, opens the starline bid history, picks 01-12-2026 to 10-12-2026,
 * presses Submit and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        // The data path is relative, so the run must start from the project root.
        GameServer server = new GameServer(0, new File("stubs/gameserver/data.json"));
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gameapp", Context.MODE_PRIVATE);
        // GameServer accepts a request only when userid, appkey, apikey and mid all match one user
        // in the data file, so these four values must agree with that file.
        prefs.edit().putString("baseurl", server.baseUrl()).putString("id", "101").putString("appkey", "app-101")
                .putString("apikey", "api-101").putString("mid", "m-101").putString("username", "ravi").commit();
        BidHistoryStarLine screen = Robolectric.buildActivity(BidHistoryStarLine.class).setup().get();
        // Loading counts as finished once "max_bid" is stored and the latest dialog has closed.
        waitFor(() -> prefs.contains("max_bid") && !ShadowDialog.getLatestDialog().isShowing());

        // Month 11 with day 1 gives 01-12-2026, so months count from 0.
        pickDate(screen, R.id.et_start_date, 2026, 11, 1);
        pickDate(screen, R.id.et_end_date, 2026, 11, 10);
        screen.findViewById(R.id.submit_starline_bid_history).performClick();
        // Without this wait, the wallet, count and rows would be read before the answer is shown.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        System.out.println("Wallet: " + text(screen, R.id.tvwallet));
        System.out.println(text(screen, R.id.et_start_date) + " to " + text(screen, R.id.et_end_date) + ": "
                + text(screen, R.id.bid_count));
        RecyclerView rows = screen.findViewById(R.id.rv_bid_history);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            System.out.println(rowText(screen, i));
        }
        server.stop();
    }
}
