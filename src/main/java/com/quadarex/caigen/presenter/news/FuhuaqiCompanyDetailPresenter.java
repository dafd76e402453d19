/*
 * Loads a company's detail and the option lists for its screen, passing each result to the view.
 * getComapnyDetail asks NetWorkUserApi for the company and reruns itself when error401 fires.
 * getCompanySelect sends four independent requests, one per ParamsEnum key for the current park
 * id. So companyListSuccess is called once per key, in whatever order the replies arrive, each
 * time with its key and the same CompanyInfoResponse. In both flows a failure whose code is 401
 * raises no fail message.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.SelectListParamsRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.FuhuaqiCompanyDetailView;

import java.util.ArrayList;
import java.util.List;

public class FuhuaqiCompanyDetailPresenter extends BasePresenter<FuhuaqiCompanyDetailView> {


    private final Context context;
    private final FuhuaqiCompanyDetailView view;


    public FuhuaqiCompanyDetailPresenter(Context context, FuhuaqiCompanyDetailView view) {
        this.context = context;
        this.view = view;
    }

    public void getComapnyDetail(Long companyId) {
        NetWorkUserApi.getCompanyDetail(companyId, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CompanyInfoResponse> response) {
                super.onSuccess(response);
                // Code 1 delivers the company to the view; other codes show the server's message.
                if (response.getCode() == 1) {
                    view.companyDetail(response.getData());
                } else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Code 401 is kept from the user here; the error401 override below repeats the
                // lookup.
                if (errorModel.getCode() != 401) {
                    view.fail(msg);
                }
            }

            @Override
            public void error401() {
                getComapnyDetail(companyId);
            }
        });
    }

    /**
     * The company passed in is not read here, only forwarded to every companyListSuccess call
     * alongside that key's options.
     */
    public void getCompanySelect(CompanyInfoResponse companyInfoResponse) {

        // Each key's position in this list is the index that finalI later uses to name the list
        // being returned.
        final List<String> strings = new ArrayList<>();
        strings.add(ParamsEnum.JIEDAO.getParams());
        strings.add(ParamsEnum.FUHUAQILEIBIE.getParams());
        strings.add(ParamsEnum.ZIJIN.getParams());
        strings.add(ParamsEnum.YUANQU.getParams());
        for(int i=0;i<strings.size();i++){
            SelectListParamsRequest selectListParamsRequest = new SelectListParamsRequest();
            // The park id is read from saved preferences for every request, so all four use the
            // park current at call time.
            selectListParamsRequest.setParkId(SharedPreferencesUtils.getParkId());
            selectListParamsRequest.setParamKey(strings.get(i));

            // Captures the loop index so each callback reports the key it was sent with, even when
            // replies return out of order.
            final int finalI = i;
            NetWorkNewsApi.getCompanySelect(selectListParamsRequest, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
                @Override
                public void onSuccess(BaseResultListResponse<CompanySelectEntry> response) {
                    super.onSuccess(response);
                    if(response.getCode()==1){
                        // The view gets this key's options plus the key itself, so it can tell
                        // which of the four lists just arrived.
                        view.companyListSuccess(response.getData(), strings.get(finalI),companyInfoResponse);
                    }else {
                        view.fail(response.getMsg());
                    }

                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    if (errorModel.getCode() != 401) {
                        view.fail(msg);
                    }
                }

                // A 401 resends only this key's request with the same callback.
                @Override
                public void error401() {
                    NetWorkNewsApi.getCompanySelect(selectListParamsRequest, this);
                }
            });
        }

    }
}
