/*
 * Shows a user's starline bid history for a date range and refreshes their account state from the
 * server. onCreate reads the session values from the "gameapp" preferences, starts the account
 * check, builds the views, then loads bids for today. The account check and the bid load both post
 * a JSON body to the server at the stored base URL and handle the reply on Retrofit callbacks. On
 * those callbacks they update the wallet text, the shared preferences, and the bid list the
 * adapter draws from. A reply whose status is not "success" clears the stored session and opens
 * the login screen.
 */
package com.evretia.appsoftworld.Activity.Game;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evretia.appsoftworld.Activity.login.LoginScreen;
import com.evretia.appsoftworld.Adapter.BidHistoryAdapter;
import com.evretia.appsoftworld.Model.BidListMainModel;
import com.evretia.appsoftworld.R;
import com.evretia.appsoftworld.Utils.APIClient;
import com.evretia.appsoftworld.Utils.ApiPlaceHolder;
import com.evretia.appsoftworld.Utils.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BidHistoryStarLine extends BaseActivity {

    private TextView title,bidCount,tvwallet;
    private LinearLayout back,nothingFound;

    private EditText start,end;
    private AppCompatButton btn;
    SharedPreferences sharedPreferences;
    private static final String PREFERENCES = "0";
    /**
     * Copied from preferences once in onCreate; apikey, appkey, mid and userid go into every
     * request body, and base_url picks the server for APIClient.
     */
    String user_demo,screenshot,betting_allow,auto_deposit,transfer_permission,apikey,mid,wallet_amt,userid,username,appkey
            ,base_url;
    /**
     * Only changed in place, by clear and add in loadStarlineBids, followed by a notify on the
     * adapter that was built with it.
     */
    private ArrayList<BidListMainModel> arrayList;
    private BidHistoryAdapter bidHistoryAdapter;
    private RecyclerView recyclerView;
    /**
     * Today's date as dd-MM-yyyy, written into both date fields as their starting value.
     */
    String formattedDate;
    private ImageView notification;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bid_history_star_line);
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }

        // Looked up before checkUserAccount because that method's callback writes the balance into
        // this view.
        tvwallet=findViewById(R.id.tvwallet);


        // Keys missing from the preferences come back as "", so later equals checks against "0"
        // are false for them.
        sharedPreferences=getSharedPreferences("gameapp",MODE_PRIVATE);
        base_url=sharedPreferences.getString("baseurl","");
        appkey=sharedPreferences.getString("appkey","");
        userid=sharedPreferences.getString("id","");
        username=sharedPreferences.getString("username","");
        user_demo=sharedPreferences.getString("user_demo","");
        screenshot=sharedPreferences.getString("screenshot_enable","");
        betting_allow=sharedPreferences.getString("betting_allow","");
        auto_deposit=sharedPreferences.getString("auto_deposit","");
        transfer_permission=sharedPreferences.getString("transferpoint_permission","");
        apikey=sharedPreferences.getString("apikey","");
        mid=sharedPreferences.getString("mid","");

        // The request is queued with enqueue, so its preference writes land after onCreate has
        // moved on.
        checkUserAccount();
        // Because the account check has not answered yet, this is the balance stored before this
        // screen opened.
        wallet_amt=sharedPreferences.getString("walletbalance","");
        // Block screenshots when the server has disabled them
        if(screenshot.equals("0")){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Must run before the request body is built: it creates arrayList, which
        // loadStarlineBids clears, and fills the date fields with today's date.
        initialize();
        // The first load sends today for both "from" and "to", the same body the submit button
        // builds from the untouched fields.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("apikey",apikey);
        jsonObject.addProperty("appkey",appkey);
        jsonObject.addProperty("mid",mid);
        jsonObject.addProperty("userid",userid);
        jsonObject.addProperty("from",start.getText().toString());
        jsonObject.addProperty("to",end.getText().toString());
        loadStarlineBids(jsonObject);


    }

    /**
     * Wires the list, header, date fields and submit button; onCreate calls it before the first
     * load because loadStarlineBids needs arrayList, the adapter and the date fields.
     */
    private void initialize() {
        arrayList=new ArrayList<>();
        bidHistoryAdapter=new BidHistoryAdapter(arrayList,BidHistoryStarLine.this);
        recyclerView=findViewById(R.id.rv_bid_history);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(BidHistoryStarLine.this));
        recyclerView.setAdapter(bidHistoryAdapter);
        notification=findViewById(R.id.notification_icon);
        notification.setVisibility(View.GONE);
        bidCount=findViewById(R.id.bid_count);

        title=findViewById(R.id.title);
        back=findViewById(R.id.back_arrow);
        title.setText(R.string.BidHistory);

        back.setVisibility(View.VISIBLE);

        btn=findViewById(R.id.submit_starline_bid_history);
        nothingFound=findViewById(R.id.nothing_found);

        start=findViewById(R.id.et_start_date);
        end=findViewById(R.id.et_end_date);
        // Both fields start as today in the device locale, so with no picking the range is a
        // single day.
        Date today = Calendar.getInstance().getTime();

        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        formattedDate = df.format(today);
        start.setText(formattedDate);
        end.setText(formattedDate);

        // Each tap reads both fields again, so picked dates take effect only when the button is
        // pressed.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JsonObject jsonObject=new JsonObject();
                jsonObject.addProperty("apikey",apikey);
                jsonObject.addProperty("appkey",appkey);
                jsonObject.addProperty("mid",mid);
                jsonObject.addProperty("userid",userid);
                jsonObject.addProperty("from",start.getText().toString());
                jsonObject.addProperty("to",end.getText().toString());
                loadStarlineBids(jsonObject);

            }
        });
        // The date fields act as buttons that open a picker; the picked date replaces the field
        // text.
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(start);
                }
        });
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(end);
            }
        });

    }
    /**
     * getActiveNetworkInfo is null with no active network, which the first check turns into false
     * before isConnected is called.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
    /**
     * Posts the session keys to checkUserAccount and, on "success", copies account flags, the
     * balance and app limits into the "gameapp" preferences. Any other status logs the user out.
     * With no network it only shows a snackbar.
     */
    private void checkUserAccount() {
        if (isNetworkConnected()) {

            JsonObject internalObject=new JsonObject();
            internalObject.addProperty("apikey",apikey);
            internalObject.addProperty("appkey",appkey);
            internalObject.addProperty("mid",mid);
            internalObject.addProperty("userid",userid);
            Call<ResponseBody> call1 = APIClient
                    .getInstance(base_url).create(ApiPlaceHolder.class)
                    .checkUserAccount(internalObject);
            call1.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Only an HTTP 200 with a body is handled; any other code or a null body
                    // changes nothing on screen.
                    if (response.code()==200) {

                        if (response.body() != null) {
                            hideLoading();
                            JSONObject json=null;
                            try {
                                // The body is read as a string once and parsed with org.json.
                                json=new JSONObject(response.body().string());
                                if(json.getString("status").equals("success")){
                                    JSONObject jsontemp=new JSONObject(json.get("data").toString());

                                    // For every key under "data", the entry at that key is read as
                                    // the account object. The entry at the same key inside data's
                                    // "appsetting" object is read as the settings. Each pass
                                    // overwrites the same preference keys.
                                    Iterator<String> iterator=jsontemp.keys();
                                    while (iterator.hasNext()){
                                        String key=iterator.next();
                                        JSONObject jsonObject=new JSONObject(jsontemp.get(key).toString());
                                        JSONObject jsonsetting=new JSONObject(jsontemp.get("appsetting").toString());
                                        JSONObject jsonObjectsetting=new JSONObject(jsonsetting.get(key).toString());

                                        Log.e("json verfification"+jsontemp,"");
                                        // A user_demo of "0" shows the balance. Any other value
                                        // hides the wallet text.
                                        if(jsonObject.getString("user_demo").equals("0")){
                                            tvwallet.setText(jsonObject.getString("walletbalance"));
                                        }
                                        else{
                                            tvwallet.setVisibility(View.GONE);
                                        }

                                        // apply writes in the background, so other screens reading
                                        // these keys later see the refreshed values.
                                        SharedPreferences.Editor editor=getSharedPreferences("gameapp",MODE_PRIVATE).edit();
                                        editor.putString("user_demo",jsonObject.getString("user_demo"));
                                        editor.putString("screenshot_enable",jsonObject.getString("screenshot_enable"));
                                        editor.putString("betting_allow",jsonObject.getString("betting_allow"));
                                        editor.putString("auto_deposit",jsonObject.getString("auto_deposit"));
                                        editor.putString("transferpoint_permission",jsonObject.getString("transferpoint_permission"));
                                        editor.putString("walletbalance",jsonObject.getString("walletbalance"));
                                        editor.putString("min_deposit",jsonObjectsetting.getString("min_deposit"));
                                        editor.putString("max_deposit",jsonObjectsetting.getString("max_deposit"));
                                        editor.putString("min_withdrawal",jsonObjectsetting.getString("min_withdrawal"));
                                        editor.putString("max_withdrawal",jsonObjectsetting.getString("max_withdrawal"));
                                        editor.putString("min_transfer",jsonObjectsetting.getString("min_transfer"));
                                        editor.putString("max_transfer",jsonObjectsetting.getString("max_transfer"));
                                        editor.putString("min_bid",jsonObjectsetting.getString("min_bid"));
                                        editor.putString("max_bid",jsonObjectsetting.getString("max_bid"));
                                        editor.putString("withdraw_opentime",jsonObjectsetting.getString("withdraw_opentime"));
                                        editor.putString("withdraw_closetime",jsonObjectsetting.getString("withdraw_closetime"));
                                        editor.apply();

                                    }
                                }
                                else{

                                    // A non-success reply removes the session and contact keys,
                                    // then starts LoginScreen without finishing this activity.
                                    showSnackBarRed(json.getString("message"));
                                    hideLoading();

                                    // Account rejected: clear the stored session and go back to login
                                    SharedPreferences.Editor editor=getSharedPreferences("gameapp",MODE_PRIVATE).edit();
                                    editor.remove("id");
                                    editor.remove("appkey");
                                    editor.remove("apikey");
                                    editor.remove("walletbalance");
                                    editor.remove("calling");
                                    editor.remove("whatsapp");
                                    editor.remove("username");
                                    editor.remove("mobile");
                                    editor.remove("email");
                                    editor.remove("account_number");
                                    editor.remove("account_name");
                                    editor.remove("ifsc_code");
                                    editor.remove("bank_name");
                                    editor.remove("paytm");
                                    editor.remove("googlepay");
                                    editor.remove("phonepe");
                                    editor.apply();
                                    Intent intent= new Intent(BidHistoryStarLine.this, LoginScreen.class);
                                    startActivity(intent);

                                }
                            } catch (Exception e  ) {
                                hideLoading();


                            }


                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    Log.e("fail","");
                    hideLoading();
                }
            });


        } else {

            showSnackBarRed("No Internet!!");

        }

    }
    /**
     * Loads bids for the given body. The list is cleared and the adapter told before the request,
     * so a failed call leaves no rows shown.
     */
    private void loadStarlineBids(JsonObject jsonObject1) {
        // Clearing before the call means the old rows vanish as soon as a new range is requested.
        if (isNetworkConnected()) {
            showLoading();
            arrayList.clear();
            bidHistoryAdapter.notifyDataSetChanged();

            Call<JsonObject> call1 = APIClient
                    .getInstance(base_url).create(ApiPlaceHolder.class)
                    .getStarlineBid(jsonObject1);

            call1.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    // isSuccessful accepts any 2xx code; other codes only hide the loader.
                    if (response.isSuccessful()) {

                        try {

                            BidListMainModel bidListMainModel;

                            hideLoading();
                            // The Gson body is turned back into JSON text so it can be read with
                            // org.json getString and getJSONArray.
                            JSONObject responseJson = new JSONObject(new Gson().toJson(response.body()));


                            if (responseJson.getString("status").equals("success")) {

                                hideLoading();
                                JSONArray mainjsonArray = responseJson.getJSONArray("data");

                                // Count, empty-state visibility and the adapter refresh run once
                                // per row inside this loop; an empty "data" array is handled after
                                // it.
                                for (int j = 0; j < mainjsonArray.length(); j++) {

                                    JSONObject json2 = mainjsonArray.getJSONObject(j);
                                     // Every row needs all seven string fields. One missing field
                                     // throws JSONException, which leaves the rows added before it
                                     // on screen.
                                     bidListMainModel =new BidListMainModel(
                                             json2.getString("bid_id"),json2.getString("bid_text"),
                                             json2.getString("bid_amount"),json2.getString("bid_refid"),
                                             json2.getString("bid_date"),json2.getString("bid_time"),json2.getString("bid_datetime"));

                                     arrayList.add(bidListMainModel);

                                     hideLoading();
                                        if(arrayList.size()>0){
                                            int listSize = arrayList.size();
                                            Log.e("size"+listSize,"");
                                            // Rewritten after each row, so a three-row reply shows
                                            // "1 Bids Found", then "2", and ends on "3 Bids
                                            // Found".
                                            bidCount.setText(listSize+" Bids Found");
                                            nothingFound.setVisibility(View.GONE);

                                        }
                                       else {
                                            nothingFound.setVisibility(View.VISIBLE);
                                            hideLoading();
                                        }

                                        // Adapter, layout manager and notify are all reapplied
                                        // once per row, so the screen tracks the list as it grows.
                                        recyclerView.setAdapter(bidHistoryAdapter);

                                        recyclerView
                                                .setLayoutManager(new LinearLayoutManager(BidHistoryStarLine.this));
                                        bidHistoryAdapter.notifyDataSetChanged();
                                        hideLoading();


                                }
                                // The loop never runs for an empty array, so the zero count and
                                // the empty view are set here instead.
                                if (mainjsonArray.length() == 0) {
                                    bidCount.setText("0 Bids Found");
                                    nothingFound.setVisibility(View.VISIBLE);
                                    bidHistoryAdapter.notifyDataSetChanged();
                                }

                            } else {

                                // Any status other than "success" is treated like a rejected
                                // account. The session keys are removed and the login screen is
                                // opened.
                                showSnackBarRed(responseJson.getString("message"));
                                SharedPreferences.Editor editor=getSharedPreferences("gameapp",MODE_PRIVATE).edit();
                                editor.remove("id");
                                editor.remove("appkey");
                                editor.remove("apikey");
                                editor.remove("walletbalance");
                                editor.remove("calling");
                                editor.remove("whatsapp");
                                editor.remove("username");
                                editor.remove("mobile");
                                editor.remove("email");
                                editor.remove("account_number");
                                editor.remove("account_name");
                                editor.remove("ifsc_code");
                                editor.remove("bank_name");
                                editor.remove("paytm");
                                editor.remove("googlepay");
                                editor.remove("phonepe");
                                editor.apply();
                                Intent intent= new Intent(BidHistoryStarLine.this, LoginScreen.class);
                                startActivity(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            hideLoading();
                        }

                    } else {
                        hideLoading();
                    }
                }


                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideLoading();
                }
            });


    } else {

            showSnackBarRed("No Internet!!");
        }

    }

    /**
     * Opens a date picker and writes the chosen date into the given field as dd-MM-yyyy.
     */
    private void showDateDialog(EditText date_in) {

        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
                date_in.setText(sdf.format(calendar.getTime()));
            }
        };


        // The picker opens on the current date, not on the date already in the field.
        new DatePickerDialog(BidHistoryStarLine.this, date, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
