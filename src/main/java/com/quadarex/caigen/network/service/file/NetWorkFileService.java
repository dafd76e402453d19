/*
 * Declares the Retrofit multipart endpoints that post a file to file/upload. Each part name closes
 * the name attribute's quote early, so Retrofit writes a header like form-data; name="file";
 * filename="image.jpg", which fixes the filename whatever file is sent.
 */
package com.quadarex.caigen.network.service.file;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.resposne.main.URLResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface NetWorkFileService {

    @Multipart
    @POST("file/upload")
    Call<BaseResultResponse<URLResponse>> uploadFile(@Part("file\"; filename=\"image.jpg") RequestBody requestFlied, @Part("saveUriPath") RequestBody saveUriPath);

    /**
     * Overload that sends access_token as a URL query parameter instead of a saveUriPath part.
     */
    @Multipart
    @POST("file/upload")
    Call<BaseResultResponse<URLResponse>> uploadFile(@Part("file\"; filename=\"image.jpg") RequestBody requestFlied, @Query("access_token") String access_token);

    @Multipart
    @POST("file/upload")
    Call<BaseResultResponse<URLResponse>> uploadPdfFile(@Part("file\"; filename=\"image.pdf") RequestBody requestFlied, @Part("saveUriPath") RequestBody saveUriPath);
}
