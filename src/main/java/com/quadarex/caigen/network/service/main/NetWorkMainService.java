/*
 * Retrofit interface in which each method declares one HTTP route and returns a Call that has not
 * been executed, so nothing is sent until that Call is run.
 */
package com.quadarex.caigen.network.service.main;

import cn.qqtheme.framework.entity.Province;

import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.request.main.CheckVersionRequest;
import com.quadarex.caigen.request.main.ParkListRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.resposne.main.VersionModel;
import com.quadarex.caigen.resposne.user.ParkAutoMenuResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NetWorkMainService {
    /**
     * 查询省份数据
     *
     * @return BaseResultListResponse
     */
    @GET("/v1/park/addr/selete/list")
    Call<BaseResultListResponse<Province>> getProvince();

    /**
     * 获取该园区下常用功能
     * @param parkId
     * @return
     */
    @GET("/v1/ps/personer/{parkId}")
    Call<BaseResultResponse<ParkAutoMenuResponse>> getParkAutoMenu(@Path("parkId") int parkId);

    /**
     * 获取园区列表
     * @param request
     * @return
     */
    @POST("/v1/park/get/park/list")
    Call<BaseResultListResponse<ParkCityResponse>> getParkList(@Body ParkListRequest request);


    /**
     * 获取版本信息
     *
     * @param request
     * @return
     */
    @POST("appDetail/getAppDetailByName")
    Call<BaseResultResponse<VersionModel>> checkVerison(@Body CheckVersionRequest request);
}
