/*
 * Builds four screens directly with setup() and checks that each comes up. The more-list screen
 * stays open, and the common list shows its title extra while leaving its RecyclerView without an
 * adapter. The other-list screen attaches three CommonOtherFragment tabs under its title, and the
 * institution pick list fills with five rows. Where content comes from the backend, the test waits
 * with TestHost.await.
 */
package com.quadarex.caigen.services;

import static com.quadarex.caigen.services.ServiceListJobTest.tabs;
import static com.quadarex.caigen.services.ServiceListJobTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.index.CommonListActivity;
import com.quadarex.caigen.ui.index.MoreListActivity;
import com.quadarex.caigen.ui.news.CommonOtherFragment;
import com.quadarex.caigen.ui.news.OtherListActiivty;
import com.quadarex.caigen.ui.news.ServiceJigouListActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens nothing starts open and run their own code. */
@RunWith(RobolectricTestRunner.class)
public class UnjoinedScreensTest {

    @Test
    public void eachOpens() throws Exception {
        TestHost.start();
        SharedPreferencesUtils.putParkId(1);
        MoreListActivity more = Robolectric.buildActivity(MoreListActivity.class, new Intent()).setup().get();
        assertFalse(more.isFinishing());

        CommonListActivity common = Robolectric.buildActivity(CommonListActivity.class,
                new Intent().putExtra("type", 2).putExtra("id", 3).putExtra("title", "金融产品")).setup().get();
        assertEquals("金融产品", text(common, R.id.tv_title));
        assertNull(((RecyclerView) common.findViewById(R.id.policy_recyclerview)).getAdapter());

        OtherListActiivty other = Robolectric.buildActivity(OtherListActiivty.class, new Intent()).setup().get();
        TestHost.await(() -> tabs(other, CommonOtherFragment.class) == 3);
        assertEquals("服务", text(other, R.id.tv_title));

        ServiceJigouListActivity pick = Robolectric.buildActivity(ServiceJigouListActivity.class, new Intent()).setup().get();
        RecyclerView services = pick.findViewById(R.id.recyclerview);
        // The adapter can be null until the reply arrives, so it is checked before its count of
        // five.
        TestHost.await(() -> services.getAdapter() != null && services.getAdapter().getItemCount() == 5);
    }
}
