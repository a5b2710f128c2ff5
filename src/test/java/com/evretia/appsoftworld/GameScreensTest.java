/*
 * Checks the path from the game menu to the demo play screen and on to the chart page, starting
 * each activity on its own with Robolectric. The market values that a home-list tap would store
 * are written to "gameapp" before each test. Each screen is then checked for what it reads from
 * there and for the intent it starts.
 */
package com.evretia.appsoftworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evretia.appsoftworld.Activity.Game.DemoPlayActivity;
import com.evretia.appsoftworld.Activity.Game.MainBazar;
import com.evretia.appsoftworld.Activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    private SharedPreferences prefs;

    @Before
    public void storeMarket() {
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gameapp", Context.MODE_PRIVATE);
        // These are the market name the menu shows as its title, the result the play screen shows,
        // and the chart address passed on to the web page.
        prefs.edit().putString("marketnamedash", "Kalyan").putString("status", "123-6")
                .putString("chart", "http://127.0.0.1/chart/kalyan").commit();
    }

    @Test
    public void gameMenuOpensDemoPlayForTheTappedGame() {
        MainBazar menu = Robolectric.buildActivity(MainBazar.class).setup().get();
        LinearLayout games = menu.findViewById(R.id.games);
        assertEquals("Kalyan", ((TextView) menu.findViewById(R.id.title)).getText().toString());
        // There is one row per entry in MainBazar's game arrays.
        assertEquals(7, games.getChildCount());

        // Index 4 is the fifth game, so its tag and name are what must be saved.
        games.getChildAt(4).performClick();
        assertEquals("triplepana", prefs.getString("tag", ""));
        assertEquals("Triple Pana", prefs.getString("marketname", ""));
        assertEquals(DemoPlayActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void demoPlayShowsTheGameAndOpensTheChart() {
        // Written directly, as a menu tap would, so this screen can start without the menu.
        prefs.edit().putString("tag", "halfsangam").putString("marketname", "Half Sangam").commit();
        DemoPlayActivity play = Robolectric.buildActivity(DemoPlayActivity.class).setup().get();

        assertEquals("Half Sangam", ((TextView) play.findViewById(R.id.title)).getText().toString());
        assertEquals("123-6", ((TextView) play.findViewById(R.id.status)).getText().toString());
        ImageView img = play.findViewById(R.id.img);
        // The half sangam tag must pick the same icon that the menu pairs with it.
        assertEquals(R.drawable.icon_sangam_half, shadowOf(img.getDrawable()).getCreatedFromResId());

        play.findViewById(R.id.chart).performClick();
        Intent chart = shadowOf(play).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("http://127.0.0.1/chart/kalyan", chart.getStringExtra("chart_url"));

        play.findViewById(R.id.back_arrow).performClick();
        // The back arrow finishes the screen instead of starting another.
        assertTrue(play.isFinishing());
    }

    @Test
    public void chartLoadsItsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("chart_url", "http://127.0.0.1/chart/kalyan");
        WebViewActivity chart = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ViewGroup content = chart.findViewById(android.R.id.content);
        // The WebView is the only child of the content frame, because the activity sets it as the
        // whole content view.
        assertEquals("http://127.0.0.1/chart/kalyan", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }
}
