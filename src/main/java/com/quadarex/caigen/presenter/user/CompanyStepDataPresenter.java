/*
 * Loads the option lists, company record and saved draft that a company data form needs, and saves
 * the form back as an update or as a draft. Each public method starts one request through the
 * network API classes, except getCompanySelect, which starts five. Each request uses a
 * BaseCallBackResponse built with the stored context, and the reply goes to a CompanyStepDataView
 * callback. Code 1 counts as success, and other codes and failures go to view.fail with a message.
 * The CompanyInfoResponse given to the list loaders is not read here; it is handed back with the
 * results so the view can pair options with the record being edited.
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
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.SelectListParamsRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.user.CompanyStepDataView;

import java.util.ArrayList;
import java.util.List;

public class CompanyStepDataPresenter extends BasePresenter<CompanyStepDataView> {
    /**
     * context is passed to every callback constructor, and view receives every result and error in
     * this class.
     */
    private Context context;
    private CompanyStepDataView view;

    public CompanyStepDataPresenter(Context context, CompanyStepDataView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 获取多个
     *
     * @param mDetail
     */
    public void getCompanySelect(CompanyInfoResponse mDetail) {
        // Five parameter keys are requested, one request per key. Each key is passed back with its
        // result so the view can tell which option list arrived.
        List<String> strings = new ArrayList<>();
        strings.add(ParamsEnum.JIEDAO.getParams());
        strings.add(ParamsEnum.HANGYE.getParams());
        strings.add(ParamsEnum.ZIJIN.getParams());
        strings.add(ParamsEnum.YUANQU.getParams());
        strings.add(ParamsEnum.RONGZIJIEDUAN.getParams());
        // The loop only starts the requests. Results come back through five separate callbacks, so
        // a failing key does not stop the others, and each failure calls view.fail on its own.
        for (int position = 0; position < strings.size(); position++) {
            // A new request object is built for each key, because the error401 override resends
            // this exact object.
            SelectListParamsRequest paramsRequest = new SelectListParamsRequest();
            paramsRequest.setParkId(SharedPreferencesUtils.getParkId());
            paramsRequest.setParamKey(strings.get(position));
            // The anonymous callback cannot capture the changing loop variable, so the index is
            // copied into an effectively final local.
            final int finalPosition = position;
            NetWorkNewsApi.getCompanySelect(paramsRequest, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
                @Override
                public void onSuccess(BaseResultListResponse<CompanySelectEntry> response) {
                    super.onSuccess(response);
                    if (response.getCode() == 1) {
                        // strings does not change after the loop starts, so
                        // strings.get(finalPosition) is the key this request was sent with. For
                        // example, finalPosition 1 gives the HANGYE key.
                        view.companyListSuccess(response.getData(), strings.get(finalPosition), mDetail);
                    } else {
                        view.fail(response.getMsg());
                    }

                }

                @Override
                public void error401() {
                    // Resends only this key's request with the same callback.
                    NetWorkNewsApi.getCompanySelect(paramsRequest, this);
                }

                @Override
                public void onFailure(ErrorResponse errorModel, String msg) {
                    view.fail(msg);
                }
            });
        }
    }

    /**
     * 获取企業信息
     *
     * @param id
     */
    public void getComapnyDetail(Long id) {
        // The response code is checked before the data is passed to the view.
        NetWorkUserApi.getCompanyDetail(id, new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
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
                // A failure carrying code 401 is not shown to the view; failures with any other
                // code are.
                if (errorModel.getCode() != 401) {
                    view.fail(msg);
                }
            }

            @Override
            public void error401() {
                // Starts a fresh request for the same id with a new callback.
                getComapnyDetail(id);
            }
        });
    }

    /**
     * 公司名称
     */
    public void getSelectCompanyName(CompanyInfoResponse mDetail) {
        // Sends no parameters of its own; mDetail is only passed along to fuhuaqiListSuccess.
        NetWorkNewsApi.getSelectCompanyName(new BaseCallBackResponse<BaseResultListResponse<FuhuaqiEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<FuhuaqiEntry> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.fuhuaqiListSuccess(response.getData(), mDetail);
                } else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void error401() {
                getSelectCompanyName(mDetail);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }
        });
    }

    /**
     * 获取所属行业
     */
    public void getHangyeList(CompanyInfoResponse mDetail) {
        // Asks only for the HANGYE key, which getCompanySelect also requests among its five, and
        // sends the park id as a Long. The result goes to companyIndustrySuccess rather than
        // companyListSuccess.
        NetWorkNewsApi.getHangyeList(ParamsEnum.HANGYE.getParams(), Long.valueOf(SharedPreferencesUtils.getParkId()), new BaseCallBackResponse<BaseResultListResponse<HyqSystemParamVO>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<HyqSystemParamVO> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.companyIndustrySuccess(response.getData(), ParamsEnum.HANGYE.getParams(), mDetail);
                } else {
                    view.fail(response.getMsg());
                }
            }

            @Override
            public void error401() {
                getHangyeList(mDetail);
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                view.fail(msg);
            }
        });
    }

    /**
     * 保存
     */
    public void updateCompanyBase(CompanyInfoResponse mDetail) {
        // mDetail is the body of the save. On code 1, saveSuccess receives the server's
        // CommonResponse.
        NetWorkUserApi.updateCompanyBase(mDetail, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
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
                updateCompanyBase(mDetail);
            }
        });
    }

    /**
     * 保存草稿或者未完成
     */
    public void saveDraft(CompanyInfoResponse companyInfoResponse) {
        // The draft holds the record's id and the whole record serialized to a JSON string by
        // Gson.
        DraftEntry draftEntry = new DraftEntry();
        // companyInfoResponse must not be null, or getId throws a NullPointerException before any
        // request is sent.
        draftEntry.setCompanyId(companyInfoResponse.getId());
        draftEntry.setDraft(new Gson().toJson(companyInfoResponse));

        NetWorkUserApi.saveDraft(draftEntry, new BaseCallBackResponse<BaseResultResponse<CommonResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<CommonResponse> response) {
                super.onSuccess(response);
                if (response.getCode() == 1) {
                    view.saveCaogaoSuccess(response.getData());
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
                saveDraft(companyInfoResponse);
            }
        });
    }

    /**
     * 获取企業草稿信息
     *
     * @param id
     */
    public void getComapnyDraftDetail(Long id) {
        NetWorkUserApi.getComapnyDraftDetail(id, new BaseCallBackResponse<BaseResultResponse<String>>(context, false) {
            @Override
            public void onSuccess(BaseResultResponse<String> response) {
                super.onSuccess(response);
                // Unlike the other loaders in this class, this passes response.getData() to the
                // view whatever the response code is.
                view.companyDraftDetail(response.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                if (errorModel.getCode() != 401) {
                    view.fail(msg);
                }
            }

            @Override
            public void error401() {
                getComapnyDraftDetail(id);
            }
        });
    }

}
