/*
 * Three callbacks deliver building, floor and room lists, each typed as CompanySelectEntry, so one
 * entry type serves every level.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanySelectEntry;

import java.util.List;

public interface SelectLouyuView extends BaseView {

    void buildingListSuccess(List<CompanySelectEntry> mData);

    void floorListSuccess(List<CompanySelectEntry> mData);

    void roomListSuccess(List<CompanySelectEntry> mData);
}
