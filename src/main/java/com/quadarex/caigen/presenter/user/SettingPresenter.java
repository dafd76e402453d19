/*
 * Serves the settings screen. It checks for an app update, fetches share information for a chosen
 * share target, and deletes the user's account. Each call sends one request and passes the
 * response data to a view method. The share and account deletion calls are sent again when the
 * callback reports a 401.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.main.NetWorkMainApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.main.CheckVersionRequest;
import com.quadarex.caigen.request.news.ShareInfoRequest;
import com.quadarex.caigen.resposne.main.VersionModel;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.user.SettingView;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class SettingPresenter extends BasePresenter<SettingView> {
    private Context context;
    private SettingView view;

    public SettingPresenter(Context context, SettingView view) {
        this.context = context;
        this.view = view;
    }


    /**
     * 检查版本信息
     */
    public void checkVersion(int currentCode, String appName) {
        CheckVersionRequest model = new CheckVersionRequest();
        // The app type is fixed as "1", and the version sent comes from CommonUtils.getVersion
        // rather than from the currentCode argument.
        model.setAppType("1");
        model.setAppVersion(CommonUtils.getVersion(context));
        model.setAppName(appName);
        NetWorkMainApi.checkVersion(model, new BaseCallBackResponse<BaseResultResponse<VersionModel>>(context, false) {

            @Override
            public void onSuccess(BaseResultResponse<VersionModel> resultResponse) {
                super.onSuccess(resultResponse);
                // The data is passed on without checking the response code.
                view.updateView(resultResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // On failure the view gets null, so updateView must handle both a model and null.
                view.updateView(null);

            }
        });

    }
    /**
     * 获取分享URL
     */
    public void getShareInfo(int id, int type, String appName, SHARE_MEDIA tag) {
        ShareInfoRequest request = new ShareInfoRequest();
        request.setAppName(appName);
        request.setId(id);
        request.setType(type);
        NetWorkUserApi.getShareInfo(request, new BaseCallBackResponse<BaseResultResponse<ShareInfoRequestResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<ShareInfoRequestResponse> response) {
                super.onSuccess(response);
                // tag is captured when the call is made and handed back with the data, so the view
                // knows which target to share to.
                view.getShareInfoSuccess(tag, response.getData());
            }

            // Failures are dropped: the view is not called and the base handler is not invoked.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
            }

            @Override
            public void error401() {
                getShareInfo(id, type, appName, tag);
            }
        });
    }
    /**
     * 注销账号
     */
    public void logoffAccount(int userId) {
        // This callback is built with true, where most other calls in these presenters pass false.
        NetWorkUserApi.logoffAccount(userId, new BaseCallBackResponse<BaseResultResponse<Boolean>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<Boolean> response) {
                super.onSuccess(response);
                // The Boolean data is passed without checking the response code.
                view.logoffAccountSuccess(response.getData());
            }

            @Override
            public void error401() {
                logoffAccount(userId);
            }
        });
    }
}
