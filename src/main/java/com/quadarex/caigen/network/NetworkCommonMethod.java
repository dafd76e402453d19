/*
 * Delivers a Retrofit call's outcome to one of three BaseCallBackResponse methods: onSuccess for a
 * 2xx reply whose body code is not 40001 or 40002, onError for those codes and any non-2xx reply,
 * and onException when no usable response arrives. Success bodies are re-serialised with Gson to
 * read code and msg whatever T is, and error bodies are parsed from raw UTF-8 bytes.
 */
package com.quadarex.caigen.network;

import android.annotation.SuppressLint;
import android.util.Log;

import com.google.gson.Gson;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkCommonMethod {

    @SuppressLint("LongLogTag")
    public static <T> void enqueue(Call<T> call, final BaseCallBackResponse<T> callback) {


        // Catches only what enqueue itself throws, for example when this Call has already been
        // executed; exceptions from inside the callbacks are not caught here.
        try {
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {

                    // Every 2xx status takes this path. Every other status goes to the else
                    // branch.
                    if (response.isSuccessful()) {
                        Gson gson = new Gson();
                        String json = gson.toJson(response.body());

                        // Starts empty so that when parsing fails, such as a null body that Gson
                        // writes as null or a body that is a JSON array, optString yields empty
                        // strings and the reply goes to onSuccess.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject = new JSONObject(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        String code = jsonObject.optString("code");
                        String msg = jsonObject.optString("msg");

                        if (code.equals("40001") || code.equals("40002")) {

                            // parseInt cannot fail here, because code is one of the two values
                            // just matched.
                            ErrorResponse errorResponse = new ErrorResponse(Integer.parseInt(code), msg);

                            callback.onError(errorResponse, errorResponse.getMessage());

                        } else {
                            //其他code按成功回调
                            callback.onSuccess(response.body());

                        }

                    } else {
                        //code不为200的时候的回调
                        if (response.code() != 200) {
                            try {

                                byte[] bytes = response.errorBody().bytes();
                                String jsonString = new String(bytes, "UTF-8");
                                JSONObject jsonObject = new JSONObject(jsonString);
                                String msg = jsonObject.optString("msg");
                                // A missing code falls back to the HTTP status: a 500 reply with
                                // body {"msg":"x"} yields code 500 and message x.
                                ErrorResponse errorResponse = new ErrorResponse(jsonObject.optInt("code", response.code()), msg);

                                callback.onError(errorResponse, errorResponse.getMessage());

                            } catch (IOException e) {
                                e.printStackTrace();
                                ErrorResponse errorResponse = new ErrorResponse(response.raw().networkResponse().code(), response.raw().networkResponse().message());
                                callback.onError(errorResponse, errorResponse.getMessage());
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ErrorResponse errorResponse = new ErrorResponse(response.code(), response.message());
                                callback.onError(errorResponse, errorResponse.getMessage());
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // Retrofit calls this when no HTTP reply arrives, for example on a timeout, a
                    // cancelled call, or a 2xx body the Gson converter cannot turn into T.
                    callback.onException(t);
                }

            });


        } catch (Exception e) {
            Log.e("NetworkCommonMethod::::::", e.toString());
        }
    }


}
