/*
 * Extends BaseView with two callbacks: setTopImage receives a single FengcaiImageEntry and
 * setXinchengTypeInfo a list of FengcaiTypeEntry items.
 */
package com.quadarex.caigen.view.index;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.FengcaiImageEntry;
import com.quadarex.caigen.model.news.FengcaiTypeEntry;

import java.util.List;

public interface XinchengfengcaiView extends BaseView {

    void setTopImage(FengcaiImageEntry imageEntry);


    void setXinchengTypeInfo(List<FengcaiTypeEntry> list);

}
