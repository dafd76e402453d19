/*
 * Extends BaseView with a callback that receives a list of IndexJigou items and a no-argument
 * noMoreLoadingView.
 */
package com.quadarex.caigen.view.index;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.index.IndexJigou;

import java.util.List;

public interface JiGouCommonView extends BaseView {

    /**
     * 设置适配器
     * @param list
     */
    void setDataAdapter(List<IndexJigou> list);

    void noMoreLoadingView();

}
