/*
 * Holds the context and news view passed to its constructor, for use by the presenter's news-type
 * method.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.view.news.NewsView;

public class NewsPresenter extends BasePresenter<NewsView> {
    private Context context;
    private NewsView view;

    public NewsPresenter(Context context, NewsView view) {
        this.context = context;
        this.view = view;
    }

    public void getNewsType() {
    }
}
