/*
 * Declares callbacks that hand over a YuanGongEntry list, show the no-more-loading state and
 * report a deletion by index.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

import java.util.List;

public interface YuanGongListView extends BaseView {
    void setDataAdapter(List<YuanGongEntry> entries);
    void noMoreLoadingView();
    void deleteSuccess(int index);
}
