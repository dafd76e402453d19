/*
 * Fetches two pieces of park data for one screen: a list of FengcaiTypeEntry items and a top
 * image. The two requests are independent and can be called in either order. Each one passes its
 * result to the view only when the returned list is non-empty; on an empty list or a failure, this
 * presenter calls no view method.
 */
package com.quadarex.caigen.presenter.index;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.FengcaiImageEntry;
import com.quadarex.caigen.model.news.FengcaiTypeEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.request.news.FengcaiTopImageRequest;
import com.quadarex.caigen.request.news.FengcaiTypeRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.index.XinchengfengcaiView;

public class XinchengfengcaiPresenter extends BasePresenter<XinchengfengcaiView> {
    private final Context context;
    private final XinchengfengcaiView view;

    public XinchengfengcaiPresenter(Context context, XinchengfengcaiView view) {

        this.context = context;
        this.view = view;
    }

    public void getXinchengType() {
        FengcaiTypeRequest request = new FengcaiTypeRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setShow(true);
        // Both requests use the park id saved through SharedPreferencesUtils. This one also asks
        // only for entries with show set and number type 2.
        request.setNumberType(2);
        NetWorkNewsApi.getXinchengType(request, new BaseCallBackResponse<BaseResultListResponse<FengcaiTypeEntry>>(context,false) {
            @Override
            public void onSuccess(BaseResultListResponse<FengcaiTypeEntry> newTypeResponse) {
                super.onSuccess(newTypeResponse);
                if (newTypeResponse!=null&&newTypeResponse.getData()!=null&&newTypeResponse.getData().size()>0){
                    view.setXinchengTypeInfo(newTypeResponse.getData());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);

            }

            // This callback sends the same request again by calling getXinchengType. No retry
            // count is kept, so each repeated callback triggers another request.
            @Override
            public void error401() {
                getXinchengType();
            }
        });
    }


    public void getTopImageList() {
        FengcaiTopImageRequest request = new FengcaiTopImageRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setType("newTownStyle");
        NetWorkNewsApi.getTopImageList(request, new BaseCallBackResponse<BaseResultListResponse<FengcaiImageEntry>>(context,false) {
            @Override
            public void onSuccess(BaseResultListResponse<FengcaiImageEntry> newTypeResponse) {
                super.onSuccess(newTypeResponse);
                // Only the first entry of the returned list is shown as the top image; any later
                // entries are ignored.
                if (newTypeResponse.getData()!=null&&newTypeResponse.getData().size()>0){
                    view.setTopImage(newTypeResponse.getData().get(0));
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);

            }

            // Re-sends the image request in the same way that error401 re-sends the type list
            // request.
            @Override
            public void error401() {
                getTopImageList();
            }
        });

    }
    }
