/*
 * Static request wrappers for the news module. Every method takes the same two steps: it fetches a
 * service (news, user or index, depending on the endpoint) from the NetworkMain singleton and
 * builds a Call from it, then passes that Call with the caller's callback to
 * NetworkCommonMethod.enqueue. The methods return nothing and keep no state. The only shared value
 * they read is the park id held by SharedPreferencesUtils, used by getCommonOrderList and
 * getServiceTypeList. Some methods send the request object whole, while others unpack selected
 * fields into separate arguments.
 */
package com.quadarex.caigen.network.service.news;

import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.index.IndexJigou;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.FengcaiImageEntry;
import com.quadarex.caigen.model.news.FengcaiTypeEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.model.news.PolicyDetailEntry;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.model.news.SearchEntryResponse;
import com.quadarex.caigen.model.news.ServiceAndjinRongEntry;
import com.quadarex.caigen.model.news.ShenBaoDetailEntry;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.model.news.ShenBaoResponse;
import com.quadarex.caigen.model.user.GonggaoDetailEntry;
import com.quadarex.caigen.model.user.MessageEntry;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.model.user.PreOrderEntry;
import com.quadarex.caigen.network.NetworkCommonMethod;
import com.quadarex.caigen.network.NetworkMain;
import com.quadarex.caigen.request.news.PolicyListRequest;
import com.quadarex.caigen.request.user.DeleteYuanGongRequest;
import com.quadarex.caigen.request.index.JiGouRequest;
import com.quadarex.caigen.request.index.ZixunRequest;
import com.quadarex.caigen.request.main.SearchRequest;
import com.quadarex.caigen.request.news.FengcaiListRequest;
import com.quadarex.caigen.request.news.FengcaiTopImageRequest;
import com.quadarex.caigen.request.news.FengcaiTypeRequest;
import com.quadarex.caigen.request.news.PolicyRequest;
import com.quadarex.caigen.request.news.PolicyTypeRequest;
import com.quadarex.caigen.request.news.SelectListParamsRequest;
import com.quadarex.caigen.request.news.ServiceListRequest;
import com.quadarex.caigen.request.news.ServiceRequest;
import com.quadarex.caigen.request.news.ServiceTypeRequest;
import com.quadarex.caigen.request.user.MessageListRequest;
import com.quadarex.caigen.request.user.OrderListRequest;
import com.quadarex.caigen.request.user.YuanGongListRequest;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;
import com.quadarex.caigen.resposne.news.IANAEntry;
import com.quadarex.caigen.resposne.news.PolicyEntryResponse;
import com.quadarex.caigen.resposne.news.ServerOrderEntry;
import com.quadarex.caigen.resposne.news.ServiceResponse;
import com.quadarex.caigen.resposne.news.ZixunResponse;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

import retrofit2.Call;

/**
 * Every method is static and there are no fields, so callers use the class directly without
 * creating an instance.
 */
