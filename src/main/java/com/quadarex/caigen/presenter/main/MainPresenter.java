/*
 * Asks the server whether a newer app version exists and hands the answer to the view.
 */
package com.quadarex.caigen.presenter.main;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.main.NetWorkMainApi;
import com.quadarex.caigen.request.main.CheckVersionRequest;
import com.quadarex.caigen.resposne.main.VersionModel;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.main.MainView;

public class MainPresenter extends BasePresenter<MainView> {

    private MainView view;
    private Context context;

    public MainPresenter(MainView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void checkVersion( int currentCode, String appName) {


        CheckVersionRequest request = new CheckVersionRequest();

        // The request carries app type "1" plus the installed version and app name, both read
        // through CommonUtils from the context.
        request.setAppType("1");
        request.setAppVersion(CommonUtils.getVersion(context));
        request.setAppName(CommonUtils.getAppName(context));
        NetWorkMainApi.checkVersion(request, new BaseCallBackResponse<BaseResultResponse<VersionModel>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<VersionModel> resultResponse) {
                super.onSuccess(resultResponse);

                // The data is forwarded without a null check, so the view's updateView must handle
                // a null VersionModel as well as a filled one.
                view.updateView(resultResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // A failure also reports null, so the view treats a network error the same way as
                // a response that has no data.
                view.updateView(null);
            }
        });

    }

}
