/*
 * Starts from the launcher with no park stored, which leads to the park choice. The test picks the
 * second of the two parks served and confirms it. It then checks that park id 2 is stored and
 * reaches DTApplication.parkId in MainActivity, and that the Mine tab's switch row opens
 * SelectCityActivity again. StartTest.launch supplies the intent that opens the choice screen.
 */
package com.quadarex.caigen.start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.TestHost;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.main.SelectCityActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Choosing the park from the start, and the Mine tab's way back to the choice. */
@RunWith(RobolectricTestRunner.class)
public class ChooseParkTest {

    @Test
    public void pickedParkIsStoredAndTheMineTabOffersTheChoiceAgain() throws Exception {
        TestHost.start();
        Intent choice = StartTest.launch();
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, choice).setup().get();
        ListView list = select.findViewById(R.id.listview_park);
        TestHost.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The row view is built straight from the adapter, so no layout of the ListView is needed
        // to read its name.
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("高新产业园", ((TextView) second.findViewById(R.id.tv_park_name)).getText().toString());
        // Position 1 with id 1 selects the second park; the confirm button then commits it and
        // starts MainActivity.
        list.performItemClick(second, 1, 1);
        select.findViewById(R.id.tv_sure).performClick();

        assertEquals(2, SharedPreferencesUtils.getParkId());
        Intent next = Shadows.shadowOf(select).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The static DTApplication.parkId matches the stored id once MainActivity has been set up.
        assertEquals(2, DTApplication.parkId);

        ViewGroup tabs = main.findViewById(R.id.main_activity_tab);
        // Child 2 of the tab bar opens the Mine tab; its switch row shows only once that tab's
        // view exists, hence the wait.
        tabs.getChildAt(2).performClick();
        View switchPark = main.findViewById(R.id.mine_qiehuan_yuanqu);
        TestHost.await(() -> switchPark.getVisibility() == View.VISIBLE);
        switchPark.performClick();
        assertEquals(SelectCityActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