public class NetWorkNewsApi {
    /**
     * 获取政务资讯类型列表
     * @param request
     * @param callBackResponse
     */
    public static void getNewsType(PolicyTypeRequest request, BaseCallBackResponse<BaseResultListResponse<PolicyTypeEntry>> callBackResponse){
        // The request object is passed whole. How its fields turn into query or body data is set
        // by the news service's declaration, not here.
        Call<BaseResultListResponse<PolicyTypeEntry>> call = NetworkMain.getInstance().getNewsService().getNewsType(request);
        // This method only builds the Call. Sending it and invoking callBackResponse are left to
        // NetworkCommonMethod.enqueue.
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取资讯一级类型列表
     * @param request
     * @param callBackResponse
     */
    public static void getAllType(ServiceTypeRequest request, BaseCallBackResponse<BaseResultListResponse<PolicyTypeEntry>> callBackResponse){
        // Yields the same PolicyTypeEntry list type as getNewsType but is built from a
        // ServiceTypeRequest, so one result handler type fits both calls.
        Call<BaseResultListResponse<PolicyTypeEntry>> call = NetworkMain.getInstance().getNewsService().getAllType(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取政务列表
     * @param request
     * @param callBackResponse
     */
    public static void getPolicyList(PolicyListRequest request, BaseCallBackResponse<BaseResultResponse<PolicyEntryResponse>> callBackResponse){
        // The result is a BaseResultResponse holding one PolicyEntryResponse rather than a list
        // wrapper, so the callback must be typed for that single-object wrapper.
        Call<BaseResultResponse<PolicyEntryResponse>> call = NetworkMain.getInstance().getNewsService().getPolicyList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取非政务资讯列表
     * @param request
     * @param callBackResponse
     */
    public static void getOtherList(ServiceListRequest request, BaseCallBackResponse<BaseResultResponse<ServiceResponse>> callBackResponse){
        Call<BaseResultResponse<ServiceResponse>> call = NetworkMain.getInstance().getNewsService().getOtherList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取消息列表
     * @param request
     * @param callBackResponse
     */
    public static void getMessageList(MessageListRequest request, BaseCallBackResponse<BaseResultListResponse<MessageEntry>> callBackResponse){
        // Unlike most methods here, this goes through the user service instead of the news
        // service.
        Call<BaseResultListResponse<MessageEntry>> call = NetworkMain.getInstance().getUserService().getMessageList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取搜索列表
     * @param request
     * @param callBackResponse
     */
    public static void getSearchList(SearchRequest request, BaseCallBackResponse<BaseResultListResponse<SearchEntryResponse>> callBackResponse){
        Call<BaseResultListResponse<SearchEntryResponse>> call = NetworkMain.getInstance().getNewsService().getSearchList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取我的订单列表
     * @param request
     * @param callBackResponse
     */
    public static void getOrderList(OrderListRequest request,BaseCallBackResponse<BaseResultListResponse<OrderEntry>> callBackResponse){
        // Sends the OrderListRequest as one object, whereas getCommonOrderList takes the same
        // request type and unpacks it field by field.
        Call<BaseResultListResponse<OrderEntry>> call = NetworkMain.getInstance().getNewsService().getOrderList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 政务资讯详情
     * @param policyId
     * @param callBackResponse
     */
    public static void getPolicyById(int policyId, BaseCallBackResponse<BaseResultResponse<PolicyDetailEntry>> callBackResponse){
        // The int id goes straight into the news service call. Nothing here maps or filters it, so
        // 0 or negative values are sent as given.
        Call<BaseResultResponse<PolicyDetailEntry>> call = NetworkMain.getInstance().getNewsService().getPolicyById(policyId);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取机构列表
     * @param request
     * @param callBackResponse
     */
    public static void getJigouList(JiGouRequest request, BaseCallBackResponse<BaseResultListResponse<IndexJigou>> callBackResponse){
        // Only four values from JiGouRequest are sent, as separate arguments in the order
        // serverType, page, pageSize, parkId. Any other field set on the request is ignored. This
        // call goes through the index service.
        Call<BaseResultListResponse<IndexJigou>> call = NetworkMain.getInstance().getIndexService().getJigouList(request.getServerType(),request.getPage(),request.getPageSize(),request.getParkId());
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void getNewList(ZixunRequest request, BaseCallBackResponse<BaseResultResponse<ZixunResponse>> callBackResponse){
        // Uses the same ZixunRequest type as getZixunById. The two calls differ in endpoint and
        // result: a ZixunResponse here, a single ShenBaoEntry there.
        Call<BaseResultResponse<ZixunResponse>> call = NetworkMain.getInstance().getIndexService().getNewList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 通过id获取资讯
     * @param request
     * @param callBackResponse
     */
    public static void getZixunById(ZixunRequest request, BaseCallBackResponse<BaseResultResponse<ShenBaoEntry>> callBackResponse){
        Call<BaseResultResponse<ShenBaoEntry>> call = NetworkMain.getInstance().getIndexService().getZixunById(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 根据服务类型通过id获取详情
     * @param request
     * @param callBackResponse
     */
    public static void getServiceAndJinrongDetail(ServiceRequest request, BaseCallBackResponse<BaseResultResponse<ServiceAndjinRongEntry>> callBackResponse){
        Call<BaseResultResponse<ServiceAndjinRongEntry>> call = NetworkMain.getInstance().getIndexService().getServiceAndJinrongDetail(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 通过id获取消息详情
     * @param id
     * @param callBackResponse
     */
    public static void getMessageDetail(int id,BaseCallBackResponse<BaseResultResponse<MessageEntry>> callBackResponse){
        // Message detail is read through the index service while getMessageList uses the user
        // service, so list and detail come from different service objects.
        Call<BaseResultResponse<MessageEntry>> call = NetworkMain.getInstance().getIndexService().getMessageDetail(id);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * 获取订单列表，园区id取自本地存储
     * @param request
     * @param callBackResponse
     */
    public static void getCommonOrderList(OrderListRequest request, BaseCallBackResponse<BaseResultListResponse<OrderEntry>> callBackResponse) {
        // The park id does not come from the request. SharedPreferencesUtils.getParkId() is read
        // when this method runs, so a park stored later affects only later calls. Five arguments
        // go out, in the order companyId, parkId, page, pagesize, serverOrderType.
        Call<BaseResultListResponse<OrderEntry>> call = NetworkMain.getInstance().getNewsService().getCommonOrderList(request.getCompanyId(), SharedPreferencesUtils.getParkId(),request.getPage(), request.getPagesize(), request.getServerOrderType());
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * Takes the same OrderListRequest type as getOrderList but yields ServerOrderEntry items.
     */
    public static void getServerOrderList(OrderListRequest request, BaseCallBackResponse<BaseResultListResponse<ServerOrderEntry>> callBackResponse){
        Call<BaseResultListResponse<ServerOrderEntry>> call = NetworkMain.getInstance().getNewsService().getServerOrderList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void getIANAList(OrderListRequest request,BaseCallBackResponse<BaseResultListResponse<IANAEntry>> callBackResponse){
        // The park id is sent twice: once extracted as its own first argument, and again inside
        // the whole request object passed after it.
        Call<BaseResultListResponse<IANAEntry>> call = NetworkMain.getInstance().getNewsService().getIANAList(request.getParkId(),request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void getYuanGongList(YuanGongListRequest request,BaseCallBackResponse<BaseResultListResponse<YuanGongEntry>> callBackResponse){
        // Unpacks page, pageSize, parkId and userName in that order. Other fields on the request
        // are not sent.
        Call<BaseResultListResponse<YuanGongEntry>> call = NetworkMain.getInstance().getNewsService().getYuanGongList(request.getPage(), request.getPageSize(),request.getParkId(),request.getUserName());
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void deleteYuanGong(DeleteYuanGongRequest request, BaseCallBackResponse<BaseResultListResponse<CommonResponse>> callBackResponse){
        // Only the id from DeleteYuanGongRequest is sent. The result is typed as a list of
        // CommonResponse, not as a single item.
        Call<BaseResultListResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().deleteYuanGong(request.getId());
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    /**
     * Another wrapper taking OrderListRequest whole, this time typed for PreOrderEntry items.
     */
    public static void getPreOrderList(OrderListRequest request, BaseCallBackResponse<BaseResultListResponse<PreOrderEntry>> callBackResponse){
        Call<BaseResultListResponse<PreOrderEntry>> call = NetworkMain.getInstance().getNewsService().getPreOrderList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void getReportList(PolicyListRequest request, BaseCallBackResponse<BaseResultResponse<ShenBaoResponse>> callBackResponse){
        // getReportList and getShenBaoDetail both take a PolicyListRequest, the same type
        // getPolicyList uses. The endpoint decides whether a ShenBaoResponse or a single
        // ShenBaoDetailEntry comes back.
        Call<BaseResultResponse<ShenBaoResponse>> call = NetworkMain.getInstance().getNewsService().getReportList(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void getShenBaoDetail(PolicyListRequest request, BaseCallBackResponse<BaseResultResponse<ShenBaoDetailEntry>> callBackResponse){
        Call<BaseResultResponse<ShenBaoDetailEntry>> call = NetworkMain.getInstance().getNewsService().getShenBaoDetail(request);
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void getServiceTypeList(BaseCallBackResponse<BaseResultListResponse<PolicyTypeEntry>> callBackResponse){
        // Takes no request from the caller. The two leading arguments are fixed at 1 and 1, and
        // the third is the park id read from SharedPreferencesUtils when the method runs, so calls
        // made while the same park is stored build the same request.
        Call<BaseResultListResponse<PolicyTypeEntry>> call = NetworkMain.getInstance().getNewsService().getServiceTypeList(1,1, SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call, callBackResponse);
    }

    public static void getGonggaoDetail(int id, BaseCallBackResponse<BaseResultResponse<GonggaoDetailEntry>> response){
        Call<BaseResultResponse<GonggaoDetailEntry>> call = NetworkMain.getInstance().getNewsService().getGonggaoDetail(id);
        NetworkCommonMethod.enqueue(call, response);
    }

    public static void getCompanySelect(SelectListParamsRequest request,BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>> response){
        Call<BaseResultListResponse<CompanySelectEntry>> call = NetworkMain.getInstance().getNewsService().getCompanySelect(request);
        NetworkCommonMethod.enqueue(call, response);
    }

    public static void getSelectCompanyName(BaseCallBackResponse<BaseResultListResponse<FuhuaqiEntry>> response){
        // Takes nothing but the callback, so the request carries no filter chosen by the caller.
        Call<BaseResultListResponse<FuhuaqiEntry>> call = NetworkMain.getInstance().getNewsService().getSelectCompanyName();
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * 获取行业分类/条件分类/孵化器id等
     * @param params
     * @param parkId
     * @param baseCallBackResponse
     */
    public static void getHangyeList(String params, Long parkId,BaseCallBackResponse<BaseResultListResponse<HyqSystemParamVO>> baseCallBackResponse){
        // parkId is a boxed Long and is forwarded as given, so a null value reaches the service
        // method unchanged.
        Call<BaseResultListResponse<HyqSystemParamVO>> call = NetworkMain.getInstance().getNewsService().getHangyeList(params,parkId);
        NetworkCommonMethod.enqueue(call, baseCallBackResponse);
    }

    /**
     * 根据企业信息获取政策匹配列表
     * @param request
     * @param response
     */
    public static void getPolicyPipeiList(PolicyRequest request, BaseCallBackResponse<BaseResultListResponse<PolicyEntry>> response){
        Call<BaseResultListResponse<PolicyEntry>> call = NetworkMain.getInstance().getNewsService().getPolicyPipeiList(request);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * 获取楼盘列表
     * @param streetId
     * @param response
     */
    public static void getBuildingList(long streetId,BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>> response){
        // getBuildingList, getFloorList and getRoomList share one shape: a single long id goes in
        // and a list of CompanySelectEntry comes out, so one callback type serves all three.
        Call<BaseResultListResponse<CompanySelectEntry>> call = NetworkMain.getInstance().getNewsService().getBuildingList(streetId);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * 获取楼层数据
     * @param floorId
     * @param response
     */
    public static void getFloorList(long floorId,BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>> response){
        Call<BaseResultListResponse<CompanySelectEntry>> call = NetworkMain.getInstance().getNewsService().getFloorList(floorId);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * 获取房屋数据
     * @param roomId
     * @param response
     */
    public static void getRoomList(long roomId,BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>> response){
        Call<BaseResultListResponse<CompanySelectEntry>> call = NetworkMain.getInstance().getNewsService().getRoomList(roomId);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * 获取所有风采标签
     * @param request
     * @param response
     */

    public static void getXinchengType(FengcaiTypeRequest request,BaseCallBackResponse<BaseResultListResponse<FengcaiTypeEntry>> response){
        Call<BaseResultListResponse<FengcaiTypeEntry>> call = NetworkMain.getInstance().getNewsService().getXinchengType(request);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * 根据类型获取风采列表
     * @param request
     * @param response
     */
    public static void getFengcaiList(FengcaiListRequest request,BaseCallBackResponse<BaseResultListResponse<FengcaiCommonResponse>> response){
        Call<BaseResultListResponse<FengcaiCommonResponse>> call = NetworkMain.getInstance().getNewsService().getFengcaiList(request);
        NetworkCommonMethod.enqueue(call, response);
    }

    public static void getFengcaiDetail(int id,BaseCallBackResponse<BaseResultResponse<FengcaiCommonResponse>> response){
        // getFengcaiList returns a list of FengcaiCommonResponse and this returns a single one of
        // the same type, so one model class serves both the list and the detail result.
        Call<BaseResultResponse<FengcaiCommonResponse>> call = NetworkMain.getInstance().getNewsService().getFengcaiDetail(id);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * 获取顶部大图列表
     * @param request
     * @param response
     */
    public static void getTopImageList(FengcaiTopImageRequest request,BaseCallBackResponse<BaseResultListResponse<FengcaiImageEntry>> response){
        // The result is a list of FengcaiImageEntry, a different model from the
        // FengcaiCommonResponse used by the list and detail calls.
        Call<BaseResultListResponse<FengcaiImageEntry>> call = NetworkMain.getInstance().getNewsService().getTopImageList(request);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * 不带园区id的重载，不发起请求
     * @param params
     * @param baseResultListResponseBaseCallBackResponse
     */
    public static void getHangyeList(String params, BaseCallBackResponse<BaseResultListResponse<HyqSystemParamVO>> baseResultListResponseBaseCallBackResponse){
    }

}
