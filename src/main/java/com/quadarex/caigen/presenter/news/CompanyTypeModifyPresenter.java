/*
 * Sends a company's new type to the server and reports the outcome to the view. updateCompanyType
 * wraps the id and type in a CompanyTypeEntry and posts it through NetWorkUserApi. A response code
 * of 1 goes to saveSuccess with the returned data. Any other code, and any transport failure, goes
 * to fail with a message. The error401 callback runs the whole call again with the same arguments.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyTypeEntry;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.view.news.CompanyTypeModifyView;

public class CompanyTypeModifyPresenter extends BasePresenter<CompanyTypeModifyView> {


    private Context context;
    private CompanyTypeModifyView view;


    public CompanyTypeModifyPresenter(Context context, CompanyTypeModifyView view) {
        this.context = context;
        this.view = view;
    }

    public void updateCompanyType(Long companyId, String companyType){
        CompanyTypeEntry companyTypeEntry = new CompanyTypeEntry();
        companyTypeEntry.setCompanyId(companyId);
        companyTypeEntry.setCompanyType(companyType);
        NetWorkUserApi.updateCompanyType(companyTypeEntry, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                // Only code 1 counts as success; for any other code the server's msg is shown.
                if(response.getCode()==1){
                    view.saveSuccess(response.getData());
                }else{
                    view.fail(response.getMsg());
                }

            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }

            @Override
            public void error401() {
                // Each error401 call rebuilds the entry and callback and sends the request again
                // with the same id and type.
                updateCompanyType(companyId,companyType);
            }
        });
    }
}
