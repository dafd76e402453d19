/*
 * Loads and saves company profile data for the basic-message screen. That covers file uploads that
 * return a URL, option lists for several parameter keys, the fuhuaqi list, the industry list,
 * company details, and saving either the full record or a JSON draft. Each public method fires one
 * asynchronous request, except getCompanySelect, which fires five, and results come back through
 * BasicMessageView callbacks. Outside the uploads, code 1 marks success and any other code sends
 * getMsg to view.fail. Every callback handles error401 by issuing the same request again, so one
 * user action may lead to several requests.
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
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.network.service.file.NetWorkFileApi;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.SelectListParamsRequest;
import com.quadarex.caigen.resposne.main.URLResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.BasicMessageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BasicMessagePresenter extends BasePresenter<BasicMessageView> {
    private Object selectCompanyName;
    private Context context;
    private BasicMessageView view;

    public BasicMessagePresenter(Context context, BasicMessageView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Sends the file through NetWorkFileApi.uploadPdfFile to AVATAR_PATH. The key is not uploaded;
     * it is returned with the URL so the view can place it. A response without data produces no
     * view callback.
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
    /**
     * Identical to uploadPdfFile, except that it uses NetWorkFileApi.uploadFile.
     */
    public void uploadImage(File avatarFile, String key) {
        NetWorkFileApi.uploadFile(avatarFile, CommonUrl.AVATAR_PATH,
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
                        uploadImage(avatarFile,key);
                    }
                });

    }
    /**
     * Fires one request per parameter key, in list order, with all of them in flight at once.
     * Replies may arrive in any order, so each success is tagged with its own key. For example,
     * the request built at i = 1 carries ParamsEnum.HANGYE's key, and its list reaches
     * companyListSuccess with that same key.
     */
    public void getCompanySelect() {
        List<String>strings=new ArrayList<>();
        // The order of these adds fixes the index each key gets, and that index is used only to
        // look the key back up when the reply arrives.
        strings.add(ParamsEnum.JIEDAO.getParams());
        strings.add(ParamsEnum.HANGYE.getParams());
        strings.add(ParamsEnum.ZIJIN.getParams());
        strings.add(ParamsEnum.YUANQU.getParams());
        strings.add(ParamsEnum.RONGZIJIEDUAN.getParams());
        for (int i = 0; i <strings.size() ; i++) {
            SelectListParamsRequest request=new SelectListParamsRequest();
            // A fresh request object is built for each key, so the retry in error401 resends
            // exactly that key's request.
            request.setParkId(SharedPreferencesUtils.getParkId());
            request.setParamKey(strings.get(i));
            // The anonymous callback can only read effectively final locals, so the loop index is
            // copied here; finalI selects the key string once the reply arrives.
            int finalI = i;
            NetWorkNewsApi.getCompanySelect(request, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
                @Override
                public void onSuccess(BaseResultListResponse<CompanySelectEntry> optionFirstEntryResultResponse) {
                    super.onSuccess(optionFirstEntryResultResponse);
                    // Only code 1 counts as success. Other codes pass the server's msg to fail
                    // without a key, so the view cannot tell which list failed.
                    if(optionFirstEntryResultResponse.getCode()==1){
                        view.companyListSuccess(optionFirstEntryResultResponse.getData(), strings.get(finalI));
                    }else{
                        view.fail(optionFirstEntryResultResponse.getMsg());
                    }

                }
                @Override
                public void error401() {
                    // Resends only this key's request with the same callback.
                    NetWorkNewsApi.getCompanySelect(request, this);
                }

                // A transport failure for one key reports msg through fail and leaves the other
                // keys' requests untouched.
                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    view.fail(msg);
                }
            });
        }



    }


    /**
     * Fetches one company by id through NetWorkUserApi.getCompanyDetail and hands the data to
     * companyDetail.
     */
    public void getComapnyDetail(Long id) {
        NetWorkUserApi.getCompanyDetail(id,
                new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
                    @Override
                    public void onSuccess(BaseResultResponse<CompanyInfoResponse> enterpriseAppDetailResponseResultResponse) {
                        super.onSuccess(enterpriseAppDetailResponseResultResponse);
                        if (enterpriseAppDetailResponseResultResponse.getCode() == 1) {
                            view.companyDetail(enterpriseAppDetailResponseResultResponse.getData());
                        } else {
                            view.fail(enterpriseAppDetailResponseResultResponse.getMsg());
                        }
                    }
                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {
                        // A failure whose error code is 401 is not shown to the view; every other
                        // failure passes msg to fail.
                        if (errorModel.getCode() != 401) {
                            view.fail(msg);
                        }
                    }
                    @Override
                    public void error401() {
                        getComapnyDetail(id);
                    }});


    }

    /**
     * Takes no parameters; when code is 1, the fuhuaqi list goes to fuhuaqiListSuccess.
     */
    public void getSelectCompanyName() {
        NetWorkNewsApi.getSelectCompanyName(new BaseCallBackResponse<BaseResultListResponse<FuhuaqiEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<FuhuaqiEntry> optionFirstEntryResultResponse) {
                super.onSuccess(optionFirstEntryResultResponse);
                if(optionFirstEntryResultResponse.getCode()==1){
                    view.fuhuaqiListSuccess(optionFirstEntryResultResponse.getData());
                }else{
                    view.fail(optionFirstEntryResultResponse.getMsg());
                }

            }
            @Override
            public void error401() {
                getSelectCompanyName();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }
        });
    }

    /**
     * Sends the HANGYE parameter key with the stored park id converted to Long. When passing the
     * result to companyIndustrySuccess, it tags it with that same key.
     */
    public void getHangyeList() {
        NetWorkNewsApi.getHangyeList(ParamsEnum.HANGYE.getParams(), Long.valueOf(SharedPreferencesUtils.getParkId()), new BaseCallBackResponse<BaseResultListResponse<HyqSystemParamVO>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<HyqSystemParamVO> result) {
                super.onSuccess(result);
                if(result.getCode()==1){
                    view.companyIndustrySuccess(result.getData(), ParamsEnum.HANGYE.getParams());
                }else{
                    view.fail(result.getMsg());
                }
            }
            @Override
            public void error401() {
                getHangyeList();
            }
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }
        });
    }

    /**
     * Sends the whole CompanyInfoResponse as the update. Success goes to saveSuccess, the same
     * callback saveDraft uses, so the view gets no sign of which save finished.
     */
    public void updateCompanyBase(CompanyInfoResponse info) {
        NetWorkUserApi.updateCompanyBase(info, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> result) {
                super.onSuccess(result);
                if(result.getCode()==1){
                    view.saveSuccess(result.getData());
                }else{
                    view.fail(result.getMsg());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }
            @Override
            public void error401() {
                updateCompanyBase(info);
            }
        });
    }

    /**
     * Stores the whole info object as a Gson JSON string in the draft, keyed by info.getId(). info
     * must not be null, because getId is called before anything is sent.
     */
    public void saveDraft(CompanyInfoResponse info) {
        DraftEntry request=new DraftEntry();
        request.setCompanyId(info.getId());
        request.setDraft(new Gson().toJson(info));



        NetWorkUserApi.saveDraft(request, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> optionFirstEntryResultResponse) {
                super.onSuccess(optionFirstEntryResultResponse);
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
                // Calls saveDraft again with the same info, which serializes it to JSON anew from
                // its current state.
                saveDraft(info);
            }
        });
    }
}
