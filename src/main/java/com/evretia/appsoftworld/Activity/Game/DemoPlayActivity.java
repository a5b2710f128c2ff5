/*
 * Shows a demo screen for one market, built only from values saved earlier in the "gameapp"
 * preferences. It shows the market name as title, its status text, and an icon picked by the
 * game-type tag. Tapping the chart text opens WebViewActivity with the stored chart URL. The back
 * arrow finishes the activity. No network calls are made here.
 */
package com.evretia.appsoftworld.Activity.Game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evretia.appsoftworld.Activity.WebViewActivity;
import com.evretia.appsoftworld.R;
import com.sangcomz.fishbun.BaseActivity;

public class DemoPlayActivity extends BaseActivity {
    TextView title,txtchart,txtstatus;
    String gamename,tag,status,chart;
    LinearLayout back,wallet;
    ImageView img;
    SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_play);
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        // Missing keys read as "", which gives an empty title and status and leaves the icon
        // unchanged.
        sharedPreferences=getSharedPreferences("gameapp",MODE_PRIVATE);
        gamename=sharedPreferences.getString("marketname","");
        tag=sharedPreferences.getString("tag","");
        status=sharedPreferences.getString("status","");
        chart=sharedPreferences.getString("chart","");
        txtchart=findViewById(R.id.chart);
        txtstatus=findViewById(R.id.status);
        img=findViewById(R.id.img);
        title=findViewById(R.id.title);
        back=findViewById(R.id.back_arrow);
        wallet=findViewById(R.id.wallet_cart);
        // INVISIBLE keeps the wallet's space in the header while hiding it.
        wallet.setVisibility(View.INVISIBLE);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText(gamename);
        txtstatus.setText(status);
        // The stored chart value is passed as the "chart_url" extra with no check, so an empty
        // value opens the web view with "".
        txtchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent chartIntent= new Intent(DemoPlayActivity.this, WebViewActivity.class);
                chartIntent.putExtra("chart_url",chart);
                startActivity(chartIntent);

            }
        });
        setImage();
    }

    /**
     * Maps each of seven known tags to its icon. Any other tag, including "", keeps whatever image
     * the layout set.
     */
    private void setImage() {
        if(tag.equals("singledigit")){
            img.setImageResource(R.drawable.icon_single_digit);
        }else if(tag.equals("jodidigit")){
            img.setImageResource(R.drawable.icon_jodi_digit);
        }else if(tag.equals("singlepana")){
            img.setImageResource(R.drawable.icon_single_pana);
        }else if(tag.equals("doublepana")){
            img.setImageResource(R.drawable.icon_double_pana);
        }else if(tag.equals("triplepana")){
            img.setImageResource(R.drawable.icon_triple_pana);
        }else if(tag.equals("halfsangam")){
            img.setImageResource(R.drawable.icon_sangam_half);
        }else if(tag.equals("fullsangam")){
            img.setImageResource(R.drawable.icon_sangam_full);
        }

    }
}
