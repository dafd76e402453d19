/*
 * Extends BaseView with the callbacks a home screen receives: a list of BannerEntry images, the
 * whole IndexResponse for the other content, and loginState, which pairs an int state with a
 * UserInfo.
 */
package com.quadarex.caigen.view.index;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.index.BannerEntry;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.resposne.IndexResponse;

import java.util.List;

public interface IndexView extends BaseView {

    /**
     * 设置首页图片
     * @param datas
     */
    void showImage(List<BannerEntry> datas);

    /**
     * 设置首页其他信息
     * @param response
     */
    void showIndexContent(IndexResponse response);


    void loginState(int state, UserInfo userInfo);

}
