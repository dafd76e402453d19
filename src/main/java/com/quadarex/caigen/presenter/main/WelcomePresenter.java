/*
 * Fetches the app's park list, saves it to shared preferences and to the presenter, then tells the
 * view to move on, whether the callback reports success or failure.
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
import com.quadarex.caigen.view.main.WelcomeView;

import java.util.List;

/**
 * Asks for the parks of this app, keeps them, then lets the welcome screen choose where to go.
 */
public class WelcomePresenter extends BasePresenter<WelcomeView> {

    private Context context;
    private WelcomeView view;
    private List<ParkCityResponse> parkList;

    public WelcomePresenter(Context context, WelcomeView view) {
        this.context = context;
        this.view = view;
    }

    public void getParkCity() {
        ParkCityRequest request = new ParkCityRequest();
        // The request carries only the app name, so phone keeps its default of null and userType
        // keeps its default of 0.
        request.setAppName(CommonUtils.getAppName(context));
        NetWorkMainApi.getParkCity(request, new BaseCallBackResponse<BaseResultListResponse<ParkCityResponse>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<ParkCityResponse> listResponse) {
                // Base handling runs first, then the list is saved, so the parks are stored before
                // goActivity runs.
                super.onSuccess(listResponse);
                parkList = listResponse.getData();
                SharedPreferencesUtils.putParkCitys(parkList);
                view.goActivity();
            }

            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {
                super.onFailure(errorModel, msg);
                // Navigation happens on failure too, so a failed request does not leave the user
                // on this screen.
                view.goActivity();
            }
        });
    }

    /**
     * Returns null if called before a successful fetch, because the callback sets the field only
     * on success.
     */
    public List<ParkCityResponse> getParkList() {
        return parkList;
    }

    public void toMainView() {
        view.toMainView();
    }
}
