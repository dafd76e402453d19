/*
 * Wraps remote endpoints in static methods. Each method builds a Retrofit Call from one of three
 * service interfaces taken from the NetworkMain singleton (the user, main or news service), then
 * passes that Call and the caller's callback to NetworkCommonMethod.enqueue. The methods return
 * nothing and keep no state, so results reach the caller only through the BaseCallBackResponse it
 * supplies, typed as either a single-result or a list-result wrapper. Several methods read the
 * current park id from SharedPreferencesUtils when they run, so a park change saved before a call
 * is picked up by the next request without being passed in. Some methods split a request object
 * into separate arguments before calling the service.
 */
package com.quadarex.caigen.network.service.user;

import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanyTypeEntry;
import com.quadarex.caigen.model.news.DraftEntry;
import com.quadarex.caigen.model.news.OptionFirstEntry;
import com.quadarex.caigen.model.news.SearchTypeItem;
import com.quadarex.caigen.model.news.ServiceNameType;
import com.quadarex.caigen.model.user.EnterpriseAppDetailResponse;
import com.quadarex.caigen.model.user.EnterpriseDetailEntry;
import com.quadarex.caigen.model.user.GiveOutListResponse;
import com.quadarex.caigen.model.user.HtmlBackUserModel;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.model.user.ValidatorEntry;
import com.quadarex.caigen.network.NetworkCommonMethod;
import com.quadarex.caigen.network.NetworkMain;
import com.quadarex.caigen.request.main.UpdateParkIdRequest;
import com.quadarex.caigen.request.news.OnlyZixunRequest;
import com.quadarex.caigen.request.news.SearchServiceRequest;
import com.quadarex.caigen.request.news.ServiceEvalRequest;
import com.quadarex.caigen.request.news.ServiceIntroRequest;
import com.quadarex.caigen.request.news.ShareInfoRequest;
import com.quadarex.caigen.request.user.AddYuanGongRequest;
import com.quadarex.caigen.request.user.CodeRequest;
import com.quadarex.caigen.request.user.ConsumeListRequest;
import com.quadarex.caigen.request.user.EnterpriseRequest;
import com.quadarex.caigen.request.user.FankuiRequest;
import com.quadarex.caigen.request.user.ForgetPasswordRequest;
import com.quadarex.caigen.request.user.LoginRequest;
import com.quadarex.caigen.request.user.ModifyAccountRequest;
import com.quadarex.caigen.request.user.ModifyPasswordRequest;
import com.quadarex.caigen.request.user.ModifySetPasswordRequest;
import com.quadarex.caigen.request.user.TiWenRequest;
import com.quadarex.caigen.request.user.UserBelongParkRequest;
import com.quadarex.caigen.request.user.ValidPhoneCodeRequest;
import com.quadarex.caigen.resposne.news.CoopCaseListResponse;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.resposne.news.ServiceAptListResponse;
import com.quadarex.caigen.resposne.news.ServiceEvalListResponse;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.resposne.news.TeamIntroListResponse;
import com.quadarex.caigen.resposne.user.ConsumeListResponse;
import com.quadarex.caigen.resposne.user.ParkAutoMenuResponse;
import com.quadarex.caigen.resposne.user.UserBelongParkEntry;
import com.quadarex.caigen.ui.user.RegisterRequest;
import com.quadarex.caigen.ui.user.VerifyCodeRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import java.util.List;

import retrofit2.Call;

/**
 * Has no fields, and each method builds a fresh Call every time it is invoked, so a Call is never
 * shared or reused between requests.
 */
public class NetWorkUserApi {

