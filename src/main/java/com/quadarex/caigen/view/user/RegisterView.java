/*
 * Declares callbacks for a park list on success, image captcha success and failure, phone code
 * success and failure, and a timer start.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.main.ParkCityResponse;

import java.util.List;

public interface RegisterView extends BaseView{
    void success(List<ParkCityResponse> entries);
    void getImageCaptchaSuccess();
    void imageCodefail();
    void getValidPhoneCodeSuccess(Boolean success);
    void getCodeFail(String error);
    void TimeStartView();
}
