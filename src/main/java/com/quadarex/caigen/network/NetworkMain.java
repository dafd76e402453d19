/*
 * Builds, once per process, the OkHttp client and Retrofit service proxies that requests go
 * through, and hands them out through getters. The private constructor runs when the class loads.
 * It makes one OkHttpClient with 30-second timeouts, basic logging, and a network interceptor that
 * attaches either a refreshToken or an Authorization header read from SharedPreferencesUtils. It
 * then builds several Retrofit instances on that client and CommonUrl.BASE_URL. Because headers
 * are read for each request, a token saved after startup is used by later requests, while the base
 * URL stays as it was at construction.
 */
package com.quadarex.caigen.network;

import android.util.Log;

import com.quadarex.caigen.network.service.file.NetWorkFileService;
import com.quadarex.caigen.network.service.index.NetWorkIndexService;
import com.quadarex.caigen.network.service.main.NetWorkMainService;
import com.quadarex.caigen.network.service.news.NetWorkNewsService;
import com.quadarex.caigen.network.service.user.NetWorkUserService;
import com.quadarex.caigen.utils.LogUtil;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkMain {

    /**
     * The instance is created during class initialisation, which the JVM runs once, so every
     * caller gets the same object.
     */
    public static NetworkMain getInstance() {
        return ourInstance;
    }

    private static NetworkMain ourInstance = new NetworkMain();

    private final NetWorkMainService mainService;
    private final Retrofit indexRetrofit;
    private final NetWorkIndexService indexService;
    private final Retrofit userRetrofit;
    private final NetWorkUserService userService;
    private final Retrofit file_retrofit;
    private final Retrofit newsRetrofit;
    private final NetWorkNewsService newsService;
    private final NetWorkFileService fileService;

    /**
     * Used only inside the constructor, to create mainService.
     */
    private Retrofit retrofit;
    /**
     * Milliseconds: 1000 * 30 = 30,000 ms, applied with TimeUnit.MILLISECONDS as a 30-second limit
     * on each of connect, write and read.
     */
    private static final int DEFAULT_TIMEOUT = 1000 * 30;

    private NetworkMain() {
        Interceptor mTokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();
                Request newRequest;

                String url = originalRequest.url().url().toString();

                // The test matches any URL containing this path, and such a request gets
                // refreshToken and no Authorization header, even when a login token is also
                // stored. With no refresh token stored, the request goes through the Authorization
                // branch instead.
                if (url.contains("userLogin/getRefreshToken") && SharedPreferencesUtils.getRefreshToken() != null) {
                    newRequest = originalRequest.newBuilder()
                            .addHeader("refreshToken", SharedPreferencesUtils.getRefreshToken())
                            .build();
                    // only header names are logged so the refresh token stays out of the log
                    Log.d("intercept:::::", newRequest.headers().names().toString());


                } else {
                    String token = SharedPreferencesUtils.getLoginToken();
                    // A null or empty login token leaves the request untouched, so it is sent with
                    // no Authorization header.
                    if (token != null && !token.equals("")) {

                        newRequest = originalRequest.newBuilder()
                                .addHeader("Authorization", SharedPreferencesUtils.getLoginToken())
                                .build();

                    } else {
                        newRequest = originalRequest;

                    }
                }
                return chain.proceed(newRequest);
            }
        };


        // Sends each log line to LogUtil.printLongString. BASIC logs only request and response
        // lines, and as an application interceptor it runs before the network interceptor adds
        // headers, so neither token is logged.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.printLongString(message);
            }
        });
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // addNetworkInterceptor runs the token interceptor on each actual network attempt,
        // including redirects and retries, so every hop carries the header; addInterceptor runs
        // logging once per call.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(mTokenInterceptor)
                .addInterceptor(logging)
                .build();

        // All five Retrofit instances use the same converter, base URL and client, so they share
        // its connection pool, timeouts and interceptors.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(CommonUrl.BASE_URL)
                .client(okHttpClient)
                .build();

        mainService = retrofit.create(NetWorkMainService.class);


        //------------------------------index---------------------
        indexRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(CommonUrl.BASE_URL)
                .client(okHttpClient)
                .build();
        indexService =  indexRetrofit.create(NetWorkIndexService.class);
//------------------------------index---------------------

        //------------------------------user---------------------
        userRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(CommonUrl.BASE_URL)
                .client(okHttpClient)
                .build();
        userService =  userRetrofit.create(NetWorkUserService.class);
//------------------------------user---------------------


        //------------------------------file---------------------
        file_retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(CommonUrl.BASE_URL)
                .client(okHttpClient)
                .build();
//------------------------------file---------------------

        //------------------------------news---------------------
        newsRetrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(CommonUrl.BASE_URL)
                .client(okHttpClient)
                .build();
        newsService =  newsRetrofit.create(NetWorkNewsService.class);
//------------------------------news---------------------


        //------------------------------file---------------------
        fileService =  file_retrofit.create(NetWorkFileService.class);
//------------------------------file---------------------


    }
    /**
     * Each getter returns the proxy made once in the constructor, so repeated calls allocate
     * nothing and all callers share it.
     */
    public NetWorkMainService getMainService() {

        return mainService;
    }


    public NetWorkIndexService getIndexService() {

        return indexService;
    }


    public NetWorkUserService getUserService() {

        return userService;
    }


    public NetWorkNewsService getNewsService() {

        return newsService;
    }

    public final NetWorkFileService getFileService() {

        return fileService;
    }

}
