/*
 * Supports a policy-matching form by loading the park's industry categories and the signed-in
 * user's company details. For each call, data from a code-1 response goes to the view. Any other
 * code, and any failure other than 401, is reported through fail. Company details are also written
 * to preferences as JSON, and are requested only while a user is logged in.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.google.gson.Gson;
import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.PolicyCheckView;

public class PolicyCheckPresenter extends BasePresenter<PolicyCheckView> {
    private Context context;
    private PolicyCheckView view;

    public PolicyCheckPresenter(Context context, PolicyCheckView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取行业类别列表
     */
    public void getHangyeList() {
        // The parameter key from ParamsEnum.HANGYE picks the category list. It is passed back with
        // the data so the view can tell which list arrived. The park ID is sent as a Long.
        NetWorkNewsApi.getHangyeList(ParamsEnum.HANGYE.getParams(), Long.valueOf(SharedPreferencesUtils.getParkId()),
                new BaseCallBackResponse<BaseResultListResponse<HyqSystemParamVO>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<HyqSystemParamVO> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.companyIndustrySuccess(response.getData(), ParamsEnum.HANGYE.getParams());
                } else {
                    view.fail(response.getMsg());
                }
            }

            // A 401 is not shown to the user, because error401 below requests the list again.
            // Other errors reach the view.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                if (errorModel.getCode() != 401) {
                    view.fail(msg);
                }
            }

            @Override
            public void error401() {
                getHangyeList();
            }
        });
    }

    /**
     * 获取企业详情
     */
    public void getCompanyDetail() {
        // When no user is logged in, nothing is requested and the view gets no call.
        if (CommonUtils.isLogin()) {
            // The company ID comes from the user info stored in preferences, through its extra and
            // company-info parts.
            Long id = SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId();
            NetWorkUserApi.getCompanyDetail(id, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
                @Override
                public void onSuccess(BaseResultResponse<CompanyInfoResponse> response) {
                    super.onSuccess(response);
                    if (response.getCode() == 1) {
                        view.companyDetail(response.getData());
                        // The view is updated first. The same data is then serialized with Gson
                        // and stored as the company-info preference.
                        SharedPreferencesUtils.putCompanyInfo(new Gson().toJson(response.getData()));
                    } else {
                        view.fail(response.getMsg());
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    // As with the category list, a 401 is left to error401, which repeats this
                    // whole method, including the login check.
                    if (errorModel.getCode() != 401) {
                        view.fail(msg);
                    }
                }

                @Override
                public void error401() {
                    getCompanyDetail();
                }
            });
        }
    }
}
