/*
 * Declares callbacks for version update info, the account logoff result, share content and share
 * info.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.presenter.user.MineShareContent;
import com.quadarex.caigen.resposne.main.VersionModel;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface SettingView extends BaseView {
    void updateView(VersionModel versionModel);
    void logoffAccountSuccess(Boolean result);
    void shareContentSuccess(MineShareContent shareContent);
    /**
     * getShareInfoSuccess returns the SHARE_MEDIA platform with the response, which ties the info
     * to one share target.
     */
    void getShareInfoSuccess(SHARE_MEDIA share_media,ShareInfoRequestResponse response);
}
