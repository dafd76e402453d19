/*
 * Exercises NetworkCommonMethod.enqueue against a MockWebServer to pin how replies reach a
 * BaseCallBackResponse. Each test queues at most one reply. ask() then sends the version check
 * through a Retrofit service built for the given base URL and waits until a callback writes seen.
 * onSuccess records the word success; onFailure records the message and keeps the ErrorResponse.
 * The tests cover an expired-login body code, another body code on HTTP 200, an error body on HTTP
 * 500 and a refused connection.
 */
package com.quadarex.caigen.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.main.NetWorkMainService;
import com.quadarex.caigen.request.main.CheckVersionRequest;
import com.quadarex.caigen.resposne.main.VersionModel;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The rules by which NetworkCommonMethod turns replies into callbacks. */
@RunWith(RobolectricTestRunner.class)
public class NetworkCommonMethodTest {

    private MockWebServer server;
    private Activity activity;
    /**
     * seen holds "success" or the failure message; null means no callback has run yet, which is
     * what ask() waits on.
     */
    private final String[] seen = new String[1];
    /**
     * error stays null after a success, so only tests that expect onFailure read it.
     */
    private final ErrorResponse[] error = new ErrorResponse[1];

    @Before
    public void setUp() throws Exception {
        TestHost.start();
        // A plain activity serves as the callback's host and lets the test see any screen it
        // starts.
        activity = Robolectric.setupActivity(Activity.class);
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void ask(String baseUrl) throws Exception {
        // A fresh service per call lets the unreachable-server test point at a closed port instead
        // of the live mock server.
        NetWorkMainService service = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create()).build().create(NetWorkMainService.class);
        NetworkCommonMethod.enqueue(service.checkVerison(new CheckVersionRequest()),
                new BaseCallBackResponse<BaseResultResponse<VersionModel>>(activity, false) {
                    @Override
                    public void onSuccess(BaseResultResponse<VersionModel> response) {
                        seen[0] = "success";
                    }

                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        error[0] = errorModel;
                        seen[0] = msg;
                    }
                });
        // Blocks until either callback has set seen.
        TestHost.await(() -> seen[0] != null);
    }

    private String mockUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    @Test
    public void expiredLoginClearsTheStoredLoginAndReachesOnError() throws Exception {
        SharedPreferencesUtils.putLoginToken("old");
        SharedPreferencesUtils.putUserInfo("{}");
        // A 200 reply whose body code is 40002 stands for an expired login in this test.
        server.enqueue(new MockResponse().setBody("{\"code\":40002,\"msg\":\"expired\"}"));
        ask(mockUrl());
        assertEquals("expired", seen[0]);
        assertEquals(40002, error[0].getCode());
        // The token is cleared to an empty string while the user info is removed, so the two
        // getters report the cleared state differently.
        assertEquals("", SharedPreferencesUtils.getLoginToken());
        assertNull(SharedPreferencesUtils.getUserInfo());
        // Besides reaching onFailure, the expired login starts the login screen from the host
        // activity.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherBodyCodesOfA200AreSuccess() throws Exception {
        // A body code of 0 with a message does not turn a 200 reply into a failure.
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"no\"}"));
        ask(mockUrl());
        assertEquals("success", seen[0]);
    }

    @Test
    public void errorBodyOfANon200ReachesOnFailure() throws Exception {
        // With a non-200 status, the JSON body becomes the ErrorResponse passed to onFailure,
        // carrying both its code and its message.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"code\":501,\"msg\":\"broken\"}"));
        ask(mockUrl());
        assertEquals("broken", seen[0]);
        assertEquals(501, error[0].getCode());
    }

    @Test
    public void unreachableServerMapsToTheNetworkError() throws Exception {
        int port = server.getPort();
        // Shutting the server and reusing its port gives a refused connection, which must map to
        // the fixed network error code and message.
        server.shutdown();
        ask("http://127.0.0.1:" + port + "/");
        assertEquals(ErrorResponse.getNetError().getCode(), error[0].getCode());
        assertEquals("网络异常,请检查网络后重试", seen[0]);
    }
}
