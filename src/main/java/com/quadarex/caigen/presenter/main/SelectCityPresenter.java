/*
 * Loads the list of park cities for this app, shows it on screen and stores it for later use.
 */
package com.quadarex.caigen.presenter.main;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.network.service.main.NetWorkMainApi;
import com.quadarex.caigen.request.main.ParkCityRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.main.SelectCityView;

public class SelectCityPresenter extends BasePresenter<SelectCityView> {

    private Context context;
    private SelectCityView view;

    public SelectCityPresenter(Context context, SelectCityView view) {
        this.context = context;
        this.view = view;
    }

    public void getParkCity() {
        ParkCityRequest request = new ParkCityRequest();
        // The only filter the request sends is the app name, read from the context.
        request.setAppName(CommonUtils.getAppName(context));
        NetWorkMainApi.getParkCity(request, new BaseCallBackResponse<BaseResultListResponse<ParkCityResponse>>(context,false) {
            @Override
            public void onSuccess(BaseResultListResponse<ParkCityResponse> listResponse) {
                super.onSuccess(listResponse);
                // The view is updated first, and then the same list is saved through
                // SharedPreferencesUtils.
                view.success(listResponse.getData());
                SharedPreferencesUtils.putParkCitys(listResponse.getData());
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                // Failure is left to the base callback: nothing is shown or saved here, so any
                // stored city list stays as it was.
                super.onFailure(errorModel, msg);
            }
        });
    }
}
