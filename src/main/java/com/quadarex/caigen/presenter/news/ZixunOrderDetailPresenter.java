/*
 * Fetches a single order by id and shows it in the ZixunOrderDetailView, choosing between the
 * content and an empty state from the result code.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.view.news.ZixunOrderDetailView;

public class ZixunOrderDetailPresenter extends BasePresenter<ZixunOrderDetailView> {
    private ZixunOrderDetailView view;
    private Context context;
    private String reason;
    private int orderId;

    public ZixunOrderDetailPresenter(Context context, ZixunOrderDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getOrderDetail(final int id) {
        // The loading indicator is shown before the request, and each outcome below replaces it
        // with the content or a no-data view.
        view.showLoadingProgressBar(false, "");
        NetWorkIndexApi.getOrderDetail(id, new BaseCallBackResponse<BaseResultResponse<OrderEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<OrderEntry> resultListResponse) {
                super.onSuccess(resultListResponse);
                // A code of 1 is taken as success. Any other code shows the server's own message
                // with type 300, while a network failure shows a fixed message with type 500.
                if (resultListResponse.getCode() == 1) {
                    view.success(resultListResponse.getData());
                    view.showContentView();
                } else {
                    view.showNoView(300, resultListResponse.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(500, "网络不给力，请刷新重试");
            }

            @Override
            public void error401() {
                // Repeats the request for the same id.
                getOrderDetail(id);
            }
        });
    }
}
