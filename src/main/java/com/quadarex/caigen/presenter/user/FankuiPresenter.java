/*
 * Uploads feedback images and submits a feedback entry for the current park and company.
 * uploadImage sends one file and hands the returned URL to view.uploadSuccess. submit joins the
 * collected URLs into one comma-separated field and sends it with the phone and text.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.network.service.file.NetWorkFileApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.user.FankuiRequest;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.FankuiView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FankuiPresenter extends BasePresenter<FankuiView> {
    private Context context;
    private FankuiView view;

    public FankuiPresenter(Context context, FankuiView view) {
        this.context = context;
        this.view = view;
    }

    public void uploadImage(File avatarFile) {
        // Unlike submit, this passes true to the callback; a reply without data makes no view
        // call.
        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH, new BaseCallBackResponse<BaseResultResponse<URLResponse>>(context, true) {
            @Override
            public void onSuccess(BaseResultResponse<URLResponse> urlResultResponse) {
                super.onSuccess(urlResultResponse);
                if (urlResultResponse.getData() != null) {
                    view.uploadSuccess(urlResultResponse.getData().getUrl());
                }

            }

            @Override
            public void error401() {
                uploadImage(avatarFile);
            }
        });
    }

    public void submit(String phone, String desc, List<String> mData) {
        // The caller's list is copied so it is left unchanged. remove drops only the first
        // "select" entry, so [a, select] becomes [a].
        ArrayList<String> newArray = new ArrayList<>();
        newArray.addAll(mData);
        newArray.remove("select");

        FankuiRequest request = new FankuiRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setFeedBackPhone(phone);
        request.setFeedBack(desc);
        // getCompanyInfo must return a record, or getId throws before the request is sent.
        request.setCompanyId(SharedPreferencesUtils.getCompanyInfo().getId());
        StringBuffer buffer = new StringBuffer();
        // Joins the URLs with commas and no trailing comma: [u1, u2, u3] gives u1,u2,u3, and an
        // empty list gives an empty string.
        for (int i = 0; i < newArray.size(); i++) {
            if (i < newArray.size()-1){
                buffer.append(newArray.get(i) + ",");
            }else {
                buffer.append(newArray.get(i));
            }
        }
        request.setFeedBackUrl(buffer.toString());
        NetWorkUserApi.fankuiSubmit(request, new BaseCallBackResponse<BaseResultResponse<Integer>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<Integer> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.success();
                } else {
                    // Codes other than 1 are shown as a toast rather than through the view.
                    ToastTextUtil.ToastTextShort(context, response.getMsg());
                }
            }
        });
    }
}
