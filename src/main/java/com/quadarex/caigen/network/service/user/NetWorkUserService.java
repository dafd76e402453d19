/*
 * Declares the Retrofit HTTP endpoints for login and registration, verification codes, passwords,
 * park and company data, service listings, messages, feedback and read counters. Each method only
 * builds a Call. Nothing is sent until the caller executes or enqueues it, and a Call can be run
 * once. Paths that begin with a slash resolve against the host root, while the others are appended
 * to the client's base URL path. Most single results come wrapped in BaseResultResponse and lists
 * in BaseResultListResponse. update returns a bare CommonResponse, and getImageCaptcha returns the
 * raw body.
 */
package com.quadarex.caigen.network.service.user;

import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.OptionFirstEntry;
import com.quadarex.caigen.model.user.EnterpriseAppDetailResponse;
import com.quadarex.caigen.model.user.EnterpriseDetailEntry;
import com.quadarex.caigen.model.user.GiveOutListResponse;
import com.quadarex.caigen.model.user.HtmlBackUserModel;
import com.quadarex.caigen.model.user.MessageEntry;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.model.user.ValidatorEntry;
import com.quadarex.caigen.presenter.user.MineShareContent;
import com.quadarex.caigen.request.main.ParkCityRequest;
import com.quadarex.caigen.request.main.UpdateParkIdRequest;
import com.quadarex.caigen.request.news.OnlyZixunRequest;
import com.quadarex.caigen.request.news.ServiceEvalRequest;
import com.quadarex.caigen.request.user.AddYuanGongRequest;
import com.quadarex.caigen.request.user.CodeRequest;
import com.quadarex.caigen.request.user.ConsumeListRequest;
import com.quadarex.caigen.request.user.EnterpriseRequest;
import com.quadarex.caigen.request.user.FankuiRequest;
import com.quadarex.caigen.request.user.ForgetPasswordRequest;
import com.quadarex.caigen.request.user.LoginRequest;
import com.quadarex.caigen.request.user.MessageListRequest;
import com.quadarex.caigen.request.user.ModifyAccountRequest;
import com.quadarex.caigen.request.user.ModifyPasswordRequest;
import com.quadarex.caigen.request.user.ModifySetPasswordRequest;
import com.quadarex.caigen.request.user.TiWenRequest;
import com.quadarex.caigen.request.user.ValidPhoneCodeRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.resposne.news.CoopCaseListResponse;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.resposne.news.ServiceAptListResponse;
import com.quadarex.caigen.resposne.news.ServiceEvalListResponse;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.resposne.news.TeamIntroListResponse;
import com.quadarex.caigen.resposne.user.ConsumeListResponse;
import com.quadarex.caigen.ui.user.RegisterRequest;
import com.quadarex.caigen.ui.user.VerifyCodeRequest;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetWorkUserService {
    /**
     * getCode and validPhoneCode both answer with only a Boolean inside the wrapper, so the caller
     * has to read that value and the wrapper's status to learn whether the phone step worked.
     */
    @POST("userLogin/validPhoneGetCode")
    Call<BaseResultResponse<Boolean>> getCode(@Body CodeRequest codeRequest);

    @POST("userLogin/validPhoneCode")
    Call<BaseResultResponse<Boolean>> validPhoneCode(@Body ValidPhoneCodeRequest codeRequest);

    /**
     * register posts a RegisterRequest but returns the same HtmlBackUserModel as login, so callers
     * can handle a new account and a login with one model.
     */
    @POST("userLogin/adminLogin")
    Call<BaseResultResponse<HtmlBackUserModel>> login(@Body LoginRequest loginRequest);

    @POST("userLogin/createCompany")
    Call<BaseResultResponse<HtmlBackUserModel>> register(@Body RegisterRequest loginRequest);

    /**
     * Takes no arguments, so the request carries only what the Retrofit client itself adds to
     * every call.
     */
    @GET("userLogin/getRefreshToken")
    Call<BaseResultResponse<HtmlBackUserModel>> refreshTokenLogin();

    @GET("userLogin/getLoginDataToken")
    Call<BaseResultResponse<UserInfo>> getUserInfo();

    @POST("userLogin/appUpdatePassword")
    Call<BaseResultResponse<CommonResponse>> modifySetPassword(@Body ModifySetPasswordRequest setPasswordRequest);

    /**
     * The leading slash sends this to /user/park/update at the host root, past any base URL path.
     * The reply is parsed as a bare CommonResponse, not inside the BaseResultResponse wrapper that
     * the other calls use.
     */
    @POST("/user/park/update")
    Call<CommonResponse> update(@Body UpdateParkIdRequest parkIdRequest);

    @POST("userLogin/appUpdateNumber")
    Call<BaseResultResponse<Boolean>> changeAccount(@Body ModifyAccountRequest accountRequest);

    @POST("userLogin/getPark")
    Call<BaseResultListResponse<ParkCityResponse>> getParkCity(@Body ParkCityRequest parkCityRequest);

    @POST("userLogin/forgetResetPassword")
    Call<BaseResultResponse<CommonResponse>> changePassword(@Body ModifyPasswordRequest modifyPasswordRequest);

    @GET("companyBase/getCompanyBase/detail")
    Call<BaseResultResponse<CompanyInfoResponse>> getCompanyDetail(@Query("companyBaseId") Long companyBaseId);

    @GET("companyBase/draft/detail")
    Call<BaseResultResponse<String>> getComapnyDraftDetail(@Query("companyId") Long companyId);

    @POST("v1/enterprise/baseInfo/save")
    Call<BaseResultResponse<CommonResponse>> createEnterprise(@Body EnterpriseRequest enterpriseRequest);

    /**
     * The list itself is the POST body, so the converter writes it as an array rather than as an
     * object.
     */
    @POST("/v1/enterprise/appDetail")
    Call<BaseResultResponse<CommonResponse>> submitEnterpriseAppDetail(@Body List<EnterpriseDetailEntry> entries);

    /**
     * parkId fills the {parkId} segment. As a primitive int it is always present and cannot be
     * left out.
     */
    @GET("/v1/enterprise/appDetail/{parkId}")
    Call<BaseResultResponse<EnterpriseAppDetailResponse>> getEnterpriseAppDetail(@Path("parkId") int parkId);

    @POST("v1/ps/policy/consultation")
    Call<BaseResultResponse<Integer>> applyOnlyZixun(@Body OnlyZixunRequest zixunRequest);

    /**
     * The path keeps its trailing slash, so the request goes to the apply/ form exactly as
     * written.
     */
    @POST("v1/ps/service/apply/")
    Call<BaseResultResponse<ServiceApplyResponse>> tiwenSubmit(@Body TiWenRequest tiWenRequest);

    @POST("/iv/user/getUserBills")
    Call<BaseResultListResponse<ConsumeListResponse>> getConsumeList(@Body ConsumeListRequest request);

    @GET("iv/company/innovationVouchers/record/{parkId}")
    Call<BaseResultListResponse<GiveOutListResponse>> getGiveOutList(@Path("parkId") int parkId);

    /**
     * lptown/strength/list is declared three times, here and in TeamIntroList and ServiceAptList,
     * with the same four query parameters. Only the response type differs, so the caller picks
     * which model the reply is parsed into, and strengthType is the parameter that varies the
     * query.
     */
    @GET("lptown/strength/list")
    Call<BaseResultListResponse<CoopCaseListResponse>> getCoopCaseList(@Query("page") int page,
                                                                       @Query("pagesize") int pagesize,
                                                                       @Query("institutionId") int institutionId,
                                                                       @Query("strengthType") int strengthType);

    /**
     * getProvince, getJianzhu, getFloor and getRoom share the OptionFirstEntry item type and
     * differ only in their path. In each, the int id fills the {id} segment.
     */
    @GET("/v1/admin/park/areas/list/{id}")
    Call<BaseResultListResponse<OptionFirstEntry>> getProvince(@Path("id") int id);

    @GET("/v1/park/building/select/list/{id}")
    Call<BaseResultListResponse<OptionFirstEntry>> getJianzhu(@Path("id") int id);

    @GET("lptown/strength/list")
    Call<BaseResultListResponse<TeamIntroListResponse>> TeamIntroList(@Query("page") int page,
                                                                      @Query("pagesize") int pagesize,
                                                                      @Query("institutionId") int institutionId,
                                                                      @Query("strengthType") int strengthType);

    @GET("/v1/park/floor/select/list/{id}")
    Call<BaseResultListResponse<OptionFirstEntry>> getFloor(@Path("id") int id);

    @GET("/v1/park/room/select/list/{id}")
    Call<BaseResultListResponse<OptionFirstEntry>> getRoom(@Path("id") int id);

    @GET("lptown/strength/list")
    Call<BaseResultListResponse<ServiceAptListResponse>> ServiceAptList(@Query("page") int page,
                                                                        @Query("pagesize") int pagesize,
                                                                        @Query("institutionId") int institutionId,
                                                                        @Query("strengthType") int strengthType);

    @POST("iv/ServiceBuy/orderEvaluate")
    Call<BaseResultListResponse<ServiceEvalListResponse>> getServiceEvalList(@Body ServiceEvalRequest request);

    /**
     * Uses both a body and a path value. request is the POST body and verifyType fills
     * {verifyType}, so one request shape serves every verify type.
     */
    @POST("/v1/verifyCode/get/{verifyType}")
    Call<BaseResultResponse<ValidatorEntry>> getVerifyCode(@Body ForgetPasswordRequest request,@Path("verifyType") int verifyType);

    @POST("/v1/verifyCode/check")
    Call<BaseResultResponse<CommonResponse>> checkVerifyCode(@Body VerifyCodeRequest request);

    @GET("content/setting/getPhone/{parkId}")
    Call<BaseResultResponse<String>> getPhone(@Path("parkId") int parkId);

    @POST("/appFeedBack/add/feedBack")
    Call<BaseResultResponse<Integer>> fankuiSubmit(@Body FankuiRequest fankuiRequest);
    @POST("/message/list")
    Call<BaseResultListResponse<MessageEntry>> getMessageList(@Body MessageListRequest request);

    /**
     * Uses HTTP DELETE with the id in the path and no body. readItem uses PUT the same way, and
     * readAll sends PUT with neither a body nor an id.
     */
    @DELETE("/message/delete/{id}")
    Call<BaseResultResponse<CommonResponse>> deleteItem(@Path("id") int id);

    @PUT("/message/read/{id}")
    Call<BaseResultResponse<CommonResponse>> readItem(@Path("id") int id);

    @PUT("/message/read/all")
    Call<BaseResultResponse<CommonResponse>> readAll();

    @GET("app/share/detail/{appId}")
    Call<BaseResultResponse<MineShareContent>> getShareContent(@Path("appId") int appId);

    /**
     * Unlike the strength list calls, this one also takes applyStatus and parkId as query
     * parameters. All five are primitive ints, so every one is always sent.
     */
    @GET("server/serverList")
    Call<BaseResultListResponse<ServiceIntroListResponse>> getServiceIntroList(@Query("page") int page,
                                                                               @Query("pagesize") int pagesize,
                                                                               @Query("institutionId") int institutionId,
                                                                               @Query("applyStatus") int applyStatus,
                                                                               @Query("parkId") int parkId);

    /**
     * The user id goes in the query string, so it appears in the URL of this GET rather than in a
     * body.
     */
    @GET("userLogin/logoffAccount")
    Call<BaseResultResponse<Boolean>> logoffAccount(@Query("userId") int userId);
    /**
     * These three counters are POSTs with no body. The id goes in the query string under a
     * different name for each endpoint (policyId, informId, thirdServiceId), and each returns an
     * Integer.
     */
    @POST("policy/incrReadCount")
    Call<BaseResultResponse<Integer>> policyincreateCount(@Query("policyId") int id);

    @POST("information/incrReadCount")
    Call<BaseResultResponse<Integer>> informationincreateCount(@Query("informId") int id);

    @POST("thirdService/incrReadCount")
    Call<BaseResultResponse<Integer>> thirdServiceincreateCount(@Query("thirdServiceId") int id);

    /**
     * Returns the raw okhttp ResponseBody instead of a parsed model. The caller reads the bytes
     * itself and must close the body so the connection is released.
     */
    @GET("captchaImage/imageCaptcha")
    Call<ResponseBody> getImageCaptcha();

    /**
     * The path has no leading slash, so it is appended to the base URL path as written.
     */
    @POST("employee/addOrUodate")
    Call<BaseResultResponse<CommonResponse>> addYuanGong(@Body AddYuanGongRequest request);

}
