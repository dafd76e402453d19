/*
 * Declares the Retrofit endpoints for index content and listings. Paths that begin with a slash
 * resolve from the host root and ignore any path in the base URL. information/list,
 * information/detail and institution/listValidServer have no leading slash, so they resolve
 * relative to the base URL. @Path values fill {parkId} or {id}, and @Body objects are serialised
 * by the Retrofit instance's converter.
 */
package com.quadarex.caigen.network.service.index;

import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.index.IndexJigou;
import com.quadarex.caigen.model.news.ServiceAndjinRongEntry;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.model.user.MessageEntry;
import com.quadarex.caigen.request.index.APPIndexDTO;
import com.quadarex.caigen.request.index.ZixunRequest;
import com.quadarex.caigen.request.news.ServiceRequest;
import com.quadarex.caigen.resposne.IndexResponse;
import com.quadarex.caigen.resposne.index.IndexContentResponse;
import com.quadarex.caigen.resposne.index.MoreListResponse;
import com.quadarex.caigen.resposne.news.ZixunResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface NetWorkIndexService {

    @GET("/v2/ps/index/detail/{parkId}")
    Call<BaseResultResponse<IndexContentResponse>> getIndexContent(@Path("parkId") int parkId);

    @POST("/content/setting/app/index")
    Call<BaseResultResponse<IndexResponse>> getIndex(@Body APPIndexDTO appIndexDTO);

    @GET("/v2/ps/v3/index/moreService/{parkId}")
    Call<BaseResultResponse<MoreListResponse>> getMoreServiceList(@Path("parkId") int parkId);

    @GET("/message/detail/{id}")
    Call<BaseResultResponse<MessageEntry>> getMessageDetail(@Path("id") int messageId);

    /**
     * Retrofit leaves a null serverType out of the query string, while page, pagesize and parkId
     * are primitives and are always sent. For example, serverType=null, page=1, pagesize=10 and
     * parkId=3 give institution/listValidServer?page=1&pagesize=10&parkId=3.
     */
    @GET("institution/listValidServer")
    Call<BaseResultListResponse<IndexJigou>> getJigouList(@Query("serverType") Integer serverType, @Query("page") int page, @Query("pagesize") int pagesize, @Query("parkId") int parkId);

    //请求资讯列表
    @POST("information/list")
    Call<BaseResultResponse<ZixunResponse>> getNewList(@Body ZixunRequest request);

    //请求资讯详情
    @POST("information/detail")
    Call<BaseResultResponse<ShenBaoEntry>> getZixunById(@Body ZixunRequest request);

    //服务详情and金融详情
    @POST("/thirdService/detail")
    Call<BaseResultResponse<ServiceAndjinRongEntry>> getServiceAndJinrongDetail(@Body ServiceRequest request);

}
