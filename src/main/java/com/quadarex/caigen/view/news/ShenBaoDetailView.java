/*
 * Delivers one ShenBaoDetailEntry, and share info paired with its SHARE_MEDIA value; no failure
 * callback is declared.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.ShenBaoDetailEntry;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShenBaoDetailView extends BaseView {
    void success(ShenBaoDetailEntry entry);

    void getShareInfoSuccess(SHARE_MEDIA share_media, ShareInfoRequestResponse mResponse);
}
