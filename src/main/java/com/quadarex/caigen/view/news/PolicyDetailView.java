/*
 * Delivers a PolicyDetailEntry or a failure message, plus company details and share info.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.PolicyDetailEntry;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface PolicyDetailView extends BaseView {
    void success(PolicyDetailEntry entry);

    void fail(String message);

    void companyDetail(CompanyInfoResponse mResponse);

    /**
     * Pairs the ShareInfoRequestResponse with a SHARE_MEDIA value from the Umeng social library.
     */
    void getShareInfoSuccess(SHARE_MEDIA share_media, ShareInfoRequestResponse mResponse);


}
