/*
 * Uploads a file from the AddRencai screen and hands the returned URL back to its view, together
 * with a key supplied by the caller. Both methods build a callback that forwards the URL on
 * success. On error401 each method calls itself again with the same file and key. The two differ
 * only in which NetWorkFileApi upload they use.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.network.service.file.NetWorkFileApi;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.view.user.AddRencaiView;

import java.io.File;

public class AddRencaiPresenter extends BasePresenter<AddRencaiView> {
    private Context context;
    private AddRencaiView view;

    public AddRencaiPresenter(Context context, AddRencaiView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends the file through NetWorkFileApi.uploadFile to the AVATAR_PATH location. The key is not
     * uploaded; it only travels back to uploadSuccess so the view can tell which field the URL
     * belongs to.
     */
    public void uploadPdf(File avatarFile, String key) {
        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH,
                new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context,true) {
                    @Override
                    public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                        super.onSuccess(urlResultResponse);
                        // When the response carries no data, the view gets no call at all: neither
                        // uploadSuccess nor any failure method.
                        if (urlResultResponse.getData() != null) {
                            view.uploadSuccess(urlResultResponse.getData().getUrl(), key);
                        }
                    }
                    @Override
                    public void error401() {
                        uploadPdf(avatarFile,key);
                    }
                });

    }
    /**
     * Works the same as uploadPdf, except that it goes through NetWorkFileApi.uploadPdfFile.
     */
    public void uploadPdfFile(File avatarFile, String key) {
        NetWorkFileApi.uploadPdfFile(avatarFile, CommonUrl.AVATAR_PATH,
                new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context,true) {
                    @Override
                    public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                        super.onSuccess(urlResultResponse);
                        if (urlResultResponse.getData() != null) {
                            view.uploadSuccess(urlResultResponse.getData().getUrl(), key);
                        }
                    }
                    @Override
                    public void error401() {
                        uploadPdfFile(avatarFile,key);
                    }
                });

    }
}
