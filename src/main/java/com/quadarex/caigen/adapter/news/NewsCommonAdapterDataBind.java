/*
 * Supplies news list rows to the shared data-binding recycler base class, which holds the item
 * list and the click listener. It picks a view type from each item's style string, but every type
 * maps to the same row layout, and the class returns variable id 1.
 */
package com.quadarex.caigen.adapter.news;

import android.content.Context;
import android.text.TextUtils;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.DataBindRecyclerBaseAdapter;
import com.quadarex.caigen.base.DataBindRecyclerViewHolder;
import com.quadarex.caigen.model.news.NewsList;

import java.util.List;

public class NewsCommonAdapterDataBind extends DataBindRecyclerBaseAdapter<NewsList> {

    public NewsCommonAdapterDataBind(Context mContext, List<NewsList> mData, int num,OnItemClickListener mClickListener) {
        super(mContext, mData, num, mClickListener);
    }

    @Override
    public void bindData(DataBindRecyclerViewHolder holder, int position, NewsList item) {

    }

    @Override
    public int getItemViewType(int position) {
        // An empty or null style gives type 1, style "1" gives 1, and any other value, such as
        // "2", gives 3.
        return TextUtils.isEmpty(mData.get(position).getStyle())?1:mData.get(position).getStyle().equals("1")?1:3;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.news_item_one;
    }

    @Override
    public int getVariableId() {
        return 1;
    }



}
