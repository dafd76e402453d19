/*
 * Static entry points for main-screen requests. Each method asks the NetworkMain singleton for a
 * Retrofit service, builds a Call for one endpoint, and passes that Call with the caller's
 * callback to NetworkCommonMethod.enqueue. The methods return nothing and keep no state, so
 * results reach the caller only through the callback. Three methods use the main service and two
 * use the user service.
 */
package com.quadarex.caigen.network.service.main;

import cn.qqtheme.framework.entity.Province;

import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.network.NetworkCommonMethod;
import com.quadarex.caigen.network.NetworkMain;
import com.quadarex.caigen.presenter.user.MineShareContent;
import com.quadarex.caigen.request.main.CheckVersionRequest;
import com.quadarex.caigen.request.main.ParkCityRequest;
import com.quadarex.caigen.request.main.ParkListRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.resposne.main.VersionModel;

import retrofit2.Call;

public class NetWorkMainApi {

    /**
     * 获取省份列表
     *
     * @param callBackResponse
     */
    public static void getProvince(BaseCallBackResponse<BaseResultListResponse<Province>> callBackResponse){
        // A new Call is built on every invocation because a Retrofit Call can be executed only
        // once and cannot be reused for a second request.
        Call<BaseResultListResponse<Province>> call = NetworkMain.getInstance().getMainService().getProvince();
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void getParkList(ParkListRequest request, BaseCallBackResponse<BaseResultListResponse<ParkCityResponse>> callBackResponse) {
        Call<BaseResultListResponse<ParkCityResponse>> call = NetworkMain.getInstance().getMainService().getParkList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 检查更新
     *
     * @param request
     * @param callBackResponse
     */
    public static void checkVersion(CheckVersionRequest request, BaseCallBackResponse<BaseResultResponse<VersionModel>> callBackResponse){
        // The request object is sent as the POST body. The result is a single VersionModel inside
        // a BaseResultResponse, not a list.
        Call<BaseResultResponse<VersionModel>> call = NetworkMain.getInstance().getMainService().checkVerison(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取分享内容
     * @param contentCallBackResponse
     */
    public static void getShareContent(BaseCallBackResponse<BaseResultResponse<MineShareContent>> contentCallBackResponse){
        // Goes through the user service rather than the main service and always passes the fixed
        // argument 1, so callers cannot supply another value.
        Call<BaseResultResponse<MineShareContent>> call = NetworkMain.getInstance().getUserService().getShareContent(1);
        NetworkCommonMethod.enqueue(call, contentCallBackResponse);
    }

    /**
     * 获取园区城市列表
     * @param request
     * @param callBackResponse
     */
    public static void getParkCity(ParkCityRequest request, BaseCallBackResponse<BaseResultListResponse<ParkCityResponse>> callBackResponse){
        // Also uses the user service, yet yields the same ParkCityResponse list type as
        // getParkList, which uses the main service.
        Call<BaseResultListResponse<ParkCityResponse>> call = NetworkMain.getInstance().getUserService().getParkCity(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }
}
