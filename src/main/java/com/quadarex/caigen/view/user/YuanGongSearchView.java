/*
 * Declares one callback that hands a YuanGongEntry list to the implementing view.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

import java.util.List;

public interface YuanGongSearchView extends BaseView {
    void setDataAdapter(List<YuanGongEntry> entries);
}
