/*
 * Checks that WelcomePresenter.getParkCity loads the backend's parks, stores them in shared
 * preferences and calls the view's goActivity on the main thread. The anonymous WelcomeView
 * records only goActivity; its other callbacks do nothing.
 */
package com.quadarex.caigen.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.presenter.main.WelcomePresenter;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.main.WelcomeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WelcomePresenterTest {

    @Test
    public void getParkCityHandsTheSeededParksToTheViewOnTheMainLooper() throws Exception {
        TestHost.start();
        // One-element arrays let the anonymous view record results that the test reads afterwards.
        final boolean[] onMain = new boolean[1];
        final int[] calls = new int[1];
        WelcomeView view = new WelcomeView() {
            public void toMainView() {
            }

            public void goActivity() {
                calls[0]++;
                // Comparing loopers tells whether the callback ran on the main thread.
                onMain[0] = Looper.myLooper() == Looper.getMainLooper();
            }

            public void showLoadingProgressBar(boolean show, String msg) {
            }

            public void showContentView() {
            }

            public void showNoView(int code, String msg) {
            }

            public void ResetView() {
            }
        };
        WelcomePresenter presenter = new WelcomePresenter(RuntimeEnvironment.getApplication(), view);
        presenter.getParkCity();
        // Waits for at least one goActivity call, which comes after the reply.
        TestHost.await(() -> calls[0] > 0);

        assertTrue(onMain[0]);
        List<ParkCityResponse> parks = presenter.getParkList();
        // Two parks are seeded; their order puts id 1 first and 高新产业园 second.
        assertEquals(2, parks.size());
        assertEquals(1, parks.get(0).getParkId());
        assertEquals("高新产业园", parks.get(1).getParkName());
        // The same two parks are also saved to shared preferences.
        assertEquals(2, SharedPreferencesUtils.getParkCitys().size());
    }
}
