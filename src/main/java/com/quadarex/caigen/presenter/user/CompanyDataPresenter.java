/*
 * Loads the enterprise application detail, uploads PDF or image files for it, and submits the
 * edited entries, reporting back through CompanyDataView. Every callback here retries on error401
 * by calling its own method again with the same arguments. The uploads here decide by response
 * code, not by whether data is null, which differs from the upload methods in the other
 * presenters.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.user.EnterpriseAppDetailResponse;
import com.quadarex.caigen.model.user.EnterpriseDetailEntry;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.network.service.file.NetWorkFileApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.view.user.CompanyDataView;

import java.io.File;
import java.util.List;

public class CompanyDataPresenter extends BasePresenter<CompanyDataView> {
    private Context context;
    private CompanyDataView view;

    public CompanyDataPresenter(Context context, CompanyDataView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Takes no id. Code 1 passes the detail to getDetailSuccess, while any other code and any
     * failure go to fail.
     */
    public void getEnterpriseAppDetail() {
        NetWorkUserApi.getEnterpriseAppDetail(
                new BaseCallBackResponse<BaseResultResponse<EnterpriseAppDetailResponse>>(context, false) {
                    @Override
                    public void onSuccess(BaseResultResponse<EnterpriseAppDetailResponse> enterpriseAppDetailResponseResultResponse) {
                        super.onSuccess(enterpriseAppDetailResponseResultResponse);
                        if(enterpriseAppDetailResponseResultResponse.getCode()==1){
                            view.getDetailSuccess(enterpriseAppDetailResponseResultResponse.getData());
                        }else{
                            view.fail(enterpriseAppDetailResponseResultResponse.getMsg());
                        }

                    }
                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                            view.fail(msg);
                    }

                    @Override
                    public void error401() {
                        // Calls getEnterpriseAppDetail again, which builds a new callback for the
                        // new request.
                        getEnterpriseAppDetail();
                    }
                });
    }

    /**
     * Sends the file through NetWorkFileApi.uploadPdfFile to AVATAR_PATH. The key is only echoed
     * back to uploadSuccess with the URL, so the view can tell which field the file belongs to.
     */
    public void uploadPdf(File avatarFile, String key) {
        NetWorkFileApi.uploadPdfFile(avatarFile, CommonUrl.AVATAR_PATH,
                new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context,true) {
                    @Override
                    public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                        super.onSuccess(urlResultResponse);
                        // A non-1 code is reported through view.fail.
                        if(urlResultResponse.getCode()==1){
                            view.uploadSuccess(urlResultResponse.getData().getUrl(), key);
                        }else{
                            view.fail(urlResultResponse.getMsg());
                        }
                    }
                    @Override
                    public void error401() {
                        uploadPdf(avatarFile,key);
                    }
                });

    }

    /**
     * Sends the whole entry list in one request, and code 1 hands the CommonResponse to
     * submintSuccess. error401 resubmits the same list instance, so any change made to it in the
     * meantime is sent too.
     */
    public void submitEnterpriseAppDetail(List<EnterpriseDetailEntry> entryList){
        NetWorkUserApi.submitEnterpriseAppDetail(entryList,
                new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
                    @Override
                    public void onSuccess(BaseResultResponse<CommonResponse> enterpriseAppDetailResponseResultResponse) {
                        super.onSuccess(enterpriseAppDetailResponseResultResponse);
                        if(enterpriseAppDetailResponseResultResponse.getCode()==1){
                            view.submintSuccess(enterpriseAppDetailResponseResultResponse.getData());
                        }else{
                            view.fail(enterpriseAppDetailResponseResultResponse.getMsg());
                        }

                    }
                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        view.fail(msg);
                    }

                    @Override
                    public void error401() {
                        submitEnterpriseAppDetail(entryList);
                    }
                });
    }

    /**
     * Same flow as uploadPdf but through NetWorkFileApi.uploadFile; the key and the code check
     * work the same way.
     */
    public void uploadImage(File avatarFile, String key) {
        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH,
                new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context,true) {
                    @Override
                    public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                        // super.onSuccess runs before the code is checked, so the base callback's
                        // handling happens whatever the code is.
                        super.onSuccess(urlResultResponse);
                        if(urlResultResponse.getCode()==1){
                            view.uploadSuccess(urlResultResponse.getData().getUrl(), key);
                        }else{
                            view.fail(urlResultResponse.getMsg());
                        }
                    }
                    @Override
                    public void error401() {
                        uploadImage(avatarFile,key);
                    }
                });

    }

}
