/*
 * Saves a company record as a draft for the company-message screen. The full CompanyInfoResponse
 * is serialized to JSON and sent with its company id, and the outcome reaches either saveSuccess
 * or fail.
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
import com.quadarex.caigen.view.user.CompanyMessageView;

public class CompanyMessagePresenter extends BasePresenter<CompanyMessageView> {
    private Context context;
    private CompanyMessageView view;

    public CompanyMessagePresenter(Context context, CompanyMessageView view) {
        this.context = context;
        this.view = view;
    }



    /**
     * info must not be null, because getId is read before anything is sent. The draft string is
     * Gson's JSON rendering of the whole object, not a selection of fields.
     */
    public void saveDraft(CompanyInfoResponse info) {
        DraftEntry request=new DraftEntry();
        request.setCompanyId(info.getId());
        request.setDraft(new Gson().toJson(info));



        NetWorkUserApi.saveDraft(request, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> optionFirstEntryResultResponse) {
                super.onSuccess(optionFirstEntryResultResponse);
                // Only code 1 counts as success. Any other code passes the server's msg to fail,
                // and so does any failure reaching onFailure.
                if(optionFirstEntryResultResponse.getCode()==1){
                    view.saveSuccess(optionFirstEntryResultResponse.getData());
                }else{
                    view.fail(optionFirstEntryResultResponse.getMsg());
                }

            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }
            @Override
            public void error401() {
                // Calls saveDraft with the same info, so the JSON is produced again from the
                // object's current state.
                saveDraft(info);
            }
        });
    }
}
