/*
 * Wraps endpoints of the index and news Retrofit services in static helpers. Each helper builds
 * one Call and passes it, with the caller's callback, to NetworkCommonMethod.enqueue, and none
 * returns a value, so results arrive only through the callback. The services come from the
 * NetworkMain singleton on every call. Only the first three helpers use the index service, and the
 * rest use the news service. Helpers that need a park but take none read
 * SharedPreferencesUtils.getParkId() while the call is built, so a park change made afterwards
 * does not alter a request already built.
 */
package com.quadarex.caigen.network.service.index;

import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.news.MechanisEntry;
import com.quadarex.caigen.model.news.MechanismDetailEntry;
import com.quadarex.caigen.model.user.HasChuangxinquanInfo;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.model.user.PreOrderEntry;
import com.quadarex.caigen.network.NetworkCommonMethod;
import com.quadarex.caigen.network.NetworkMain;
import com.quadarex.caigen.presenter.user.MyOrderDetailEntry;
import com.quadarex.caigen.request.index.APPIndexDTO;
import com.quadarex.caigen.request.news.CancleFenpeiOrderRequest;
import com.quadarex.caigen.request.news.CancleServerOrderRequest;
import com.quadarex.caigen.request.news.EvalSubmitRequest;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.request.news.ServiceBuyRequest;
import com.quadarex.caigen.request.news.SureBuyRequest;
import com.quadarex.caigen.request.news.XieShangRequest;
import com.quadarex.caigen.request.user.CancleMyOrderRequest;
import com.quadarex.caigen.request.user.ChuangxinquanInfo;
import com.quadarex.caigen.request.user.ServicePreApplyRequest;
import com.quadarex.caigen.resposne.IndexResponse;
import com.quadarex.caigen.resposne.index.IndexContentResponse;
import com.quadarex.caigen.resposne.index.MoreListResponse;
import com.quadarex.caigen.resposne.news.IANAEntry;
import com.quadarex.caigen.resposne.news.ServerOrderDetailEntry;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.resposne.user.ZixunOrderEntry;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

import retrofit2.Call;

public class NetWorkIndexApi {

    /**
     * Fetches index content for the stored park, whose id the index service puts into the {parkId}
     * segment of its path.
     */
    public static void getIndexContent(BaseCallBackResponse<BaseResultResponse<IndexContentResponse>> response){
        Call<BaseResultResponse<IndexContentResponse>> call = NetworkMain.getInstance().getIndexService().getIndexContent(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call, response);

    }

    /**
     * Unlike the other index helpers, this reads no stored park id, and whatever the caller put in
     * appIndexDTO is posted as the body.
     */
    public static void getIndex(APPIndexDTO appIndexDTO,BaseCallBackResponse<BaseResultResponse<IndexResponse>> response){
        Call<BaseResultResponse<IndexResponse>> call = NetworkMain.getInstance().getIndexService().getIndex(appIndexDTO);
        NetworkCommonMethod.enqueue(call, response);

    }

