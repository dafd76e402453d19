/*
 * Declares the Retrofit HTTP endpoints the app calls for policy news and search, declaration and
 * matching, service types and purchase orders, innovation vouchers, town-style content, park,
 * building, floor and room pickers, employees and company records. Each method only describes a
 * request: Retrofit builds the implementation at runtime, and a returned Call does nothing until
 * the caller executes or enqueues it. Single results come wrapped in BaseResultResponse and lists
 * in BaseResultListResponse, so callers unwrap both the envelope and the payload. Paths without a
 * leading slash are appended to the Retrofit base URL, while paths starting with "/" resolve from
 * the host root instead. The interface keeps no state, and no call depends on another having run
 * first.
 */
package com.quadarex.caigen.network.service.news;

import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.CompanyTypeEntry;
import com.quadarex.caigen.model.news.DraftEntry;
import com.quadarex.caigen.model.news.FengcaiImageEntry;
import com.quadarex.caigen.model.news.FengcaiTypeEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.model.news.MechanisEntry;
import com.quadarex.caigen.model.news.MechanismDetailEntry;
import com.quadarex.caigen.model.news.OptionFirstEntry;
import com.quadarex.caigen.model.news.PolicyDetailEntry;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.model.news.SearchEntryResponse;
import com.quadarex.caigen.model.news.SearchTypeItem;
import com.quadarex.caigen.model.news.ServiceNameType;
import com.quadarex.caigen.model.news.ShenBaoDetailEntry;
import com.quadarex.caigen.model.news.ShenBaoResponse;
import com.quadarex.caigen.model.user.GonggaoDetailEntry;
import com.quadarex.caigen.model.user.HasChuangxinquanInfo;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.model.user.PreOrderEntry;
import com.quadarex.caigen.request.news.PolicyListRequest;
import com.quadarex.caigen.presenter.user.MyOrderDetailEntry;
import com.quadarex.caigen.request.main.SearchRequest;
import com.quadarex.caigen.request.news.CancleFenpeiOrderRequest;
import com.quadarex.caigen.request.news.CancleServerOrderRequest;
import com.quadarex.caigen.request.news.EvalSubmitRequest;
import com.quadarex.caigen.request.news.FengcaiListRequest;
import com.quadarex.caigen.request.news.FengcaiTopImageRequest;
import com.quadarex.caigen.request.news.FengcaiTypeRequest;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.request.news.PolicyRequest;
import com.quadarex.caigen.request.news.PolicyTypeRequest;
import com.quadarex.caigen.request.news.SearchServiceRequest;
import com.quadarex.caigen.request.news.SelectListParamsRequest;
import com.quadarex.caigen.request.news.ServiceBuyRequest;
import com.quadarex.caigen.request.news.ServiceListRequest;
import com.quadarex.caigen.request.news.ServiceTypeRequest;
import com.quadarex.caigen.request.news.ShareInfoRequest;
import com.quadarex.caigen.request.news.SureBuyRequest;
import com.quadarex.caigen.request.news.XieShangRequest;
import com.quadarex.caigen.request.user.CancleMyOrderRequest;
import com.quadarex.caigen.request.user.ChuangxinquanInfo;
import com.quadarex.caigen.request.user.OrderListRequest;
import com.quadarex.caigen.request.user.ServicePreApplyRequest;
import com.quadarex.caigen.request.user.UserBelongParkRequest;
import com.quadarex.caigen.resposne.news.FengcaiCommonResponse;
import com.quadarex.caigen.resposne.news.IANAEntry;
import com.quadarex.caigen.resposne.news.PolicyEntryResponse;
import com.quadarex.caigen.resposne.news.ServerOrderDetailEntry;
import com.quadarex.caigen.resposne.news.ServerOrderEntry;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.resposne.news.ServiceResponse;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.resposne.user.UserBelongParkEntry;
import com.quadarex.caigen.resposne.user.ZixunOrderEntry;
import com.quadarex.caigen.ui.news.PolicyTypeEntry;
import com.quadarex.caigen.ui.user.RegisterRequest;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetWorkNewsService {

    // 资讯接口
    // 资讯政策类型
    @POST("policyType/list")
    Call<BaseResultListResponse<PolicyTypeEntry>> getNewsType(@Body PolicyTypeRequest request);

    // 资讯列表
    @POST("policy/list")
    Call<BaseResultResponse<PolicyEntryResponse>> getPolicyList(@Body PolicyListRequest request);

    // 资讯首页搜索
    @POST("hyqElasticSearch/search")
    Call<BaseResultListResponse<SearchEntryResponse>> getSearchList(@Body SearchRequest request);

    // 按标题搜索服务
    @POST("/v1/ps/listByTitle")
    Call<BaseResultListResponse<SearchTypeItem>> searchServiceList(@Body SearchServiceRequest request);

    // 申报（政策列表）
    @POST("information/list")
    Call<BaseResultResponse<ShenBaoResponse>> getReportList(@Body PolicyListRequest request);

    /**
     * The detail request takes the same PolicyListRequest body type as getPolicyList and
     * getReportList, so the fields the caller fills on that object decide which declaration item
     * comes back. Unlike those list calls, it returns a single ShenBaoDetailEntry in
     * BaseResultResponse rather than a paged ShenBaoResponse. The path has no leading slash, so it
     * sits under whatever path prefix the base URL carries.
     */
    @POST("information/detail")
    Call<BaseResultResponse<ShenBaoDetailEntry>> getShenBaoDetail(@Body PolicyListRequest request);

    // 资讯匹配
    @POST("policy/matchPolicyByIndustryId")
    Call<BaseResultListResponse<PolicyEntry>> getPolicyPipeiList(@Body PolicyRequest request);

    // 机构详情
    @GET("/institution/detail/{itemId}")
    Call<BaseResultResponse<MechanismDetailEntry>> getMoreServiceList(@Path("itemId") int itemId);

    /**
     * The policy id goes in the query string rather than the path, and the trailing slash is kept
     * as written. For policyId 42 Retrofit requests "policy/detail/?policyId=42" relative to the
     * base URL. Because the parameter is a primitive int, it cannot be omitted: an unset value is
     * sent as policyId=0 rather than dropped.
     */
    @GET("policy/detail/")
    Call<BaseResultResponse<PolicyDetailEntry>> getPolicyById(@Query("policyId") int policyId);

    /**
     * Both query values are appended in declaration order, so type 1 and policyId 42 produce
     * "institution/institutionListByPolicyId/?type=1&policyId=42". The response is a list of
     * MechanisEntry in the list envelope, which may be empty. Neither parameter can be null, so a
     * zero in either is always sent to the server as a value.
     */
    @GET("institution/institutionListByPolicyId/")
    Call<BaseResultListResponse<MechanisEntry>> getMechanismList(@Query("type") int type, @Query("policyId") int policyId);

    // 获取服务列表--除代办外其他
    @POST("thirdService/list")
    Call<BaseResultResponse<ServiceResponse>> getOtherList(@Body ServiceListRequest request);

    // 购买区域：获取服务类型
    @GET("/v1/ps/serviceNameList/{parkId}")
    Call<BaseResultListResponse<ServiceNameType>> getServiceType(@Path("parkId") int parkId);

    // 资讯：购买服务
    @POST("/v1/ps/service/apply")
    Call<BaseResultResponse<ServiceApplyResponse>> serviceBuyAndApply(@Body ServiceBuyRequest request);

    // 购买区域--新的：服务提交
    @POST("/serverOrder/createOrUpdate")
    Call<BaseResultResponse<ServiceApplyResponse>> serviceApply(@Body OrderApplyRequest request);

    // 获取所选类型下面的选择项
    @POST("param/list")
    Call<BaseResultListResponse<CompanySelectEntry>> getCompanySelect(@Body SelectListParamsRequest request);

    // 获取企业管理楼宇列表
    @GET("park/manage/building/list/{streetId}")
    Call<BaseResultListResponse<CompanySelectEntry>> getBuildingList(@Path("streetId") long streetId);

    // 获取企业管理房间列表
    @GET("park/manage/room/select/list/{roomId}")
    Call<BaseResultListResponse<CompanySelectEntry>> getRoomList(@Path("roomId") long roomId);

    // 获取企业管理楼层列表
    @GET("park/manage/floor/manage/list/{floorId}")
    Call<BaseResultListResponse<CompanySelectEntry>> getFloorList(@Path("floorId") long floorId);

    // 分享政策获取分享的标题和地址
    @POST("appDetail/getInformationShareAddress")
    Call<BaseResultResponse<ShareInfoRequestResponse>> getShareInfo(@Body ShareInfoRequest request);

    // 查询所有的第三方服务类型
    @POST("thirdServiceType/list/")
    Call<BaseResultListResponse<PolicyTypeEntry>> getAllType(@Body ServiceTypeRequest request);

    // 获取服务类型列表
    @GET("serverType/serverTypeList")
    Call<BaseResultListResponse<PolicyTypeEntry>> getServiceTypeList(@Query("type") int type,
                                                                     @Query("state") int state,
                                                                     @Query("parkId") int parkId);

    // 查询我已经购买的服务列表
    @GET("serverOrder/orderList/")
    Call<BaseResultListResponse<OrderEntry>> getCommonOrderList(@Query("companyId") Long companyId,
                                                                @Query("parkId") int parkId,
                                                                @Query("page") int page,
                                                                @Query("pagesize") int pagesize,
                                                                @Query("serverOrderType") int serverOrderType);

    /**
     * This path starts with "/", so it drops any path prefix in the base URL, whereas the cancel
     * call below is relative and keeps it. With a base URL ending in "api/", id 7 resolves to
     * "/serverOrder/detail?id=7" from the host root, while cancel resolves to
     * "api/serverOrder/cancle/7". Changing the base URL's path therefore moves only the relative
     * endpoints. The detail comes back as a single OrderEntry, the same type getCommonOrderList
     * returns per element.
     */
    @GET("/serverOrder/detail")
    Call<BaseResultResponse<OrderEntry>> getOrderDetail(@Query("id") int id);

    /**
     * A PUT with no body: the order id alone goes in the path, so id 7 becomes
     * "serverOrder/cancle/7", and the outcome arrives as a CommonResponse in the single-result
     * envelope. Despite the near-identical name, cancleServerOrder further down is a separate
     * endpoint: it POSTs a CancleServerOrderRequest body to "iv/order/orderCanael", so each cancel
     * method must be matched to the order kind its screen handles. cancleMyOrder,
     * cancleFenpeiOrder and canclePreOrder are further distinct cancel endpoints with their own
     * request bodies.
     */
    @PUT("serverOrder/cancle/{id}")
    Call<BaseResultResponse<CommonResponse>> cancleserverOrder(@Path("id") int id);

    // 首页风采列表
    @POST("newTownStyle/selectTownStyleList")
    Call<BaseResultListResponse<FengcaiCommonResponse>> getFengcaiList(@Body FengcaiListRequest request);

    // 风采类型
    @POST("newTownStyle/getStyleList")
    Call<BaseResultListResponse<FengcaiTypeEntry>> getXinchengType(@Body FengcaiTypeRequest request);

    // 获取新城风采顶部轮播图
    @POST("newTownStyle/selectTopImageList")
    Call<BaseResultListResponse<FengcaiImageEntry>> getTopImageList(@Body FengcaiTopImageRequest requst);

    // 根据风采id查看详情
    @GET("newTownStyle/selectById")
    Call<BaseResultResponse<FengcaiCommonResponse>> getFengcaiDetail(@Query("id") int newTownStyleId);

    // 获取创新券订单详情
    @GET("v1/innovation/vouchers/order/detail/{itemId}/{parkId}")
    Call<BaseResultResponse<IANAEntry>> getIANAOrderDetail(@Path("itemId") int itemId, @Path("parkId") int parkId);

    // 分页加载创新券订单
    @POST("v1/innovation/vouchers/order/company/list/{parkId}")
    Call<BaseResultListResponse<IANAEntry>> getIANAList(@Path("parkId") int parkId, @Body OrderListRequest request);

    // 确认购买
    @POST("v1/innovation/vouchers/upload/contract/{parkId}")
    Call<BaseResultResponse<CommonResponse>> sureBuy(@Path("parkId") int parkId, @Body SureBuyRequest request);

    // 孵化器获取公司列表
    @GET("companyBase/selectCompanyName/list")
    Call<BaseResultListResponse<FuhuaqiEntry>> getSelectCompanyName();

    // 保存草稿
    @POST("companyBase/draft/save")
    Call<BaseResultResponse<CommonResponse>> saveDraft(@Body DraftEntry request);

    // v1获取我的政策申请列表
    @POST("v1/ps/my/apply/list")
    Call<BaseResultListResponse<OrderEntry>> getOrderList(@Body OrderListRequest request);

    // v1根据id获取详情
    @GET("/v1/ps/policy/apply/detail/{id}")
    Call<BaseResultResponse<MyOrderDetailEntry>> getPolicyOrderDetail(@Path("id") int id);

    // v1撤单
    @POST("v1/cash/order/cancel/{parkId}")
    Call<BaseResultResponse<CommonResponse>> cancleMyOrder(@Path("parkId") int parkId, @Body CancleMyOrderRequest request);

    // v1撤单发放批次订单
    @POST("v1/innovation/vouchers/order/cancel/{parkId}")
    Call<BaseResultResponse<CommonResponse>> cancleFenpeiOrder(@Body CancleFenpeiOrderRequest request,
                                                               @Path("parkId") int parkId);

    // 根据id查询服务券机构信息
    @POST("iv/ServiceBuy/mechanismBaseInfo/{itemId}")
    Call<BaseResultResponse<MechanismDetailEntry>> getFuwujuanDetailById(@Path("itemId") int itemId);

    // 获取当前园区的支付方式
    @GET("/v1/park/payWay/get/{parkId}")
    Call<BaseResultListResponse<ServiceNameType>> getPayWay(@Path("parkId") int parkId);

    // 获取产业
    @GET("systemParam/getTreeList")
    Call<BaseResultListResponse<HyqSystemParamVO>> getHangyeList(@Query("paramKey") String paramKey,
                                                                 @Query("parkId") Long parkId);

    // 查询订单详情
    @GET("v1/ps/policy/consultation/detail/{itemId}/{parkId}")
    Call<BaseResultResponse<ZixunOrderEntry>> getZiXunOrderDetail(@Path("itemId") int itemId, @Path("parkId") int parkId);

    // 确认下一步
    @POST("iv/order/confirm/{itemId}")
    Call<BaseResultResponse<CommonResponse>> sureNext(@Path("itemId") int itemId);

    // 终止服务
    @POST("iv/order/stop")
    Call<BaseResultResponse<CommonResponse>> stopService(@Body XieShangRequest request);

    // 协商-议价
    @POST("iv/order/consult")
    Call<BaseResultResponse<CommonResponse>> xieShangZhejia(@Body XieShangRequest request);

    // 评价
    @POST("iv/order/evaluate")
    Call<BaseResultResponse<CommonResponse>> evalSubmit(@Body EvalSubmitRequest request);

    // 根据服务Id获取服务详情
    @POST("iv/order/detail/{itemId}")
    Call<BaseResultResponse<ServerOrderDetailEntry>> getServerOrderDetail(@Path("itemId") int itemId);

    // 获取服务列表
    @POST("/iv/order/list")
    Call<BaseResultListResponse<ServerOrderEntry>> getServerOrderList(@Body OrderListRequest request);

    // 取消卖服务订单
    @POST("iv/order/orderCanael")
    Call<BaseResultResponse<CommonResponse>> cancleServerOrder(@Body CancleServerOrderRequest request);

    // 查询公司的创新券信息
    @GET("iv/company/personerInfo/{parkId}")
    Call<BaseResultResponse<ChuangxinquanInfo>> getChuangxinquanInfo(@Path("parkId") int parkId);

    // 查询当前园区是否开通创新券
    @GET("v1/park/get/simple/{parkId}")
    Call<BaseResultResponse<HasChuangxinquanInfo>> getParkIsHasChuangxinquan(@Path("parkId") int parkId);

    // 注册选择场区
    @POST("/v1/park/get/park/list")
    Call<BaseResultListResponse<OptionFirstEntry>> getRegisterParkList(@Body RegisterRequest request);

    // 政策预申请提交
    @POST("v1/ps/policy/pre/apply")
    Call<BaseResultResponse<ServiceApplyResponse>> policyPreSubmit(@Body ServicePreApplyRequest request);

    // 通知公告详情
    @GET("v1/pubservice/notice/{noticeId}")
    Call<BaseResultResponse<GonggaoDetailEntry>> getGonggaoDetail(@Path("noticeId") int noticeId);

    // 获取用户所管理的园区列表
    @POST("/v1/user/user/belong/park")
    Call<BaseResultListResponse<UserBelongParkEntry>> getUserBelongPark(@Body UserBelongParkRequest request);

    // 咨询预订单：
    // 查询预置单
    @GET("v1/ps/policy/preApply/detail/{id}")
    Call<BaseResultResponse<PreOrderEntry>> getPreApplyDetail(@Path("id") int id);

    // 加载列表
    @POST("v1/ps/policy/pre/apply/list")
    Call<BaseResultListResponse<PreOrderEntry>> getPreOrderList(@Body OrderListRequest request);

    // 预置单预制提交
    @POST("v1/ps/policy/pre/apply/edit")
    Call<BaseResultResponse<ServiceApplyResponse>> editPreSubmit(@Body ServicePreApplyRequest request);

    // 预置单撤单
    @POST("v1/ps/policy/preApply/cancel")
    Call<BaseResultResponse<CommonResponse>> canclePreOrder(@Body CancleMyOrderRequest request);

    // 员工管理
    // 查询员工列表
    @GET("employee/app/search")
    Call<BaseResultListResponse<YuanGongEntry>> getYuanGongList(@Query("page") int page,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("parkId") int parkId,
                                                                @Query("userName") String userName);

    // 删除员工
    @DELETE("employee/delete/{id}")
    Call<BaseResultListResponse<CommonResponse>> deleteYuanGong(@Path("id") int id);

    // 企业信息
    // 保存公司基本信息
    @POST("companyBase/updateCompanyBase")
    Call<BaseResultResponse<CommonResponse>> updateCompanyBase(@Body CompanyInfoResponse request);

    // 更新公司类型
    @POST("companyBase/updateCompanyType")
    Call<BaseResultResponse<CommonResponse>> updateCompanyType(@Body CompanyTypeEntry request);
}
