/*
 * A single setAdapter callback supplies TeamIntroListResponse items; no end-of-loading signal is
 * declared here.
 */
package com.quadarex.caigen.view.news;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.news.TeamIntroListResponse;

import java.util.List;

public interface TeamIntroView extends BaseView {

    void setAdapter(List<TeamIntroListResponse> mResponse);

}
