/*
 * Fetches one message's detail and hands the server data to the view without checking the result
 * code; on transport failure it calls fail, except for errors with code 401.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.MessageEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.view.user.MessageDetailView;

public class MessageDetailPresenter extends BasePresenter<MessageDetailView> {
    private Context context;
    private MessageDetailView view;

    public MessageDetailPresenter(Context context, MessageDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getMessageDetail(final int id) {
        NetWorkNewsApi.getMessageDetail(id, new BaseCallBackResponse<BaseResultResponse<MessageEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<MessageEntry> response) {
                super.onSuccess(response);
                view.success(response.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A failure whose error code is 401 is not shown to the view; this presenter
                // reacts to 401 only in error401, by repeating the request.
                if (errorModel.getCode() != 401) {
                    view.fail(msg);
                }
            }

            @Override
            public void error401() {
                // Repeats the request for the same id, which stays reachable from the callback
                // because the parameter is final.
                getMessageDetail(id);
            }
        });
    }
}
