// Stand-in for MagicIndicator's IPagerIndicator, written from the app's calls: the mark drawn
// under the selected title of the CommonNavigator strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {

    void setTitleViews(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
