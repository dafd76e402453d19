/*
 * Loads the home screen. getIndex builds an APPIndexDTO from the saved login state, shows a
 * progress bar and requests the index data. It then hands the banner and the content to IndexView,
 * or on failure shows the no-data view with the error code.
 */
package com.quadarex.caigen.presenter.index;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.index.NetWorkIndexApi;
import com.quadarex.caigen.request.index.APPIndexDTO;
import com.quadarex.caigen.resposne.IndexResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.index.IndexView;

public class IndexPresenter extends BasePresenter<IndexView> {
    private Context context;
    private IndexView view;
    public IndexPresenter(Context context, IndexView view) {
        this.context = context;
        this.view = view;
    }

    public void getUserInfo() {
    }
    public void getIndex() {

       APPIndexDTO appIndexDTO=new APPIndexDTO();
       // Both branches send the saved park id. The company id is added only for a logged-in user,
       // and the login flag marks which case the request is.
       if(CommonUtils.isLogin()){
           appIndexDTO.setCompanyId(SharedPreferencesUtils.getCompanyId());
           appIndexDTO.setLogin(true);
           appIndexDTO.setParkId(SharedPreferencesUtils.getParkId());
       }else {
           appIndexDTO.setLogin(false);
           appIndexDTO.setParkId(SharedPreferencesUtils.getParkId());
       }
        view.showLoadingProgressBar(false, "");
        NetWorkIndexApi.getIndex(appIndexDTO, new BaseCallBackResponse<BaseResultResponse<IndexResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<IndexResponse> resultListResponse) {
                super.onSuccess(resultListResponse);
                view.showContentView();
                // getData() is read with no null check, so a success reply must carry index data.
                // showImage gets only the banner part, while showIndexContent gets the whole data
                // object.
                view.showImage(resultListResponse.getData().getAppBanner());
               view.showIndexContent(resultListResponse.getData());
                view.ResetView();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                view.showNoView(errorModel.getCode(), msg);
            }

            @Override
            public void error401() {
                // Runs getIndex again from the start, which rebuilds the DTO and so reads the
                // login flag, company id and park id from preferences afresh.
                getIndex();
            }
        });
    }
}
