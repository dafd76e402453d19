/*
 * Opens TypeAppActivity directly with type 1, id 4, service type 3 and a title, after storing park
 * 1. It waits for the park lookup to finish by scanning Robolectric's log for a 200 response
 * naming that park's request. It then checks which rows show and which extras each row passes to
 * its screen.
 */
package com.quadarex.caigen.policy;

import static com.quadarex.caigen.policy.Views.open;
import static com.quadarex.caigen.policy.Views.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.ui.news.PolicyApplyActivity;
import com.quadarex.caigen.ui.user.TypeAppActivity;
import com.quadarex.caigen.ui.user.YuShenQingActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The unjoined choice of application method opens on its extras and asks the park's voucher info. */
@RunWith(RobolectricTestRunner.class)
public class TypeAppTest {

    @Test
    public void opensOnItsExtrasAndAsksTheVoucherInfo() throws Exception {
        TestHost.start();
        // The park lookup uses this stored id.
        SharedPreferencesUtils.putParkId(1);
        TypeAppActivity choice = open(new Intent(RuntimeEnvironment.getApplication(), TypeAppActivity.class)
                .putExtra("type", 1).putExtra("id", 4).putExtra("serviceTypeId", 3).putExtra("title", "高新技术企业认定奖励"));
        // it asks whether the park has vouchers; park 1 has none, so the voucher row stays hidden
        TestHost.await(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("<-- 200") && l.msg.contains("v1/park/get/simple/1")));
        // Park 1's reply leaves the voucher row gone.
        assertEquals(View.GONE, choice.findViewById(R.id.ll_fuwuquan).getVisibility());
        // type 1 offers the pre-review; both rows pass its extras on
        assertEquals(View.VISIBLE, choice.findViewById(R.id.ll_yushenhe).getVisibility());
        // The pre-review row carries the title on to YuShenQingActivity.
        Intent review = tap(choice, choice.findViewById(R.id.ll_yushenhe));
        assertEquals(YuShenQingActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("高新技术企业认定奖励", review.getStringExtra("title"));
        Intent cash = tap(choice, choice.findViewById(R.id.ll_xianjinfuwu));
        assertEquals(PolicyApplyActivity.class.getName(), cash.getComponent().getClassName());
        // The cash row opens the apply screen with sign 1, plus the service type id and id taken
        // from the opening extras.
        assertEquals(1, cash.getIntExtra("sign", 0));
        assertEquals(3, cash.getIntExtra("serviceTypeId", 0));
        assertEquals(4, cash.getIntExtra("id", 0));
    }
}
