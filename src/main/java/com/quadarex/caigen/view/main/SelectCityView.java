/*
 * Extends BaseView with two callbacks: one receives the list of ParkCityResponse entries, the
 * other the selected int parkId.
 */
package com.quadarex.caigen.view.main;

import com.quadarex.caigen.base.BaseView;
import com.quadarex.caigen.resposne.main.ParkCityResponse;

import java.util.List;

public interface SelectCityView extends BaseView {

    void success(List<ParkCityResponse> parkCities);

    void selectSuccess(int parkId);


}
