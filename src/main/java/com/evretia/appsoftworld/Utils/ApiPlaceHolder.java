/*
 * Retrofit turns each method into a POST to the named path under the base address, with the
 * JsonObject as the request body.
 */
package com.evretia.appsoftworld.Utils;

import com.google.gson.JsonObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The game server's requests. Each posts its JSON body.
 */
public interface ApiPlaceHolder {
    @POST("check_user_account")
    Call<ResponseBody> checkUserAccount(@Body JsonObject jsonObject);

    @POST("starline_bid_history")
    Call<JsonObject> getStarlineBid(@Body JsonObject jsonObject);
}
