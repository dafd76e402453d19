/*
 * Sends a company's profile to the server in two ways. updateCompanyBase submits it as the saved
 * record, while saveDraft stores the whole object as a JSON draft keyed by the company id. Both
 * report through the same view callbacks: saveSuccess on result code 1, and fail with the server
 * or transport message otherwise. Both also resend the same data on the error401 callback.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.google.gson.Gson;
import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.DraftEntry;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.view.user.ICFragmentView;

public class ICFragmentPresenter extends BasePresenter<ICFragmentView> {
    private Context context;
    private ICFragmentView view;


    public ICFragmentPresenter(Context context, ICFragmentView icFragmentView) {
        this.context = context;
        view = icFragmentView;
    }

    public void updateCompanyBase(CompanyInfoResponse infoResponse) {
        NetWorkUserApi.updateCompanyBase(infoResponse, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                // Code 1 is success; for any other code the server's message is shown.
                if (response.getCode() == 1) {
                    view.saveSuccess(response.getData());
                } else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Transport errors reach the view with the message given to this callback, while
                // rejected results use response.getMsg().
                view.fail(msg);
            }

            @Override
            public void error401() {
                // Resends the same profile object.
                updateCompanyBase(infoResponse);
            }
        });
    }

    public void saveDraft(CompanyInfoResponse infoResponse) {
        DraftEntry entry = new DraftEntry();
        entry.setCompanyId(infoResponse.getId());
        // Gson serializes every field of the profile, so the draft can hold a half-filled form;
        // the company id is also sent as its own field.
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
}
