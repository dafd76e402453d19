/*
 * Mirrors PolicyDetailView with a ServiceAndjinRongEntry: the entry, a failure message, company
 * details and share info.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.ServiceAndjinRongEntry;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ServiceAndJinrongDetailView extends BaseView {
    void success(ServiceAndjinRongEntry entry);

    void fail(String message);

    void companyDetail(CompanyInfoResponse mResponse);

    /**
     * Share info comes back paired with its SHARE_MEDIA value.
     */
    void getShareInfoSuccess(SHARE_MEDIA share_media, ShareInfoRequestResponse mResponse);
}
