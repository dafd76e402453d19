/*
 * Declares four callbacks that each hand an implementing view a list of OptionFirstEntry choices
 * plus two single entries, select and itemObjectSecond.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.OptionFirstEntry;

import java.util.List;

public interface AddDressView extends BaseView {
    /**
     * Only provinceSuccess also carries a page number alongside the list.
     */
    void provinceSuccess(List<OptionFirstEntry> entries, int page,
                         OptionFirstEntry select, OptionFirstEntry itemObjectSecond);
    void jianzhuSuccess(List<OptionFirstEntry> entries,OptionFirstEntry select,
                        OptionFirstEntry itemObjectSecond);
    void floorSuccess(List<OptionFirstEntry> entries,OptionFirstEntry select,
                      OptionFirstEntry itemObjectSecond);
    void roomSuccess(List<OptionFirstEntry> entries,OptionFirstEntry select,
                     OptionFirstEntry itemObjectSecond);
}
