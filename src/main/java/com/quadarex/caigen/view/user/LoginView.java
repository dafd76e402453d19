/*
 * Declares callbacks for login results and park lists.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.main.ParkCityResponse;

import java.util.List;

public interface LoginView extends BaseView{
    void success();
    /**
     * failed and loginFailed share one signature, a message string, so each implementer must
     * handle both separately.
     */
    void failed(String errMsg);
    void loginFailed(String errMsg);
    void getParkCitySuccess(List<ParkCityResponse> parkCities, List<ParkCityResponse> userEnrolled);
    void getUserBelongPark(List<ParkCityResponse> entries);
}
