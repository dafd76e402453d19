/*
 * Delivers a ShenBaoEntry rather than a detail type, plus share info paired with SHARE_MEDIA, and
 * a failure message.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ZixunDetailView extends BaseView {
    void success(ShenBaoEntry entry);
    void getShareInfoSuccess(SHARE_MEDIA share_media, ShareInfoRequestResponse mResponse);

    void fail(String s);
}
