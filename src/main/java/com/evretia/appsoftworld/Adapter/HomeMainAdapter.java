/*
 * Builds the home list of markets, one row per GaliDesawarListModel, and decides for each row
 * whether the play, stop and chart icons show and what a tap does. onBindViewHolder reads the
 * three flags passed to the constructor together with each market's game and market status, then
 * starts a countdown to the market's close time that flips the row from RUNNING to CLOSED. Taps
 * write the chosen market's details to the "gameapp" shared preferences before launching
 * MainBazar, and the chart icon opens WebViewActivity with the chart URL. The countdown is kept on
 * the holder so a rebind can cancel it.
 */
package com.evretia.appsoftworld.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evretia.appsoftworld.Activity.Game.MainBazar;
import com.evretia.appsoftworld.Activity.WebViewActivity;
import com.evretia.appsoftworld.Model.GaliDesawarListModel;
import com.evretia.appsoftworld.R;
import com.evretia.appsoftworld.Utils.LocaleManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class HomeMainAdapter extends RecyclerView.Adapter<HomeMainAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<GaliDesawarListModel> categorylist;
    Vibrator vibe;
    final int[] state = new int[1];
    private CountDownTimer Timer;
    NestedScrollView nestedScrollView;

    /**
     * Flags compared against "0" and "1" in onBindViewHolder and in the row click; they must be
     * non-null or those equals calls throw.
     */
    String user_demo, betting_allow, demo_play;

    /**
     * Keeps the caller's list instance as given, so changes the caller makes to it show after a
     * notify call.
     */
    public HomeMainAdapter(Context activity, NestedScrollView nestedScrollView, ArrayList<GaliDesawarListModel> categorylist,
                           String user_demo, String betting_allow, String demo_play) {
        this.nestedScrollView = nestedScrollView;
        this.categorylist = categorylist;
        this.context = activity;
        this.user_demo = user_demo;
        this.betting_allow = betting_allow;
        this.demo_play = demo_play;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homelist, parent, false);

        Resources resources = context.getResources();
        // The locale is refreshed from the context's resources through LocaleManager every time a
        // new holder is inflated.
        locale = LocaleManager.getLocale(resources);
        return new MyViewHolder(itemView);

    }

    Locale locale;
    private static final String PREFERENCES = "0";
    SharedPreferences sharedpreferences;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // A recycled row's countdown belongs to the market it showed before.
        if (holder.timer != null) {
            holder.timer.cancel();
        }
        holder.txttitle.setText(categorylist.get(position).getName());
        // Open and close labels get fixed English prefixes; for example a label "10:00 AM" shows
        // as "Open 10:00 AM".
        holder.opentime.setText("Open " + categorylist.get(position).getOpentime_label());
        holder.closetime.setText("Close " + categorylist.get(position).getClosetime_label());
        holder.tvstar.setText(categorylist.get(position).getResult());
        // The blink animation is attached to the result text rather than started explicitly, so it
        // begins when the view is next drawn.
        Animation animBlink = AnimationUtils.loadAnimation(context, R.drawable.animation);
        holder.tvstar.setAnimation(animBlink);


        // user_demo "0" with betting_allow "1" sets the icons from each market's own game_status
        // and market_status; every other combination lets demo_play decide the play icon.
        if (user_demo.equals("0")) {
            if (betting_allow.equals("1")) {
                // A market whose game_status is not "1" shows the play icon, and no countdown is
                // started in this branch, so statustime is not updated here.
                if (!categorylist.get(position).getGame_status().equals("1")) {
                    holder.btnplimg.setVisibility(View.VISIBLE);
                    holder.stop.setVisibility(View.GONE);
                    holder.txtmktstts.setVisibility(View.GONE);
                } else {
                    // Open game but market_status not "1": the play icon is INVISIBLE, keeping its
                    // space, and no countdown starts.
                    if (!categorylist.get(position).getMarket_status().equals("1")) {
                        holder.btnplimg.setVisibility(View.INVISIBLE);
                        holder.stop.setVisibility(View.GONE);
                        holder.txtmktstts.setVisibility(View.GONE);

                    } else {
                        holder.btnplimg.setVisibility(View.VISIBLE);
                        holder.stop.setVisibility(View.GONE);
                        holder.imgchart.setVisibility(View.VISIBLE);
                        holder.tvstar.setText(categorylist.get(position).getResult());

                        // Only when both statuses are "1" is the chart shown and the countdown to
                        // close started.
                        try {
                            String currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

                            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                            // Both times are parsed with the same "HH:mm:ss" pattern, so each
                            // lands on the same epoch day and their difference is just the
                            // time-of-day gap; for example close "15:30:00" at now "14:00:00"
                            // gives 5,400,000 ms, which is 90 minutes.
                            Date gamedate1 = timeFormat.parse(categorylist.get(position).getClose_time());
                            Date todaydate = timeFormat.parse(currentTime);
                            //TIME DIFFERANCE............................................
                            long mills = gamedate1.getTime() - todaydate.getTime();
                            Log.v("Data1", "" + gamedate1.getTime());
                            Log.v("Data2", "" + todaydate.getTime());

                            // Ticks every 100 ms only to keep showing RUNNING in green; if the
                            // close time has already passed, mills is zero or negative and
                            // CountDownTimer calls onFinish at once, so the row shows CLOSED
                            // immediately.
                            holder.timer = new CountDownTimer(mills, 100) {
                                public void onTick(long millisUntilFinished) {
                                    holder.statustime.setText("RUNNING");
                                    holder.statustime.setTextColor(holder.btnplimg.getResources().getColor(R.color.green));



                                }

                                // At close the stop icon replaces the play icon; because the row
                                // click checks btnplimg's visibility, taps after this point shake
                                // instead of opening the market.
                                public void onFinish() {
                                    holder.stop.setVisibility(View.VISIBLE);
                                    holder.btnplimg.setVisibility(View.GONE);
                                    holder.statustime.setText("CLOSED");
                                    holder.statustime.setTextColor(holder.stop.getResources().getColor(R.color.red));
                                }
                            }.start();

                        } catch (Exception e) {
                            // A close time that does not match "HH:mm:ss" throws here; the row
                            // then gets no timer, and the icons set above stay as they are.
                            e.printStackTrace();
                        }


                    }

                }
            } else {

                // With betting off, demo_play "1" makes the play icon open MainBazar after storing
                // only this market's result and chart URL.
                if (demo_play.equals("1")) {
                    holder.btnplimg.setVisibility(View.VISIBLE);
                    holder.btnplimg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, MainBazar.class);
                            // commit writes synchronously, so the values are saved before
                            // MainBazar is started.
                            SharedPreferences.Editor editor = context.getSharedPreferences("gameapp", Context.MODE_PRIVATE).edit();
                            editor.putString("status", categorylist.get(position).getResult());
                            editor.putString("chart", categorylist.get(position).getChart_url());
                            editor.commit();
                            context.startActivity(intent);

                        }


                    });
                } else {
                    // Without demo play the play icon is INVISIBLE and the stop icon GONE; the
                    // stop icon's vibrate-and-shake listener only matters once the countdown's
                    // onFinish makes it visible.
                    holder.btnplimg.setVisibility(View.INVISIBLE);
                    holder.stop.setVisibility(View.GONE);
                    holder.stop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Vibrates for 500 ms, using VibrationEffect on API 26 and later and
                            // the older vibrate(long) call below that, then shakes the row.
                            Vibrator v1 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                            //deprecated in API 26
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                v1.vibrate(500);
                            }
                            Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                            holder.linerback.startAnimation(animShake);
                        }


                    });

                }
                // With betting off the chart icon is hidden, yet the countdown below still runs
                // and can reveal the stop icon at close.
                holder.imgchart.setVisibility(View.INVISIBLE);

                try {
                    String currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

                    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                    Date gamedate1 = timeFormat.parse(categorylist.get(position).getClose_time());
                    Date todaydate = timeFormat.parse(currentTime);
                    //TIME DIFFERANCE............................................
                    long mills = gamedate1.getTime() - todaydate.getTime();
                    Log.v("Data1", "" + gamedate1.getTime());
                    Log.v("Data2", "" + todaydate.getTime());

                    holder.timer = new CountDownTimer(mills, 100) {
                        public void onTick(long millisUntilFinished) {
                            holder.statustime.setText("RUNNING");
                            holder.statustime.setTextColor(holder.stop.getResources().getColor(R.color.green));



                        }

                        // At close the stop icon shows and the play icon is removed, even when
                        // demo_play had made it visible.
                        public void onFinish() {

                            holder.stop.setVisibility(View.VISIBLE);
                            holder.btnplimg.setVisibility(View.GONE);
                            holder.statustime.setText("CLOSED");
                            holder.statustime.setTextColor(holder.stop.getResources().getColor(R.color.red));
                        }
                    }.start();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            // For any user_demo other than "0", demo_play alone decides the play icon, with the
            // same MainBazar launch as the betting-off branch.
            if (demo_play.equals("1")) {
                holder.btnplimg.setVisibility(View.VISIBLE);
                holder.btnplimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MainBazar.class);
                        SharedPreferences.Editor editor = context.getSharedPreferences("gameapp", Context.MODE_PRIVATE).edit();
                        editor.putString("status", categorylist.get(position).getResult());
                        editor.putString("chart", categorylist.get(position).getChart_url());
                        editor.commit();
                        context.startActivity(intent);

                    }


                });
            } else {
                // Without demo play both the play and stop icons are GONE, collapsing their space.
                holder.btnplimg.setVisibility(View.GONE);
                holder.stop.setVisibility(View.GONE);
            }
            // The chart icon stays visible in this branch whatever demo_play is.
            holder.imgchart.setVisibility(View.VISIBLE);

            try {
                String currentTime = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                Date gamedate1 = timeFormat.parse(categorylist.get(position).getClose_time());
                Date todaydate = timeFormat.parse(currentTime);
                //TIME DIFFERANCE............................................
                long mills = gamedate1.getTime() - todaydate.getTime();
                Log.v("Data1", "" + gamedate1.getTime());
                Log.v("Data2", "" + todaydate.getTime());

                // The countdown to close for this branch is computed the same way from the close
                // time.
                holder.timer = new CountDownTimer(mills, 100) {
                    public void onTick(long millisUntilFinished) {
                        holder.statustime.setText("RUNNING");
                        holder.statustime.setTextColor(holder.stop.getResources().getColor(R.color.green));



                    }

                    public void onFinish() {

                        // Here onFinish hides both icons, so reaching close only changes the
                        // status text.
                        holder.stop.setVisibility(View.GONE);
                        holder.btnplimg.setVisibility(View.GONE);
                        holder.statustime.setText("CLOSED");
                        holder.statustime.setTextColor(holder.stop.getResources().getColor(R.color.red));
                    }
                }.start();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // The row tap repeats the bind-time checks at click time, reading the current model and
        // the play icon's live visibility.
        holder.linerback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String open_result_status = categorylist.get(position).getOpen_result_status();
                String close_result_status = categorylist.get(position).getClose_result_status();


                // Entering a market needs user_demo "0", a visible play icon, market_status "1"
                // and game_status "1"; every failed check leads to the same 500 ms vibration and
                // shake.
                if (user_demo.equals("0")) {


                    // Reading btnplimg's visibility ties the click to whatever the bind or
                    // onFinish last set, so a market past its close time refuses entry.
                    if (holder.btnplimg.getVisibility() == View.VISIBLE) {
                        if (categorylist.get(position).getMarket_status().equals("1")) {
                            if (categorylist.get(position).getGame_status().equals("1")) {

                                // Bidding is refused only when both open and close results are
                                // exactly "true"; a single declared result still lets the user in.
                                if (open_result_status.equals("true") && close_result_status.equals("true")) {
                                    Toast.makeText(context, "Open and Close results are declared, no bidding allowed", Toast.LENGTH_SHORT).show();

                                } else {
                                    Log.e("game iddd" + categorylist.get(position).getGameid(), "");
                                    Intent intent = new Intent(context, MainBazar.class);
                                    // The game id, name, both result statuses and the open time
                                    // are saved under "gameapp" and committed before MainBazar is
                                    // started.
                                    SharedPreferences.Editor editor = context.getSharedPreferences("gameapp", Context.MODE_PRIVATE).edit();
                                    editor.putString("marketgameid", categorylist.get(position).getGameid());
                                    editor.putString("marketnamedash", categorylist.get(position).getName());
                                    editor.putString("open_result_status", categorylist.get(position).getOpen_result_status());
                                    editor.putString("close_result_status", categorylist.get(position).getClose_result_status());
                                    editor.putString("open_time", categorylist.get(position).getOpen_time());
                                    editor.commit();
                                    context.startActivity(intent);
                                }
                            } else {
                                Vibrator v1 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                                //deprecated in API 26
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                                } else {
                                    v1.vibrate(500);
                                }
                                Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                holder.linerback.startAnimation(animShake);

                            }



                        } else {
                            Vibrator v1 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                            //deprecated in API 26
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                            } else {
                                v1.vibrate(500);
                            }
                            Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                            holder.linerback.startAnimation(animShake);
                        }


                    } else {
                        Vibrator v1 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                        //deprecated in API 26
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else {
                            v1.vibrate(500);
                        }
                        Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                        holder.linerback.startAnimation(animShake);
                    }


                } else {
                    // Any user_demo other than "0" never enters a market from a row tap and only
                    // gets the vibration and shake.
                    Vibrator v1 = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    //deprecated in API 26
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v1.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        v1.vibrate(500);
                    }
                    Animation animShake = AnimationUtils.loadAnimation(context, R.anim.shake);
                    holder.linerback.startAnimation(animShake);


                }


            }


        });
        // The chart icon opens WebViewActivity with this market's chart URL as the "chart_url"
        // extra.
        holder.imgchart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("chart_url", categorylist.get(position).getChart_url());
                context.startActivity(intent);
            }


        });

    }

    /**
     * One row per market in the list given to the constructor.
     */
    @Override
    public int getItemCount() {
        return categorylist.size();
    }

    /**
     * Views are looked up in field initializers, which run after super(view) has set itemView, so
     * each lookup finds its view in this row.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView opentime = itemView.findViewById(R.id.opentime);
        TextView closetime = itemView.findViewById(R.id.closetime);
        ImageView btnplimg = itemView.findViewById(R.id.btnplimg);
        TextView statustime = itemView.findViewById(R.id.statustime);
        TextView txttitle = itemView.findViewById(R.id.txttitle);
        TextView txtmktstts = itemView.findViewById(R.id.txtmktstts);
        TextView txttimemsg;
        /**
         * The holder's running countdown, kept so the next bind can cancel it before starting
         * another.
         */
        CountDownTimer timer;
        LinearLayout linerback = itemView.findViewById(R.id.linerback);
        ImageView imgchart = itemView.findViewById(R.id.imgchart);
        ImageView stop = itemView.findViewById(R.id.btnstimg);
        TextView tvstar = itemView.findViewById(R.id.tvstar);


        public MyViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Counts down Seconds and shows hh:mm:ss each second, then "Completed". The extra 1000 ms lets
     * the first tick, which arrives just under the full duration, still show the starting value;
     * for example 3725 gives 3,726,000 ms, and a first tick just below that shows 01:02:05.
     */
    public void reverseTimer(int Seconds, final TextView tv) {

        new CountDownTimer(Seconds * 1000 + 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Splits whole seconds into hours, remaining minutes and seconds; 3725 s gives 1
                // h, 125 s left, 2 min and 5 s.
                int seconds = (int) (millisUntilFinished / 1000);
                int hours = seconds / (60 * 60);
                int tempMint = (seconds - (hours * 60 * 60));
                int minutes = tempMint / 60;
                seconds = tempMint - (minutes * 60);

                tv.setText(String.format("%02d", hours) + ":" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
            }

            public void onFinish() {
                tv.setText("Completed");
            }
        }.start();

    }
}
