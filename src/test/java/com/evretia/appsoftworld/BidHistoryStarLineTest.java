/*
 * Runs BidHistoryStarLine against a local GameServer fed from a JSON file. It checks the account
 * check, today's bids, the bids for a chosen date range, a rejected account and a missing network.
 * Each test stores the server address and credentials in "gameapp" before building the activity.
 * Answers arrive on background threads and are posted to the main looper, so waitFor alternates
 * real sleeps with looper idling.
 */
package com.evretia.appsoftworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evretia.appsoftworld.Activity.Game.BidHistoryStarLine;
import com.evretia.appsoftworld.Activity.login.LoginScreen;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class BidHistoryStarLineTest {
    private GameServer server;
    private SharedPreferences prefs;

    private String today;

    @Before
    public void startServer() throws Exception {
        // Uses the same dd-MM-yyyy pattern as the bid dates, so bid 1 falls on the day the test
        // runs.
        today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        // Template for one bid, where %1$s is its number and %2$s its date; bid 3, for example,
        // gets the text "Bid 3", amount "30" and ref "R3".
        String bid = "{'bid_id':'%1$s','bid_text':'Bid %1$s','bid_amount':'%1$s0','bid_refid':'R%1$s',"
                + "'bid_date':'%2$s','bid_time':'10:00 AM','bid_datetime':''}";
        // User 7 is the only account in the file. Its appsetting values and wallet of 2450 are
        // what the account check should copy. Of its five bids, bid 1 falls today, bids 3 and 4
        // sit on the ends of the wide range picked below, and bids 2 and 5 lie one day outside it.
        String data = "{'appsetting':{'min_deposit':'100','max_deposit':'900','min_withdrawal':'1',"
                + "'max_withdrawal':'2','min_transfer':'3','max_transfer':'4','min_bid':'10','max_bid':'99',"
                + "'withdraw_opentime':'9','withdraw_closetime':'18'},'users':[{'id':'7','appkey':'a',"
                + "'apikey':'b','mid':'m','user_demo':'0','screenshot_enable':'1','betting_allow':'1',"
                + "'auto_deposit':'0','transferpoint_permission':'1','walletbalance':'2450','starline_bids':["
                + String.format(bid, 1, today) + "," + String.format(bid, 2, "04-01-2026") + ","
                + String.format(bid, 3, "05-01-2026") + "," + String.format(bid, 4, "20-01-2026") + ","
                + String.format(bid, 5, "21-01-2026") + "]}]}";
        File file = File.createTempFile("gameserver", ".json");
        file.deleteOnExit();
        // Single quotes keep the Java literal readable and are turned into double quotes to make
        // valid JSON.
        Files.write(file.toPath(), data.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        server = new GameServer(0, file);
        // The test reads and writes the same "gameapp" file that the app uses.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gameapp", Context.MODE_PRIVATE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private BidHistoryStarLine open(String userid) {
        // These values are written before the activity is built, so they are present from its
        // first lifecycle call.
        prefs.edit().putString("baseurl", server.baseUrl()).putString("id", userid).putString("appkey", "a")
                .putString("apikey", "b").putString("mid", "m").putString("username", "ravi").commit();
        return Robolectric.buildActivity(BidHistoryStarLine.class).setup().get();
    }

    /** Lets the server answer, and the main looper run the callbacks and lay the views out. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of 50 ms, about five seconds; on timeout it returns without
        // failing and leaves the assertions that follow to report it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Runs even when the condition held at once, so posted work still gets a turn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String text(BidHistoryStarLine activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String rowText(BidHistoryStarLine activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_bid_history);
        // Scrolling first makes sure the row has a bound holder, since off-screen rows have none.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.bid_text)).getText() + " | "
                + ((TextView) row.findViewById(R.id.bid_amount)).getText() + " | "
                + ((TextView) row.findViewById(R.id.bid_date_time)).getText() + " | "
                + ((TextView) row.findViewById(R.id.bid_refid)).getText();
    }

    static void pickDate(BidHistoryStarLine activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based as in DatePickerDialog, so 0 is January.
        dialog.updateDate(year, month, day);
        // The positive button commits the choice to the field.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsWalletAndTodaysBidsThenTheChosenRange() throws Exception {
        BidHistoryStarLine activity = open("7");
        // Waits for both answers: max_bid shows the account check saved its settings, and a
        // non-empty count shows the bids arrived.
        waitFor(() -> prefs.contains("max_bid") && text(activity, R.id.bid_count).length() > 0);

        assertEquals("2450", text(activity, R.id.tvwallet));
        assertEquals("1", prefs.getString("betting_allow", ""));
        assertEquals("900", prefs.getString("max_deposit", ""));
        // Before any range is chosen, only today's bid is listed: bid 1, with amount 10.
        assertEquals("1 Bids Found", text(activity, R.id.bid_count));
        assertEquals("Bid 1 | 10 | " + today + " 10:00 AM | R1", rowText(activity, 0));

        RecyclerView list = activity.findViewById(R.id.rv_bid_history);
        View nothingFound = activity.findViewById(R.id.nothing_found);
        // This range is one day narrower at each end than the wide range below and holds none of
        // the five bids.
        pickDate(activity, R.id.et_start_date, 2026, 0, 6);
        pickDate(activity, R.id.et_end_date, 2026, 0, 19);
        activity.findViewById(R.id.submit_starline_bid_history).performClick();
        waitFor(() -> nothingFound.getVisibility() == View.VISIBLE);
        assertEquals("0 Bids Found", text(activity, R.id.bid_count));
        assertEquals(0, list.getChildCount());

        // The wide range includes its end days, so bids 3 and 4 on those days are listed in order,
        // while bids 2 and 5, one day outside, are not.
        pickDate(activity, R.id.et_start_date, 2026, 0, 5);
        pickDate(activity, R.id.et_end_date, 2026, 0, 20);
        assertEquals("05-01-2026", text(activity, R.id.et_start_date));
        activity.findViewById(R.id.submit_starline_bid_history).performClick();
        waitFor(() -> text(activity, R.id.bid_count).startsWith("2"));

        assertEquals("2 Bids Found", text(activity, R.id.bid_count));
        assertEquals("Bid 3 | 30 | 05-01-2026 10:00 AM | R3", rowText(activity, 0));
        assertEquals("Bid 4 | 40 | 20-01-2026 10:00 AM | R4", rowText(activity, 1));

        // The account check may answer after the bids: the rows stay.
        prefs.edit().remove("max_bid").commit();
        // checkUserAccount is private, so it is called through reflection; max_bid was removed so
        // that its return marks the answer.
        Method checkUserAccount = BidHistoryStarLine.class.getDeclaredMethod("checkUserAccount");
        checkUserAccount.setAccessible(true);
        checkUserAccount.invoke(activity);
        waitFor(() -> prefs.contains("max_bid"));
        assertEquals("Bid 4 | 40 | 20-01-2026 10:00 AM | R4", rowText(activity, 1));

        // With the server down the request fails, and the list is expected to empty rather than
        // keep the old rows.
        server.stop();
        activity.findViewById(R.id.submit_starline_bid_history).performClick();
        waitFor(() -> list.getChildCount() == 0);
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void rejectedAccountShowsTheMessageInRedAndSignsOut() throws Exception {
        // User 8 is not in the server's file, so the account check rejects it.
        BidHistoryStarLine activity = open("8");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoginScreen.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Your account is not valid, please login again", message.getText().toString());
        // The message view's grandparent is the Snackbar's own layout, whose background
        // showSnackBarRed set to red.
        assertEquals(Color.RED, ((ColorDrawable) ((View) message.getParent().getParent()).getBackground()).getColor());
        // Signing out must remove the stored credentials.
        assertFalse(prefs.contains("id") || prefs.contains("appkey") || prefs.contains("apikey"));
    }

    @Test
    public void withoutNetworkSaysSoAndSendsNothing() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity treats the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        BidHistoryStarLine activity = open("7");
        // A real pause gives a request, if one were sent, time to be answered before the checks
        // run.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("No Internet!!", message.getText().toString());
        // No stored wallet and an empty count show that neither request went out.
        assertNull(prefs.getString("walletbalance", null));
        assertEquals("", text(activity, R.id.bid_count));
    }
}
