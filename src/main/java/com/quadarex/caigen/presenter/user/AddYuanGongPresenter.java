/*
 * Builds an AddYuanGongRequest from form values plus the stored park id, sends it through
 * NetWorkUserApi.addYuanGong, and reports either success or the server's message to the view.
 */
package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.user.AddYuanGongRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.AddYuanGongView;

public class AddYuanGongPresenter extends BasePresenter<AddYuanGongView> {
    private Context context;
    private AddYuanGongView view;

    public AddYuanGongPresenter(Context context, AddYuanGongView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * A null id leaves the request's id unset, and a non-null id is copied in. age must be a
     * decimal integer string, because Integer.parseInt throws NumberFormatException on text such
     * as "" or "12a", and that happens before any request is sent.
     */
    public void addYuanGong(String userName,int sex,String age,String job,String phone,Integer id) {
        AddYuanGongRequest request=new AddYuanGongRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        if(id!=null){
            request.setId(id);
        }
        request.setUserName(userName);
        request.setSex(sex);
        request.setAge(Integer.parseInt(age));
        request.setJob(job);
        request.setContactPhone(phone);


        NetWorkUserApi.addYuanGong(new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> optionFirstEntryResultResponse) {
                super.onSuccess(optionFirstEntryResultResponse);
                // Only code 1 counts as success; any other code passes the server's msg to failed.
                if(optionFirstEntryResultResponse.getCode()==1){
                    view.success();
                }else{
                    view.failed(optionFirstEntryResultResponse.getMsg());
                }

            }
            @Override
            public void error401() {
                addYuanGong(userName,sex,age,job,phone,id);
            }
        },request);
    }
}