    /**
     * Replies with a bare CommonResponse, not the BaseResultResponse wrapper most methods here
     * use, so callers must read the result in that shape.
     */
    public static void update(UpdateParkIdRequest request, BaseCallBackResponse<CommonResponse> callBackResponse){
        Call<CommonResponse> call = NetworkMain.getInstance().getUserService().update(request);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * Goes through the main service, unlike its neighbours. The park id is not a parameter; it is
     * read from SharedPreferencesUtils when this method runs, so it must be stored before the
     * call.
     */
    public static void getParkAutoMenu(BaseCallBackResponse<BaseResultResponse<ParkAutoMenuResponse>> callBackResponse){
        Call<BaseResultResponse<ParkAutoMenuResponse>> call = NetworkMain.getInstance().getMainService().getParkAutoMenu(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * Passes no identifying argument, because the service call takes none, so the result depends
     * only on state outside this method.
     */
    public static void getUserInfo(BaseCallBackResponse<BaseResultResponse<UserInfo>> callBackResponse) {
        Call<BaseResultResponse<UserInfo>> call = NetworkMain.getInstance().getUserService().getUserInfo();
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * Login and register both resolve to BaseResultResponse<HtmlBackUserModel>, so one handler for
     * the returned user model can serve both flows.
     */
    public static void login(LoginRequest request, BaseCallBackResponse<BaseResultResponse<HtmlBackUserModel>> callBackResponse) {
        Call<BaseResultResponse<HtmlBackUserModel>> call = NetworkMain.getInstance().getUserService().login(request);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * Carries no request body or arguments, unlike login; the service method alone decides what is
     * sent.
     */
    public static void refreshTokenLogin( BaseCallBackResponse<BaseResultResponse<HtmlBackUserModel>> callBackResponse){
        Call<BaseResultResponse<HtmlBackUserModel>> call = NetworkMain.getInstance().getUserService().refreshTokenLogin();
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * The reply is typed ServiceApplyResponse inside the result wrapper.
     */
    public static void tiwenSubmit(TiWenRequest request, BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>> callBackResponse){
        Call<BaseResultResponse<ServiceApplyResponse>> call = NetworkMain.getInstance().getUserService().tiwenSubmit(request);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }


    /**
     *删除消息
     */
    public static void deleteItem(int id,BaseCallBackResponse<BaseResultResponse<CommonResponse>> callBackResponse){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().deleteItem(id);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * Acts on every item at once and takes no id, in contrast to readItem just below, which sends
     * a single int id.
     */
    public static void readAll(BaseCallBackResponse<BaseResultResponse<CommonResponse>> callBackResponse){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().readAll();
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * The int id goes straight to the user service, so zero or negative values are forwarded
     * exactly as given.
     */
    public static void readItem(int id,BaseCallBackResponse<BaseResultResponse<CommonResponse>> callBackResponse) {
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().readItem(id);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * The callback comes first and the CodeRequest second, the reverse of methods such as login;
     * keep that order when calling or adding overloads. The reply is a Boolean in the result
     * wrapper.
     */
    public static void getCode(BaseCallBackResponse<BaseResultResponse<Boolean>> callBackResponse, CodeRequest phoneNum) {
        Call<BaseResultResponse<Boolean>> call = NetworkMain.getInstance().getUserService().getCode(phoneNum);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * VerifyCodeRequest and RegisterRequest are imported from the ui.user package, not the request
     * packages, so changes to those classes also affect this layer.
     */
    public static void checkVerifyCode(BaseCallBackResponse<BaseResultResponse<CommonResponse>> callBackResponse, VerifyCodeRequest request) {
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().checkVerifyCode(request);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * Shares its result type with login and refreshTokenLogin, so the same user-model handling
     * applies after registration.
     */
    public static void register(BaseCallBackResponse<BaseResultResponse<HtmlBackUserModel>> callBackResponse, RegisterRequest registerRequest) {
        Call<BaseResultResponse<HtmlBackUserModel>> call = NetworkMain.getInstance().getUserService().register(registerRequest);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * Forwards the EnterpriseRequest unchanged; the reply carries only a CommonResponse in the
     * result wrapper.
     */
    public static void createEnterprise(BaseCallBackResponse<BaseResultResponse<CommonResponse>> callBackResponse, EnterpriseRequest enterpriseRequest) {
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().createEnterprise(enterpriseRequest);
        NetworkCommonMethod.enqueue(call,callBackResponse);
    }

    /**
     * Uses the news service and BaseResultListResponse, so the callback receives a list wrapper.
     * The park id is again read from SharedPreferencesUtils at call time.
     */
    public static void getServiceType(BaseCallBackResponse<BaseResultListResponse<ServiceNameType>> response) {
        Call<BaseResultListResponse<ServiceNameType>> call = NetworkMain.getInstance().getNewsService().getServiceType(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Any filters the search needs travel inside SearchServiceRequest; nothing is added here, not
     * even the stored park id.
     */
    public static void searchServiceList(SearchServiceRequest request, BaseCallBackResponse<BaseResultListResponse<SearchTypeItem>> response) {
        Call<BaseResultListResponse<SearchTypeItem>> call = NetworkMain.getInstance().getNewsService().searchServiceList(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Routed through the news service even though it returns UserBelongParkEntry items, so tracing
     * user-related endpoints may mean looking in both services.
     */
    public static void getUserBelongPark(UserBelongParkRequest request, BaseCallBackResponse<BaseResultListResponse<UserBelongParkEntry>> response) {
        Call<BaseResultListResponse<UserBelongParkEntry>> call = NetworkMain.getInstance().getNewsService().getUserBelongPark(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * The only method here that takes both a request body and a separate int type, passed to the
     * service in that order. The caller chooses the type, and this method does not check it.
     */
    public static void getVerifyCode(BaseCallBackResponse<BaseResultResponse<ValidatorEntry>> response,ForgetPasswordRequest request,int type){
        Call<BaseResultResponse<ValidatorEntry>> call = NetworkMain.getInstance().getUserService().getVerifyCode(request,type);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * changePassword and modifySetPassword send different request types to different service
     * methods but reply the same way, with a CommonResponse in the result wrapper.
     */
    public static void changePassword(BaseCallBackResponse<BaseResultResponse<CommonResponse>> response,ModifyPasswordRequest request){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().changePassword(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    public static void modifySetPassword(BaseCallBackResponse<BaseResultResponse<CommonResponse>> response,ModifySetPasswordRequest request){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().modifySetPassword(request);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * Returns a Boolean rather than a CommonResponse, so the outcome is read from the wrapped
     * value.
     */
    public static void changeAccount(BaseCallBackResponse<BaseResultResponse<Boolean>> response,ModifyAccountRequest request){
        Call<BaseResultResponse<Boolean>> call = NetworkMain.getInstance().getUserService().changeAccount(request);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * getProvince, getJianzhu, getFloor and getRoom share one shape: a single int id goes to the
     * user service and a list of OptionFirstEntry comes back. Only the service method differs.
     */
    public static void getProvince(BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>> response,int id) {
        Call<BaseResultListResponse<OptionFirstEntry>> call = NetworkMain.getInstance().getUserService().getProvince(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Same shape as getProvince; the id is forwarded without checks.
     */
    public static void getJianzhu(BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>> response,int id) {
        Call<BaseResultListResponse<OptionFirstEntry>> call = NetworkMain.getInstance().getUserService().getJianzhu(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Same shape again; a new lookup of this kind only needs a matching service method.
     */
    public static void getFloor(BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>> response,int id) {
        Call<BaseResultListResponse<OptionFirstEntry>> call = NetworkMain.getInstance().getUserService().getFloor(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Last of the four id-to-option-list lookups; it adds nothing beyond forwarding the id.
     */
    public static void getRoom(BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>> response,int id) {
        Call<BaseResultListResponse<OptionFirstEntry>> call = NetworkMain.getInstance().getUserService().getRoom(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * The stored park id is the only argument, so the detail fetched is for whatever park is saved
     * in SharedPreferencesUtils at that moment.
     */
    public static void getEnterpriseAppDetail(BaseCallBackResponse<BaseResultResponse<EnterpriseAppDetailResponse>> response) {
        Call<BaseResultResponse<EnterpriseAppDetailResponse>> call = NetworkMain.getInstance().getUserService().getEnterpriseAppDetail(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Sends the list exactly as given, so an empty list is still sent, and nothing here checks for
     * null.
     */
    public static void submitEnterpriseAppDetail(List<EnterpriseDetailEntry> entryList,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().submitEnterpriseAppDetail(entryList);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Builds a new, empty RegisterRequest on every call and sends it as the body. The caller
     * supplies nothing, and no fields are set before sending.
     */
    public static void getRegisterParkList(BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>> response) {
        Call<BaseResultListResponse<OptionFirstEntry>> call = NetworkMain.getInstance().getNewsService().getRegisterParkList(new RegisterRequest());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * The reply is an Integer in the result wrapper, as with applyOnlyZixun and the three count
     * methods further down.
     */
    public static void fankuiSubmit(FankuiRequest request, BaseCallBackResponse<BaseResultResponse<Integer>> response) {
        Call<BaseResultResponse<Integer>> call = NetworkMain.getInstance().getUserService().fankuiSubmit(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Like getServiceType, it sends only the stored park id to the news service and receives a
     * list of ServiceNameType.
     */
    public static void getPayWay(BaseCallBackResponse<BaseResultListResponse<ServiceNameType>> response) {
        Call<BaseResultListResponse<ServiceNameType>> call = NetworkMain.getInstance().getNewsService().getPayWay(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Any paging or filter fields live in ConsumeListRequest and are sent unchanged.
     */
    public static void getConsumeList(ConsumeListRequest request,BaseCallBackResponse<BaseResultListResponse<ConsumeListResponse>> response) {
        Call<BaseResultListResponse<ConsumeListResponse>> call = NetworkMain.getInstance().getUserService().getConsumeList(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Needs no input from the caller beyond the callback; the park id comes from
     * SharedPreferencesUtils.
     */
    public static void getGiveOutList(BaseCallBackResponse<BaseResultListResponse<GiveOutListResponse>> response){
        Call<BaseResultListResponse<GiveOutListResponse>> call = NetworkMain.getInstance().getUserService().getGiveOutList(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Splits the request into page, page size, id and apply status, then adds the stored park id
     * as a fifth argument. The order must match the service method's parameters; for example, page
     * 1, pagesize 10 and id 5 become getServiceIntroList(1, 10, 5, applyStatus, parkId).
     */
    public static void getServiceIntroList(ServiceIntroRequest request,BaseCallBackResponse<BaseResultListResponse<ServiceIntroListResponse>> response){
        Call<BaseResultListResponse<ServiceIntroListResponse>> call = NetworkMain.getInstance().getUserService().getServiceIntroList(request.getPage(),request.getPagesize(),request.getId(),
                request.getApplyStatus(),SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Unlike the neighbouring list calls, the request object is passed whole rather than split
     * into fields.
     */
    public static void getServiceEvalList(ServiceEvalRequest request,BaseCallBackResponse<BaseResultListResponse<ServiceEvalListResponse>> response){
        Call<BaseResultListResponse<ServiceEvalListResponse>> call = NetworkMain.getInstance().getUserService().getServiceEvalList(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Reads the strength type instead of the apply status and adds no park id, so four values are
     * sent. It shares ServiceIntroRequest with getServiceIntroList, which never reads the strength
     * type.
     */
    public static void getCoopCaseList(ServiceIntroRequest request,BaseCallBackResponse<BaseResultListResponse<CoopCaseListResponse>> response){
        Call<BaseResultListResponse<CoopCaseListResponse>> call = NetworkMain.getInstance().getUserService().getCoopCaseList(request.getPage(),request.getPagesize(),request.getId(),
                request.getStrengthType());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Uses the same four-value split as getCoopCaseList; only the service method and the element
     * type differ. The capitalised name matches the service method it calls.
     */
    public static void TeamIntroList(ServiceIntroRequest request,BaseCallBackResponse<BaseResultListResponse<TeamIntroListResponse>> response){
        Call<BaseResultListResponse<TeamIntroListResponse>> call = NetworkMain.getInstance().getUserService().TeamIntroList(request.getPage(),request.getPagesize(),request.getId(),
                request.getStrengthType());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * The third page, page size, id and strength type lookup, so renaming or changing a
     * ServiceIntroRequest getter affects all three of these plus getServiceIntroList.
     */
    public static void ServiceAptList(ServiceIntroRequest request,BaseCallBackResponse<BaseResultListResponse<ServiceAptListResponse>> response){
        Call<BaseResultListResponse<ServiceAptListResponse>> call = NetworkMain.getInstance().getUserService().ServiceAptList(request.getPage(),request.getPagesize(),request.getId(),
                request.getStrengthType());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Sends the request whole and gets an Integer back in the result wrapper.
     */
    public static void applyOnlyZixun(OnlyZixunRequest request,BaseCallBackResponse<BaseResultResponse<Integer>> response) {
        Call<BaseResultResponse<Integer>> call = NetworkMain.getInstance().getUserService().applyOnlyZixun(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Takes the callback first and the request second, as createEnterprise does.
     */
    public static void addYuanGong(BaseCallBackResponse<BaseResultResponse<CommonResponse>> response, AddYuanGongRequest aRequest) {
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getUserService().addYuanGong(aRequest);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Takes a boxed Long, so a null id compiles and is passed on to the service unchanged.
     */
    public static void getCompanyDetail(Long companyBaseId,BaseCallBackResponse<BaseResultResponse<CompanyInfoResponse>> response){
        Call<BaseResultResponse<CompanyInfoResponse>> call = NetworkMain.getInstance().getUserService().getCompanyDetail(companyBaseId);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Sends the same CompanyInfoResponse type that getCompanyDetail returns, through the news
     * service, so an object fetched there can be edited and sent back.
     */
    public static void updateCompanyBase(CompanyInfoResponse infoResponse,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().updateCompanyBase(infoResponse);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Saving a draft goes through the news service, while reading one back uses
     * getComapnyDraftDetail on the user service.
     */
    public static void saveDraft(DraftEntry entry,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response) {
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().saveDraft(entry);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * The CompanyTypeEntry is sent as given, and the reply is a CommonResponse.
     */
    public static void updateCompanyType(CompanyTypeEntry entry,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().updateCompanyType(entry);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Despite its name, ShareInfoRequestResponse is the reply model; it is what the callback
     * receives, wrapped in BaseResultResponse.
     */
    public static void getShareInfo(ShareInfoRequest request,BaseCallBackResponse<BaseResultResponse<ShareInfoRequestResponse>> response){
        Call<BaseResultResponse<ShareInfoRequestResponse>> call = NetworkMain.getInstance().getNewsService().getShareInfo(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * The draft comes back as a plain String in the result wrapper, so any parsing into a model is
     * left to the caller.
     */
    public static void getComapnyDraftDetail(Long companyBaseId,BaseCallBackResponse<BaseResultResponse<String>> response){
        Call<BaseResultResponse<String>> call = NetworkMain.getInstance().getUserService().getComapnyDraftDetail(companyBaseId);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * This wrapper is spelled policyIncreateCount but calls policyincreateCount on the service, so
     * search for both spellings when tracing it.
     */
    public static void policyIncreateCount(int id, BaseCallBackResponse<BaseResultResponse<Integer>> response) {
        Call<BaseResultResponse<Integer>> call = NetworkMain.getInstance().getUserService().policyincreateCount(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Follows the count pattern: an int id goes in and an Integer comes out.
     */
    public static void thirdServiceincreateCount(int id, BaseCallBackResponse<BaseResultResponse<Integer>> response) {
        Call<BaseResultResponse<Integer>> call = NetworkMain.getInstance().getUserService().thirdServiceincreateCount(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Last of the three count calls; the id is forwarded without checks.
     */
    public static void informationincreateCount(int id, BaseCallBackResponse<BaseResultResponse<Integer>> response) {
        Call<BaseResultResponse<Integer>> call = NetworkMain.getInstance().getUserService().informationincreateCount(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * The reply is a String for the stored park id, which is read from SharedPreferencesUtils when
     * the call is made.
     */
    public static void getPhone(BaseCallBackResponse<BaseResultResponse<String>> response) {
        Call<BaseResultResponse<String>> call = NetworkMain.getInstance().getUserService().getPhone(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Returns a Boolean, so the callback must check the wrapped value to learn whether the code
     * was accepted.
     */
    public static void validPhoneCode(BaseCallBackResponse<BaseResultResponse<Boolean>> response,ValidPhoneCodeRequest request){
        Call<BaseResultResponse<Boolean>> call = NetworkMain.getInstance().getUserService().validPhoneCode(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Takes the user id as an int argument instead of reading it from stored preferences, so the
     * caller must supply the id of the account to close.
     */
    public static void logoffAccount(int userId, BaseCallBackResponse<BaseResultResponse<Boolean>> response){
        Call<BaseResultResponse<Boolean>> call = NetworkMain.getInstance().getUserService().logoffAccount(userId);
        NetworkCommonMethod.enqueue(call,response);
    }

}
