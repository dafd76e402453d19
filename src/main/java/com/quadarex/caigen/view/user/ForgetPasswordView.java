/*
 * Declares callbacks for phone and image code requests, password change results and park lists.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.main.ParkCityResponse;

import java.util.List;

public interface ForgetPasswordView extends BaseView {
    void getValidPhoneCodeSuccess(Boolean success);
    void getCodeFail(String error);
    void TimeStartView();
    void modifySuccess();
    void Fail(String error);
    void imageCodefail();
    /**
     * getParkCitySuccess passes two lists, all entries and those the user is enrolled in, while
     * getUserBelongPark passes one.
     */
    void getParkCitySuccess(List<ParkCityResponse> entries, List<ParkCityResponse> userEnrolled);
    void getUserBelongPark(List<ParkCityResponse> entries);
}
