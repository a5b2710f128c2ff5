/*
 * Checks HomeMainAdapter's market rows inside the dashboard layout. It covers what each row shows,
 * which taps open the game menu and what they store in "gameapp", and which taps are refused. It
 * also checks that a reused row keeps no trace of earlier markets, and the countdown text.
 * market() builds rows that differ only in close time and the two result flags, and show() lays
 * the list out on the main looper.
 */
package com.evretia.appsoftworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evretia.appsoftworld.Activity.Game.MainBazar;
import com.evretia.appsoftworld.Activity.WebViewActivity;
import com.evretia.appsoftworld.Adapter.HomeMainAdapter;
import com.evretia.appsoftworld.Model.GaliDesawarListModel;
import com.evretia.appsoftworld.databinding.DashBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MarketRowsTest {
    private AppCompatActivity host;
    private DashBinding dash;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dashboard binding supplies both the scroll view and the list that the adapter is
        // given.
        dash = DashBinding.inflate(host.getLayoutInflater());
        host.setContentView(dash.getRoot());
        prefs = host.getSharedPreferences("gameapp", Context.MODE_PRIVATE);
    }

    private static GaliDesawarListModel market(String name, String closeTime, String openDeclared, String closeDeclared) {
        // Open time and labels are fixed, and the id is "g-" plus the name, so a stored id shows
        // which row was tapped.
        return new GaliDesawarListModel("g-" + name, name, "10:00:00", closeTime, "10:00 AM", "11:00 PM",
                "123-6", "1", "1", openDeclared, closeDeclared, "http://127.0.0.1/chart/" + name);
    }

    private HomeMainAdapter show(String userDemo, String demoPlay, GaliDesawarListModel... markets) {
        // userDemo and demoPlay vary per test, while the middle argument is always "1" here.
        HomeMainAdapter adapter = new HomeMainAdapter(host, dash.scroll, new ArrayList<>(Arrays.asList(markets)),
                userDemo, "1", demoPlay);
        dash.recycler.setLayoutManager(new LinearLayoutManager(host));
        dash.recycler.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    private View row(int position, int id) {
        return dash.recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    @Test
    public void rowsShowTheMarketAndItsRunningOrClosedState() {
        // A close time at the end of the day keeps the first market running, and one at midnight
        // has already passed, so the second market is closed.
        show("0", "0", market("Kalyan", "23:59:59", "false", "false"), market("Milan", "00:00:00", "false", "false"));

        assertEquals("Kalyan", text(0, R.id.txttitle));
        // Labels are shown with an "Open " or "Close " prefix, and the result goes in tvstar.
        assertEquals("Open 10:00 AM", text(0, R.id.opentime));
        assertEquals("Close 11:00 PM", text(0, R.id.closetime));
        assertEquals("123-6", text(0, R.id.tvstar));
        assertEquals("RUNNING", text(0, R.id.statustime));
        assertEquals("CLOSED", text(1, R.id.statustime));
        // A closed row shows btnstimg in place of btnplimg.
        assertEquals(View.VISIBLE, row(1, R.id.btnstimg).getVisibility());
        assertEquals(View.GONE, row(1, R.id.btnplimg).getVisibility());
    }

    @Test
    public void tapOnAnOpenMarketStoresItAndOpensTheGameMenu() {
        show("0", "0", market("Kalyan", "23:59:59", "true", "false"));
        row(0, R.id.linerback).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MainBazar.class.getName(), next.getComponent().getClassName());
        // The tap stores the market's id, name, both result flags and its raw open time, not its
        // label.
        assertEquals("g-Kalyan", prefs.getString("marketgameid", ""));
        assertEquals("Kalyan", prefs.getString("marketnamedash", ""));
        assertEquals("true", prefs.getString("open_result_status", ""));
        assertEquals("false", prefs.getString("close_result_status", ""));
        assertEquals("10:00:00", prefs.getString("open_time", ""));
    }

    @Test
    public void declaredOrClosedMarketsRefuseTheTap() {
        show("0", "0", market("Kalyan", "23:59:59", "true", "true"), market("Milan", "00:00:00", "false", "false"));

        // With both results declared, the tap is refused with a toast.
        row(0, R.id.linerback).performClick();
        assertEquals("Open and Close results are declared, no bidding allowed", ShadowToast.getTextOfLatestToast());

        // A closed market vibrates and animates the row instead of opening anything.
        row(1, R.id.linerback).performClick();
        Vibrator vibrator = (Vibrator) host.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertNotNull(row(1, R.id.linerback).getAnimation());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aRecycledRowShowsOnlyItsNewMarket() {
        // The close time is two seconds ahead, so any timer started for this market ends during
        // the idle below.
        String soon = new SimpleDateFormat("HH:mm:ss").format(new Date(System.currentTimeMillis() + 2000));
        HomeMainAdapter adapter = show("0", "0", market("Milan", "00:00:00", "false", "false"),
                market("Kalyan", soon, "false", "false"), market("Sridevi", "23:59:59", "false", "false"));
        HomeMainAdapter.MyViewHolder holder = (HomeMainAdapter.MyViewHolder) dash.recycler.findViewHolderForAdapterPosition(0);
        // The holder shown for the closed first market is rebound to the second market and then
        // the third, as scrolling would do.
        adapter.onBindViewHolder(holder, 1);
        adapter.onBindViewHolder(holder, 2);
        // Three seconds let anything left running from the earlier bindings fire before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The row must show only the third market's state and, when tapped, store its id rather
        // than an earlier market's.
        assertEquals("RUNNING", text(0, R.id.statustime));
        assertEquals(View.VISIBLE, row(0, R.id.btnplimg).getVisibility());
        assertEquals(View.GONE, row(0, R.id.btnstimg).getVisibility());
        row(0, R.id.linerback).performClick();
        assertEquals(MainBazar.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("g-Sridevi", prefs.getString("marketgameid", ""));
    }

    @Test
    public void demoPlayAndChartOpenTheirScreens() {
        // With both flags "1", the play image opens the game menu and stores the result and chart
        // address for the demo screen.
        show("1", "1", market("Kalyan", "23:59:59", "false", "false"));

        row(0, R.id.btnplimg).performClick();
        assertEquals(MainBazar.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertEquals("123-6", prefs.getString("status", ""));
        assertEquals("http://127.0.0.1/chart/Kalyan", prefs.getString("chart", ""));

        // The chart image passes the market's chart address straight to the web page.
        row(0, R.id.imgchart).performClick();
        Intent chart = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("http://127.0.0.1/chart/Kalyan", chart.getStringExtra("chart_url"));
    }

    @Test
    public void reverseTimerCountsDown() {
        TextView clock = new TextView(host);
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, so after one second the clock reads
        // 01:02:05 with two digits per part; no markets are needed to call it.
        show("0", "0").reverseTimer(3725, clock);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:02:05", clock.getText().toString());
    }
}
