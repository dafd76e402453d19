/*
 * Loads dropdown options for the company profile form and saves that profile either as a draft or
 * as the submitted record. getCompanySelect sends one request per parameter key in its local list,
 * each scoped to the stored park id, and tells the view which key each result list belongs to.
 * saveDraft and updateCompanyBase both send result code 1 to saveSuccess, and other codes and
 * transport errors to fail. On the error401 callback they resend the same data.
 */
package com.quadarex.caigen.presenter.user;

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
import com.quadarex.caigen.view.user.ManageMessageView;

import java.util.ArrayList;
import java.util.List;

public class ManageMessagePresenter extends BasePresenter<ManageMessageView> {
    private Context context;
    private ManageMessageView view;

    public ManageMessagePresenter(Context context, ManageMessageView manageMessageView) {
        this.context = context;
        view = manageMessageView;
    }

    public void getCompanySelect() {
        List<String> strings = new ArrayList<>();
        // The list holds one key, so each call sends one request; adding keys adds parallel
        // requests whose answers can arrive in any order.
        strings.add(ParamsEnum.RONGZIJIEDUAN.getParams());
        for (int position = 0; position < strings.size(); position++) {
            SelectListParamsRequest request = new SelectListParamsRequest();
            request.setParkId(SharedPreferencesUtils.getParkId());
            request.setParamKey(strings.get(position));
            // The loop index is copied into a final local so each callback reports the key of its
            // own request.
            final int finalPosition = position;
            NetWorkNewsApi.getCompanySelect(request, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
                @Override
                public void onSuccess(BaseResultListResponse<CompanySelectEntry> response) {
                    super.onSuccess(response);
                    if (response.getCode() == 1) {
                        // Passing the key lets the view tell which set of options this list fills.
                        view.companyListSuccess(response.getData(), strings.get(finalPosition));
                    } else {
                        view.fail(response.getMsg());
                    }
                }

                // Transport failures are passed on to the view's fail callback.
                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    view.fail(msg);
                }

                @Override
                public void error401() {
                    // Restarts the whole method, requesting every key again, not only the one that
                    // got the 401.
                    getCompanySelect();
                }
            });
        }
    }

    public void saveDraft(CompanyInfoResponse infoResponse) {
        DraftEntry entry = new DraftEntry();
        entry.setCompanyId(infoResponse.getId());
        // The draft is the full profile as Gson JSON, stored under the company id.
        entry.setDraft(new Gson().toJson(infoResponse));
        NetWorkUserApi.saveDraft(entry, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.saveSuccess(response.getData());
                } else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }

            @Override
            public void error401() {
                // Resends a draft built from the same profile.
                saveDraft(infoResponse);
            }
        });
    }

    public void updateCompanyBase(CompanyInfoResponse infoResponse) {
        NetWorkUserApi.updateCompanyBase(infoResponse, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    // Both save paths call the same saveSuccess, so the view cannot tell from the
                    // callback which save succeeded.
                    view.saveSuccess(response.getData());
                } else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }

            @Override
            public void error401() {
                // Resends the same profile.
                updateCompanyBase(infoResponse);
            }
        });
    }
}
