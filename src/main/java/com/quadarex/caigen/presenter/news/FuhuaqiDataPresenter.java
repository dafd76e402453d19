/*
 * Drives a company data edit screen. It loads option lists and the saved company or its draft, and
 * saves either the finished record or a draft. Each method sends one request through
 * NetWorkNewsApi or NetWorkUserApi, and most treat code 1 as success and pass the data to a
 * matching view callback. The server's message for any other code goes to fail, and each method
 * repeats itself with the same arguments when error401 fires. getCompanySelect issues four
 * separate requests, one per ParamsEnum key, so list results reach the view one key at a time in
 * arrival order. saveDraft stores the whole record as one Gson JSON string, while
 * getComapnyDraftDetail receives its draft as a String.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.google.gson.Gson;
import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.DraftEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.SelectListParamsRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.FuhuaqiDataView;

import java.util.ArrayList;
import java.util.List;

public class FuhuaqiDataPresenter extends BasePresenter<FuhuaqiDataView> {


    private Context context;
    private FuhuaqiDataView view;


    public FuhuaqiDataPresenter(Context context, FuhuaqiDataView view) {
        this.context = context;
        this.view = view;
    }


    /**
     * Sends one option-list request per key for the current park; companyInfoResponse is only
     * passed through to the view with each result.
     */
    public void getCompanySelect(CompanyInfoResponse companyInfoResponse) {

        // Each key's position here is what finalI indexes, so each callback names the key its own
        // request used.
        final List<String> strings = new ArrayList<>();
        strings.add(ParamsEnum.JIEDAO.getParams());
        strings.add(ParamsEnum.FUHUAQILEIBIE.getParams());
        strings.add(ParamsEnum.ZIJIN.getParams());
        strings.add(ParamsEnum.YUANQU.getParams());
        for(int i=0;i<strings.size();i++){
            SelectListParamsRequest selectListParamsRequest = new SelectListParamsRequest();
            // The park id comes from saved preferences at call time, the same for all four
            // requests.
            selectListParamsRequest.setParkId(SharedPreferencesUtils.getParkId());
            selectListParamsRequest.setParamKey(strings.get(i));

            final int finalI = i;
            NetWorkNewsApi.getCompanySelect(selectListParamsRequest, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
                @Override
                public void onSuccess(BaseResultListResponse<CompanySelectEntry> response) {
                    super.onSuccess(response);
                    if(response.getCode()==1){
                        // Results arrive per key, so the view may be called up to four times, in
                        // any order.
                        view.companyListSuccess(response.getData(), strings.get(finalI),companyInfoResponse);
                    }else {
                        view.fail(response.getMsg());
                    }

                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    // Unlike getComapnyDetail, every failure here, code 401 included, is reported
                    // to the view.
                    view.fail(msg);
                }

                // A 401 resends only this key's request with the same callback.
                @Override
                public void error401() {
                    NetWorkNewsApi.getCompanySelect(selectListParamsRequest, this);
                }
            });
        }

    }

    /**
     * Uploads the full edited record; code 1 yields saveSuccess with the server's CommonResponse.
     */
    public void updateCompanyBase(CompanyInfoResponse companyInfoResponse){
        NetWorkUserApi.updateCompanyBase(companyInfoResponse, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                if(response.getCode()==1){
                    view.saveSuccess(response.getData());
                }else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Any transport failure, code 401 included, goes straight to the view's fail.
                view.fail(msg);
            }

            @Override
            public void error401() {
                updateCompanyBase(companyInfoResponse);
            }
        });
    }

    public void getComapnyDetail(Long Id){
        NetWorkUserApi.getCompanyDetail(Id, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CompanyInfoResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.companyDetail(response.getData());
                } else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // A 401 failure stays silent here; the error401 override starts the same lookup
                // again.
                if(errorModel.getCode()!=401){
                    view.fail(msg);
                }
            }

            @Override
            public void error401() {
                getComapnyDetail(Id);
            }
        });
    }

    /**
     * The draft is the entire record as one Gson JSON string, stored under the record's own id as
     * company id.
     */
    public void saveDraft(CompanyInfoResponse companyInfoResponse){
        DraftEntry draftEntry = new DraftEntry();
        draftEntry.setCompanyId(companyInfoResponse.getId());
        draftEntry.setDraft(new Gson().toJson(companyInfoResponse));
        NetWorkUserApi.saveDraft(draftEntry, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                if(response.getCode()==1){
                    // A saved draft uses its own view callback, so the screen can tell it apart
                    // from a full save.
                    view.saveCaogaoSuccess(response.getData());
                }else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }

            @Override
            public void error401() {
                saveDraft(companyInfoResponse);
            }
        });
    }
    /**
     * Fetches the stored draft for a company and hands it to the view as a raw String.
     */
    public void getComapnyDraftDetail(Long companyId){
        NetWorkUserApi.getComapnyDraftDetail(companyId, new BaseCallBackResponse<BaseResultResponse<String>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<String> response) {
                super.onSuccess(response);
                // No code check: companyDraftDetail receives getData for any response code.
                view.companyDraftDetail(response.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                if(errorModel.getCode()!=401){
                    view.fail(msg);
                }
            }

            @Override
            public void error401() {
                getComapnyDraftDetail(companyId);
            }
        });
    }


}
