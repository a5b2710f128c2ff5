/*
 * Checks adapters and generated view bindings inside a bare AppCompatActivity under Robolectric.
 * Each adapter test puts an adapter on a RecyclerView and runs the main looper so the rows are
 * laid out. It then reads or clicks the views of one row. The binding test inflates layouts and
 * also binds a layout that lacks a required view.
 */
package com.evretia.appsoftworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evretia.appsoftworld.Adapter.GridAdapter;
import com.evretia.appsoftworld.Adapter.InFragmentAdapter;
import com.evretia.appsoftworld.Model.HistoryModel;
import com.evretia.appsoftworld.Model.ModelGridPoints;
import com.evretia.appsoftworld.databinding.DashBinding;
import com.evretia.appsoftworld.databinding.FragmentAllBinding;
import com.evretia.appsoftworld.databinding.FragmentInBinding;
import com.evretia.appsoftworld.databinding.FragmentNavigationDrawerBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdaptersAndBindingsTest {
    private AppCompatActivity host;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a theme and a
        // window for inflating rows.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        inflater = host.getLayoutInflater();
    }

    private View row(RecyclerView list, RecyclerView.Adapter<?> adapter, int position) {
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // Layout happens on the main looper; without this idle, findViewHolderForAdapterPosition
        // returns null and the next call throws.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gridShowsPointsAndReportsTheTappedOne() {
        // A one-slot array lets the lambda record the tap, since a lambda can only capture
        // effectively final locals.
        String[] tapped = new String[1];
        RecyclerView list = new RecyclerView(host);
        host.setContentView(list);
        GridAdapter adapter = new GridAdapter(new ArrayList<>(Arrays.asList(new ModelGridPoints("10"),
                new ModelGridPoints("20"))), host, (points, position) -> tapped[0] = points + "@" + position);

        TextView second = row(list, adapter, 1).findViewById(R.id.idTVCourse);
        assertEquals("20", second.getText().toString());
        second.performClick();
        // Tapping the second cell must pass both its points and its position, giving "20@1".
        assertEquals("20@1", tapped[0]);
    }

    @Test
    public void creditHistoryShowsCreditsAndHidesOtherRows() {
        FragmentInBinding fragment = FragmentInBinding.inflate(inflater);
        host.setContentView(fragment.getRoot());
        InFragmentAdapter adapter = new InFragmentAdapter(new ArrayList<>(Arrays.asList(
                new HistoryModel("credit", "Deposit", "500", "05-01-2026", "10:00 AM", "TX1"),
                new HistoryModel("debit", "Bid", "50", "05-01-2026", "11:00 AM", "TX2"))), host);

        View credit = row(fragment.rvOnetime, adapter, 0);
        // A credit row shows its note, the amount with a "+ " prefix in green, the date and time
        // joined by a space, and its ref.
        assertEquals("Deposit", ((TextView) credit.findViewById(R.id.heading)).getText().toString());
        TextView point = credit.findViewById(R.id.point);
        assertEquals("+ 500", point.getText().toString());
        assertEquals(Color.parseColor("#37b64b"), point.getCurrentTextColor());
        assertEquals("05-01-2026 10:00 AM", ((TextView) credit.findViewById(R.id.date)).getText().toString());
        assertEquals("TX1", ((TextView) credit.findViewById(R.id.ref)).getText().toString());
        // The debit row is still laid out, but its ll container is hidden.
        assertEquals(View.GONE, row(fragment.rvOnetime, adapter, 1).findViewById(R.id.ll).getVisibility());

        InFragmentAdapter.ViewHolder recycled = (InFragmentAdapter.ViewHolder) fragment.rvOnetime.findViewHolderForAdapterPosition(1);
        // The holder that showed the hidden debit row is rebound to the credit row; ll must become
        // visible again, so a reused holder keeps no visibility from earlier data.
        adapter.onBindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.itemView.findViewById(R.id.ll).getVisibility());
    }

    @Test
    public void bindingsInflateTheirLayoutsAndNameAMissingView() {
        assertNotNull(DashBinding.inflate(inflater).imageSlider);
        assertNotNull(FragmentAllBinding.inflate(inflater).progressBar);
        assertNotNull(FragmentInBinding.inflate(inflater).cvProgress);
        assertNotNull(FragmentNavigationDrawerBinding.inflate(inflater).username);
        // A FrameLayout without drawerList makes bind() throw, and the message names the missing
        // id.
        try {
            FragmentNavigationDrawerBinding.bind(new FrameLayout(host));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.evretia.appsoftworld:id/drawerList", e.getMessage());
        }
    }
}
