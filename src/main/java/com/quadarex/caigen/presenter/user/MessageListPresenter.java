/*
 * Drives a paged message list. It fetches pages of MessageEntry from the news API, appends them to
 * one in-memory list and pushes that list to the view. It also deletes single messages and marks
 * one or all messages as read through the user API. The fields page, isEnd and mLists are shared
 * state: onRrefresh resets them to the first page, onLoad advances one page, and the request
 * callbacks decide when the end is reached and step page back after a failure. Changes to mLists
 * made by removeItem, readItem and modifyAllDataState are followed by notifyDataSetChanged on the
 * adapter the caller passes in.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;
import android.view.View;

import com.quadarex.caigen.adapter.user.MessageListAdapter;
import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.MessageEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.user.MessageListRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.user.MessageListView;

import java.util.ArrayList;
import java.util.List;

public class MessageListPresenter extends BasePresenter<MessageListView> {
    private MessageListView view;
    private Context context;
    /**
     * Holds every page loaded since the last refresh, in arrival order. The positions passed to
     * onItemClick, removeItem and readItem index into this list.
     */
    private List< MessageEntry > mLists;
    /**
     * Set once a page comes back shorter than pageSize, and cleared only by onRrefresh.
     */
    private boolean isEnd;
    /**
     * Page number of the most recent request, starting at 1. The failure callback steps it back so
     * that a retry asks for the same page.
     */
    private int page = 1;
    private int pageSize = 10;
    public MessageListPresenter(Context context, MessageListView view){
        this.context = context;
        this.view = view;
        isEnd = false;
        mLists = new ArrayList< MessageEntry >();
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        super.onItemClick(context, itemView, pos);
        // pos must be within mLists, the list last handed to the view.
        view.toDetailView(mLists.get(pos),pos);

    }


    /**
     * 加载更多
     */
    @Override
    public void onLoad() {
        super.onLoad();
        // With pageSize 10, if page 2 returns 7 items then isEnd is set, so the next load-more
        // shows the no-more state instead of requesting page 3.
        if (isEnd){
            view.noMoreLoadingView();
        }else{
            page++;
            getMessageList();
        }

    }

    /**
     * 获取消息列表
     */
    public void getMessageList(){

        MessageListRequest request = new MessageListRequest(page,pageSize);
        NetWorkNewsApi.getMessageList(request, new BaseCallBackResponse<BaseResultListResponse<MessageEntry>>
                                                      (context, false) {

            @Override
            public void onSuccess( BaseResultListResponse< MessageEntry > stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );
                if(stringBaseResultResponse.getCode() == 1){
                    if(stringBaseResultResponse.getData() != null ){
                        // Appends rather than replaces, so a load-more puts page 2 below page 1.
                        // onRrefresh clears the list first.
                        mLists.addAll( stringBaseResultResponse.getData() );
                        view.setDataAdapter(mLists);

                        view.showContentView();
                    }
                    // Checked after the append, so the empty state appears only when nothing at
                    // all has been loaded, not when a later page is empty.
                    if(mLists.size() == 0)
                    {
                        view.showNoView(300, "暂无数据");
                    }
                    // A short page marks the end: with pageSize 10, a page of 10 items keeps
                    // loading open and a page of 0 to 9 items closes it.
                    if(stringBaseResultResponse.getData() != null &&
                            stringBaseResultResponse.getData().size() >= 0 &&
                            stringBaseResultResponse.getData().size() < pageSize){
                        isEnd = true;
                    }
                }else{
                    view.showNoView(300, stringBaseResultResponse.getMsg());
                }
                // Runs after every successful response, whatever the code.
                view.ResetView();
            }



            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Undoes the increment made by onLoad so the next attempt requests the same page.
                // Page 1 is never stepped below 1.
                if (page > 1) {
                    page--;
                }
                view.ResetView();
                view.showNoView(-1, "网络不给力，请刷新重试");
            }
        });
    }

    /**
     * 刷新
     */
    @Override
    public void onRrefresh() {
        super.onRrefresh();
        if (page != 1) {
            page = 1;
        }
        isEnd = false;
        // The list is emptied only when the network is available. Offline, the current items stay
        // on screen while the request goes out and fails.
        if (CommonUtils.isNetworkAvailable(context)) {
            mLists.clear();
        }
        // The view gets the list before the request returns, so it shows the cleared or kept items
        // right away.
        view.setDataAdapter(mLists);
        getMessageList();
    }



    /**
     * 删除消息项
     */
    public void deleteItem( int id,final int position) {
        NetWorkUserApi.deleteItem(id, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {

            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                // The server code and the position go to the view unchanged. This method does not
                // change mLists itself.
                view.deleteItem(resultListResponse.getCode(),position);
            }
        });
    }

    /**
     * 删除当前item
     */
    public void removeItem(int position, MessageListAdapter mAdapter){
        // Does nothing when no adapter is given. Otherwise position must be valid in mLists.
        if(mAdapter != null) {
            mLists.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 全部已读
     */
    public void readAll() {
        NetWorkUserApi.readAll(new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {


            @Override
            public void onSuccess( BaseResultResponse<CommonResponse> stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );
                view.readAll(stringBaseResultResponse.getCode());
            }


        });
    }

    /**
     * 将列表项的状态修改成已读状态
     */
    public void modifyAllDataState(MessageListAdapter adapter){
        if(adapter != null) {
            for (int i = 0; i < mLists.size(); i++) {
                // Sets state 1 on every loaded item locally, the same value readItem sets for a
                // single item.
                mLists.get(i).setState(1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 已读消息
     */
    public void readItem(int id, final int position, final MessageListAdapter mAdapter) {
        NetWorkUserApi.readItem(id, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {


            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> stringBaseResultResponse) {
                super.onSuccess( stringBaseResultResponse );
                if(stringBaseResultResponse != null && stringBaseResultResponse.getCode() == 1){
                    // Marks the item read only when the server reports code 1.
                    mLists.get(position).setState(1);
                    // position must still point at the same entry when the response arrives,
                    // because mLists may have changed in the meantime.
                    mAdapter.notifyDataSetChanged();
                }
            }


        });
    }
}
