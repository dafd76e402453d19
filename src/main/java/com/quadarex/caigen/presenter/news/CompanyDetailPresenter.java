/*
 * Fetches a company's detail and the option lists used to show it, with each fetch sent as its own
 * request that reports to CompanyDetailView. getComapnyDetail loads the company itself.
 * getHangyeList, getSelectCompanyFuhauqi and getCompanySelect load the industry list, the
 * incubator list and several parameter lists, and pass the CompanyInfoResponse they were given
 * back with each result so the view can match options to that company. getCompanySelect sends four
 * requests at once, one per parameter key, and the view gets each list together with its key as
 * each response arrives. Every callback repeats its own request when error401 is called.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.request.news.SelectListParamsRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.CompanyDetailView;

import java.util.ArrayList;
import java.util.List;

public class CompanyDetailPresenter extends BasePresenter<CompanyDetailView> {

   private Context context;

    private CompanyDetailView view;

    public CompanyDetailPresenter(Context context,CompanyDetailView view){
        this.context=context;
        this.view=view;
    }


    /**
     * Loads one company by id. Code 1 passes the data to companyDetail, and any other code passes
     * the server message to fail.
     */
    public void getComapnyDetail(Long companyId) {
        NetWorkUserApi.getCompanyDetail(companyId,
                new BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>>(context, false) {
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
                        // This handler does not call super.onFailure. Only failures whose code is
                        // not 401 reach view.fail.
                        if (errorModel.getCode() != 401) {
                           view.fail(msg);
                        }
                    }

                    @Override
                    public void error401() {
                        // The whole call is repeated with the same companyId and a new callback.
                        getComapnyDetail(companyId);
                    }
                });
    }


    /***
     *  获取 行业列表
     */
    public void getHangyeList(CompanyInfoResponse data) {
        Long parkId=Long.valueOf(SharedPreferencesUtils.getParkId());
        NetWorkNewsApi.getHangyeList(ParamsEnum.HANGYE.getParams(),parkId,
                new BaseCallBackResponse<BaseResultListResponse<HyqSystemParamVO>>(context, false) {
                    @Override
                    public void onSuccess(BaseResultListResponse<HyqSystemParamVO> response) {
                        super.onSuccess(response);
                        if (response.getCode() == 1) {
                            // The HANGYE key is passed back with the list so the view can tell
                            // which list arrived. data is the company the options belong to.
                            view.companyIndustrySuccess(response.getData(),ParamsEnum.HANGYE.getParams(),data);
                        } else {
                           view.fail(response.getMsg());
                        }
                    }

                    // Failures here reach neither the view nor super.onFailure, so the view
                    // receives no callback for them.
                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {

                    }
                    @Override
                    public void error401() {
                        // The call is repeated with the same company data.
                        getHangyeList(data);
                    }
                });
    }


    /***
     *  获取 孵化器列表
     */
    public void getSelectCompanyFuhauqi(CompanyInfoResponse data) {
        // Only the callback is passed; this request carries no park or key.
        NetWorkNewsApi.getSelectCompanyName( new BaseCallBackResponse<BaseResultListResponse<FuhuaqiEntry>>(context, false) {
                    @Override
                    public void onSuccess(BaseResultListResponse<FuhuaqiEntry> response) {
                        super.onSuccess(response);
                        if (response.getCode() == 1) {
                            // The incubator list goes to the view together with the same company
                            // data the caller passed in.
                            view.fuhuaqiListSuccess(response.getData(),data);
                        } else {
                          view.fail(response.getMsg());
                        }
                    }

                    // As with the industry list, failures are not passed on to the view.
                    @Override
                    public void onFailure(ErrorResponse errorModel, String msg) {

                    }
                    @Override
                    public void error401() {
                        getSelectCompanyFuhauqi(data);
                    }
                });
    }


    /***
     *  获取 街道、孵化器类别等列表
     */
    public void getCompanySelect( CompanyInfoResponse data) {
        // Each key becomes a separate request below, so adding a key here adds one more request
        // and one more companyListSuccess call.
        List<String>  stringList=new ArrayList<>();
        stringList.add(ParamsEnum.JIEDAO.getParams());
        stringList.add(ParamsEnum.FUHUAQILEIBIE.getParams());
        stringList.add(ParamsEnum.ZIJIN.getParams());
        stringList.add(ParamsEnum.YUANQU.getParams());

        for (int i = 0; i < stringList.size(); i++) {
            // A new request object is made for each key, because each callback's retry resends its
            // own request.
            SelectListParamsRequest request = new SelectListParamsRequest();
            request.setParkId(SharedPreferencesUtils.getParkId());
            request.setParamKey(stringList.get(i));
            // The loop index is copied into an effectively final local because the anonymous
            // callback cannot capture the changing variable i.
            int finalI = i;
            NetWorkNewsApi.getCompanySelect(request, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
                        @Override
                        public void onSuccess(BaseResultListResponse<CompanySelectEntry> response) {
                            super.onSuccess(response);
                            if (response.getCode() == 1) {

                                // The stored index tags the result with its key. For example, the
                                // callback made on the third pass always reports the ZIJIN key,
                                // whatever order the responses arrive in.
                                view.companyListSuccess(response.getData(),stringList.get(finalI), data);

                            } else {
                                view.fail(response.getMsg());
                            }
                        }

                        // Failures for a key are not reported, so the view may receive fewer than
                        // four lists.
                        @Override
                        public void onFailure(ErrorResponse errorModel, String msg) {

                        }

                        @Override
                        public void error401() {
                            // Resends only this key's request with the same callback.
                            NetWorkNewsApi.getCompanySelect(request, this);
                        }
                    });
        }
    }

}
