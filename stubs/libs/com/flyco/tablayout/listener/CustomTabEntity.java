// Stand-in for FlycoTabLayout's CustomTabEntity, written from the app's calls: one tab's title
// and icons for CommonTabLayout.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
