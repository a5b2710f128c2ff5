/*
 * Shows the stored market's name as the title and builds the game menu at run time, one text row
 * per game with its icon on the left. Tapping a row saves that game's tag and name to the
 * "gameapp" preferences, then starts DemoPlayActivity, which reads them back.
 */
package com.evretia.appsoftworld.Activity.Game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evretia.appsoftworld.R;
import com.evretia.appsoftworld.Utils.BaseActivity;

/**
 * The game menu of the market stored as "marketnamedash". A tap on a game stores its tag and name
 * for DemoPlayActivity and opens it.
 */
public class MainBazar extends BaseActivity {
    /**
     * GAMES, TAGS and ICONS are parallel arrays, so all three must keep the same length and order;
     * index 4, for example, pairs "Triple Pana" with "triplepana" and icon_triple_pana.
     */
    private static final String[] GAMES = {"Single Digit", "Jodi Digit", "Single Pana", "Double Pana",
            "Triple Pana", "Half Sangam", "Full Sangam"};
    private static final String[] TAGS = {"singledigit", "jodidigit", "singlepana", "doublepana",
            "triplepana", "halfsangam", "fullsangam"};
    private static final int[] ICONS = {R.drawable.icon_single_digit, R.drawable.icon_jodi_digit,
            R.drawable.icon_single_pana, R.drawable.icon_double_pana, R.drawable.icon_triple_pana,
            R.drawable.icon_sangam_half, R.drawable.icon_sangam_full};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_bazar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        SharedPreferences sharedPreferences=getSharedPreferences("gameapp",MODE_PRIVATE);
        TextView title=findViewById(R.id.title);
        // The title is empty when no market has been stored.
        title.setText(sharedPreferences.getString("marketnamedash",""));
        LinearLayout games=findViewById(R.id.games);
        for (int i = 0; i < GAMES.length; i++) {
            // The index is copied so that each listener keeps its own row's game rather than the
            // changing loop variable.
            final int game = i;
            TextView item = new TextView(this);
            item.setText(GAMES[i]);
            item.setCompoundDrawablesWithIntrinsicBounds(ICONS[i], 0, 0, 0);
            item.setCompoundDrawablePadding(24);
            item.setPadding(0, 16, 0, 16);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences.Editor editor=sharedPreferences.edit();
                    editor.putString("tag",TAGS[game]);
                    // The game's name, not the market's, is written under "marketname".
                    editor.putString("marketname",GAMES[game]);
                    // commit() writes before it returns, so both values are in place before the
                    // next screen starts.
                    editor.commit();
                    startActivity(new Intent(MainBazar.this, DemoPlayActivity.class));
                }
            });
            games.addView(item);
        }
    }
}
