/*
 * Declares callbacks for failure, login state with user info, the park list, a phone number and
 * company detail results.
 */
package com.quadarex.caigen.view.user;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.resposne.main.ParkCityResponse;

import java.util.List;

public interface MineView extends BaseView {
    void fail(String err);
    /**
     * loginState pairs an int state code with a UserInfo object.
     */
    void loginState(int state, UserInfo userInfo);
    void getParkCitySuccess(List<ParkCityResponse> entries);
    void getPhoneSuccess(String phone);
    void companyDetail(CompanyInfoResponse response);
}
