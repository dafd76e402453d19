/*
 * Drives the service list and its detail screen under Robolectric against the backend that
 * TestHost.start returns. The single test opens the list, takes the finance tab and taps its first
 * row. It checks the intent that row starts, builds the detail from that same intent, and follows
 * its consult and apply buttons, first logged out and then logged in. The static helpers find
 * CommonServerFragment tabs, lay out a RecyclerView so its rows get holders, read TextView text,
 * and ask the backend over HTTP for a service's read count; ServiceRulesTest and
 * UnjoinedScreensTest reuse them. The park id is stored before any screen is built.
 */
package com.quadarex.caigen.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.ui.news.CommonServerFragment;
import com.quadarex.caigen.ui.news.PolicyApplyActivity;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;
import com.quadarex.caigen.ui.news.PolicyZixunActivity;
import com.quadarex.caigen.ui.news.ServiceAndJinrongDetailActivity;
import com.quadarex.caigen.ui.news.ServiceListActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.Backend;

/** Third-party services and finance products by type, a service's detail and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class ServiceListJobTest {

    @Test
    public void browseTypesOpenADetailCountTheReadAndFollowTheButtons() throws Exception {
        // The returned backend is kept so the test can read counts and issue a login token later
        // on.
        Backend backend = TestHost.start();
        // Park 1 is stored first; the readCount request below also names park 1, so both sides
        // look at the same park.
        SharedPreferencesUtils.putParkId(1);
        // setup() runs create, start and resume, so the screen's loading has already begun when
        // get() returns.
        ServiceListActivity list = Robolectric.buildActivity(ServiceListActivity.class,
                new Intent().putExtra("title", "第三方服务")).setup().get();
        // The tabs arrive asynchronously, so the test waits until four CommonServerFragment
        // instances are attached instead of asserting at once.
        TestHost.await(() -> tabs(list, CommonServerFragment.class) == 4);
        assertEquals("第三方服务", ((TextView) list.findViewById(R.id.tv_name)).getText().toString());

        // the 金融产品 tab lists only that type's services, newest first, with the type as tag
        RecyclerView finance = recycler(tab(list, 3));
        // The adapter can still be null before the first reply arrives, so it is checked before
        // its count is read.
        TestHost.await(() -> finance.getAdapter() != null && finance.getAdapter().getItemCount() == 3);
        // row() measures and lays out the list first; without a layout,
        // findViewHolderForAdapterPosition finds no holder for any position.
        View first = row(finance, 0);
        assertEquals("科技信用贷", text(first, R.id.news_common_item_title));
        assertEquals("金融产品", text(first, R.id.new_common_item_tag));
        assertEquals("60", text(first, R.id.tv_readcount));

        // The count is read before the tap, so the detail's effect can be checked as exactly one
        // more than this value.
        int before = readCount(backend, 7);
        first.findViewById(R.id.root_view).performClick();
        // getNextStartedActivity removes the recorded intent, so it is read once and kept in a
        // variable.
        Intent open = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ServiceAndJinrongDetailActivity.class.getName(), open.getComponent().getClassName());
        // The row passes the id as a String, the type as an int and serviceTypeId as a
        // serializable value that equals the boxed 3.
        assertEquals("7", open.getStringExtra("id"));
        assertEquals(3, open.getIntExtra("type", 0));
        assertEquals(3, open.getSerializableExtra("serviceTypeId"));

        // Building the detail from the started intent gives it exactly the extras the row put in.
        ServiceAndJinrongDetailActivity detail = Robolectric.buildActivity(ServiceAndJinrongDetailActivity.class, open).setup().get();
        TestHost.await(() -> text(detail, R.id.tv_name).equals("科技信用贷"));
        // The server's count must reach before + 1; for example, 60 before the tap means waiting
        // for 61.
        TestHost.await(() -> readCount(backend, 7) == before + 1);
        assertEquals("服务详情", text(detail, R.id.tv_title));
        assertEquals("2024-02-28", text(detail, R.id.tv_start_time));
        assertEquals("我要申请", text(detail, R.id.bt_apply));

        // logged out, both buttons lead to the login
        detail.findViewById(R.id.bt_zixun).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.bt_apply).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // logged in, a tap asks for the company (the company gate's path, a later step); with an
        // approved company as that path answers, consult and apply open their forms
        SharedPreferencesUtils.putLoginToken(backend.issueToken("13800000001"));
        // The stored user names company id 1, which is the same id as the company parsed on the
        // next line.
        SharedPreferencesUtils.putUserInfo("{\"userId\":1,\"extra\":{\"companyInfo\":{\"id\":1}}}");
        // This parsed company is passed straight to companyDetail below, so each branch sees an
        // approved company whatever the backend's own reply holds.
        CompanyInfoResponse approved = new Gson().fromJson("{\"id\":1,\"applyStatus\":2,\"companyType\":\"1\",\"isMoveOut\":false}", CompanyInfoResponse.class);
        detail.findViewById(R.id.bt_zixun).performClick();
        // answered lets the real company reply land and then drops anything it opened, so the next
        // started activity comes only from the direct companyDetail call.
        answered(detail);
        detail.companyDetail(approved);
        Intent zixun = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PolicyZixunActivity.class.getName(), zixun.getComponent().getClassName());
        // Here the id travels as an int, unlike the String id that the list row passed to the
        // detail.
        assertEquals(7, zixun.getIntExtra("id", 0));
        assertEquals(3, zixun.getIntExtra("type", 0));
        assertEquals("科技信用贷", zixun.getStringExtra("title"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap, not a double tap
        detail.findViewById(R.id.bt_apply).performClick();
        answered(detail);
        detail.companyDetail(approved);
        Intent apply = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(PolicyApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(7, apply.getIntExtra("id", 0));
        assertEquals("科技信用贷", apply.getStringExtra("name"));
        // The apply form receives type 2, although the detail itself was opened with type 3.
        assertEquals(2, apply.getIntExtra("type", 0));
    }

    /** Lets the reply to the company request arrive; forgets what it may have opened. */
    static void answered(FragmentActivity activity) throws InterruptedException {
        // Fifty rounds of idling plus a 20 ms sleep give the reply about a second to be posted and
        // run; a single idle could run before the network thread has posted anything.
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Activities the real reply started are cleared, so they are not mistaken for the result
        // of the next step.
        Shadows.shadowOf(activity).clearNextStartedActivities();
    }

    /**
     * Counts only fragments held directly by the activity's support FragmentManager; child
     * fragments are not searched.
     */
    static int tabs(FragmentActivity activity, Class<?> kind) {
        int n = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (kind.isInstance(f)) n++;
        return n;
    }

    /**
     * Matches a tab by the PolicyTypeEntry in its "newType" argument. Index 0 selects the entry
     * with a null id, and any other index must equal the id, so 3 picks the entry whose getId() is
     * 3. When no fragment matches, it throws AssertionError.
     */
    static Fragment tab(FragmentActivity activity, int index) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof CommonServerFragment)) continue;
            PolicyTypeEntry type = (PolicyTypeEntry) f.getArguments().getSerializable("newType");
            // Integer.valueOf(index).equals compares without unboxing, so an entry with a null id
            // gives false instead of throwing.
            if ((index == 0 ? type.getId() == null : Integer.valueOf(index).equals(type.getId()))) return f;
        }
        throw new AssertionError("no tab " + index);
    }

    static RecyclerView recycler(Fragment f) {
        // f.getView() is null until the fragment's view exists, so call this only after the tab
        // has been created.
        return f.getView().findViewById(R.id.policy_recyclerview);
    }

    /** The row view of the list's item, laid out as the screen shows it. */
    static View row(RecyclerView recycler, int position) {
        // An exact size of 480 by 4000 px leaves room for many rows; a position outside that area
        // gets no holder and fails below.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        return holder.itemView;
    }

    static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** What the backend holds as a service's read count, asked as the app asks for a detail. */
    static int readCount(Backend backend, int id) {
        try {
            // The endpoint path is appended directly to backend.url(), so that URL has to end with
            // a slash.
            HttpURLConnection c = (HttpURLConnection) new URL(backend.url() + "thirdService/detail").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                // Park 1 is fixed in the body, so this helper only reads services of park 1.
                out.write(("{\"parkId\":1,\"id\":" + id + "}").getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            // A reply without data.readCount throws here rather than returning a default.
            return reply.getAsJsonObject("data").get("readCount").getAsInt();
        } catch (java.io.IOException e) {
            // The IOException is wrapped in an AssertionError, so callers inside await lambdas
            // need no checked-exception handling.
            throw new AssertionError(e);
        }
    }
}