    /**
     * Same park id lookup as getIndexContent, but it targets the moreService list path.
     */
    public static void getMoreServiceList(BaseCallBackResponse<BaseResultResponse<MoreListResponse>> response){
        Call<BaseResultResponse<MoreListResponse>> call = NetworkMain.getInstance().getIndexService().getMoreServiceList(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * Passes type and policyId straight through, and the reply is a list wrapper,
     * BaseResultListResponse, rather than a single-object one.
     */
    public static void getMechanismList(int type,int policyId, BaseCallBackResponse<BaseResultListResponse<MechanisEntry>> response){
        Call<BaseResultListResponse<MechanisEntry>> call = NetworkMain.getInstance().getNewsService().getMechanismList(type, policyId);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * Delegates to the news service's getMoreServiceList(id), not the index service method of the
     * same name, and the reply is typed as MechanismDetailEntry.
     */
    public static void getDetailById(int id,BaseCallBackResponse<BaseResultResponse<MechanismDetailEntry>> response){
        Call<BaseResultResponse<MechanismDetailEntry>> call = NetworkMain.getInstance().getNewsService().getMoreServiceList(id);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * Posts the caller's OrderApplyRequest unchanged and replies with the same
     * ServiceApplyResponse type as serviceBuyAndApply, policyPreSubmit and editPreSubmit.
     */
    public static void serviceApply(OrderApplyRequest applyRequest, BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>> response){
        Call<BaseResultResponse<ServiceApplyResponse>> call = NetworkMain.getInstance().getNewsService().serviceApply(applyRequest);
        NetworkCommonMethod.enqueue(call, response);
    }

    /**
     * Looks up an order by id alone, unlike getIANAOrderDetail and getZiXunOrderDetail, which also
     * send the stored park id.
     */
    public static void getOrderDetail(int id,BaseCallBackResponse<BaseResultResponse<OrderEntry>> response){
        Call<BaseResultResponse<OrderEntry>> call = NetworkMain.getInstance().getNewsService().getOrderDetail(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Passes the stored park id first and the request second, while canclePreOrder takes the same
     * request type but sends no park id.
     */
    public static void cancleMyOrder(CancleMyOrderRequest request, BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().cancleMyOrder(SharedPreferencesUtils.getParkId(),request);
        NetworkCommonMethod.enqueue(call,response);

    }

    /**
     * Same id-only shape as getOrderDetail, but the reply is parsed as MyOrderDetailEntry.
     */
    public static void getPolicyOrderDetail(int id,BaseCallBackResponse<BaseResultResponse<MyOrderDetailEntry>> response){
        Call<BaseResultResponse<MyOrderDetailEntry>> call = NetworkMain.getInstance().getNewsService().getPolicyOrderDetail(id);
        NetworkCommonMethod.enqueue(call,response);

    }

    /**
     * Like cancleMyOrder, this puts the stored park id before the request in the service call.
     */
    public static void sureBuy(SureBuyRequest request,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){

        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().sureBuy(SharedPreferencesUtils.getParkId(),request);
        NetworkCommonMethod.enqueue(call,response);

    }

    public static void getServerOrderDetail(int orderId,BaseCallBackResponse<BaseResultResponse<ServerOrderDetailEntry>> response){
        Call<BaseResultResponse<ServerOrderDetailEntry>> call = NetworkMain.getInstance().getNewsService().getServerOrderDetail(orderId);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Takes a request object, whereas cancleserverOrder near the end takes only an int id, and the
     * two call different news service methods.
     */
    public static void cancleServerOrder(CancleServerOrderRequest request, BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().cancleServerOrder(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * xieShangZhejia and stopService both take a XieShangRequest and differ only in the news
     * service method they call.
     */
    public static void xieShangZhejia(XieShangRequest request, BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().xieShangZhejia(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    public static void stopService(XieShangRequest request, BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().stopService(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    public static void evalSubmit(EvalSubmitRequest request,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().evalSubmit(request);
        NetworkCommonMethod.enqueue(call,response);

    }

    /**
     * The order id goes first and the stored park id second, and the service method's parameter
     * order has to match this.
     */
    public static void getIANAOrderDetail(int orderId,BaseCallBackResponse<BaseResultResponse<IANAEntry>> response){
        Call<BaseResultResponse<IANAEntry>> call = NetworkMain.getInstance().getNewsService().getIANAOrderDetail(orderId,SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);

    }

    /**
     * The request goes first and the stored park id last, the reverse of cancleMyOrder and
     * sureBuy, which put the park id first.
     */
    public static void cancleFenpeiOrder(CancleFenpeiOrderRequest request,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().cancleFenpeiOrder(request,SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);

    }

    /**
     * Same argument order as getIANAOrderDetail: order id first, then stored park id.
     */
    public static void getZiXunOrderDetail(int orderId,BaseCallBackResponse<BaseResultResponse<ZixunOrderEntry>> response){
        Call<BaseResultResponse<ZixunOrderEntry>> call = NetworkMain.getInstance().getNewsService().getZiXunOrderDetail(orderId,SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Posts a ServiceBuyRequest, and the reply uses the same ServiceApplyResponse type that
     * serviceApply returns.
     */
    public static void serviceBuyAndApply(ServiceBuyRequest request,BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>> response){
        Call<BaseResultResponse<ServiceApplyResponse>> call = NetworkMain.getInstance().getNewsService().serviceBuyAndApply(request);
        NetworkCommonMethod.enqueue(call,response);

    }

    public static void sureNext(int orderId,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().sureNext(orderId);
        NetworkCommonMethod.enqueue(call,response);

    }

    /**
     * Same reply type as getDetailById, MechanismDetailEntry, but it calls a different news
     * service method.
     */
    public static void getFuwujuanDetailById(int id,BaseCallBackResponse<BaseResultResponse<MechanismDetailEntry>> response){
        Call<BaseResultResponse<MechanismDetailEntry>> call = NetworkMain.getInstance().getNewsService().getFuwujuanDetailById(id);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Takes no argument from the caller, because the park comes solely from the stored park id.
     */
    public static void getChuangxinquanInfo(BaseCallBackResponse<BaseResultResponse<ChuangxinquanInfo>> response){
        Call<BaseResultResponse<ChuangxinquanInfo>> call = NetworkMain.getInstance().getNewsService().getChuangxinquanInfo(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Also driven only by the stored park id, but the reply is HasChuangxinquanInfo rather than
     * getChuangxinquanInfo's ChuangxinquanInfo.
     */
    public static void getParkIsHasChuangxinquan(BaseCallBackResponse<BaseResultResponse<HasChuangxinquanInfo>> response){
        Call<BaseResultResponse<HasChuangxinquanInfo>> call = NetworkMain.getInstance().getNewsService().getParkIsHasChuangxinquan(SharedPreferencesUtils.getParkId());
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * policyPreSubmit and editPreSubmit share request and reply types, so the choice of helper
     * alone selects the news service method.
     */
    public static void policyPreSubmit(ServicePreApplyRequest request, BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>> response){
        Call<BaseResultResponse<ServiceApplyResponse>> call = NetworkMain.getInstance().getNewsService().policyPreSubmit(request);
        NetworkCommonMethod.enqueue(call,response);

    }

    public static void getPreApplyDetail(int orderId,BaseCallBackResponse<BaseResultResponse<PreOrderEntry>> response){
        Call<BaseResultResponse<PreOrderEntry>> call = NetworkMain.getInstance().getNewsService().getPreApplyDetail(orderId);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Reuses CancleMyOrderRequest but, unlike cancleMyOrder, sends no park id.
     */
    public static void canclePreOrder(CancleMyOrderRequest request,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().canclePreOrder(request);
        NetworkCommonMethod.enqueue(call,response);

    }

    public static void editPreSubmit(ServicePreApplyRequest request,BaseCallBackResponse<BaseResultResponse<ServiceApplyResponse>> response){
        Call<BaseResultResponse<ServiceApplyResponse>> call = NetworkMain.getInstance().getNewsService().editPreSubmit(request);
        NetworkCommonMethod.enqueue(call,response);
    }

    /**
     * Its name differs from cancleServerOrder only by a lowercase s. This one sends a bare int id
     * to a separate news service method.
     */
    public static void cancleserverOrder(int id,BaseCallBackResponse<BaseResultResponse<CommonResponse>> response){
        Call<BaseResultResponse<CommonResponse>> call = NetworkMain.getInstance().getNewsService().cancleserverOrder(id);
        NetworkCommonMethod.enqueue(call,response);

    }

}
