// Stand-in for MagicIndicator's IPagerTitleView, written from the app's calls: a title of the
// CommonNavigator strip, told when its page is selected or not.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
