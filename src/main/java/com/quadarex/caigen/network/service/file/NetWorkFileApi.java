/*
 * Builds multipart upload requests from a local file and a target path string, then hands the
 * Retrofit call to NetworkCommonMethod.enqueue, so the outcome reaches the caller only through the
 * supplied callback. The two methods differ only in which NetWorkFileService method they call, and
 * so in the filename the part header carries.
 */
package com.quadarex.caigen.network.service.file;

import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.network.NetworkCommonMethod;
import com.quadarex.caigen.network.NetworkMain;
import com.quadarex.caigen.resposne.main.URLResponse;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

public class NetWorkFileApi {

    public static void uploadFile(File file, String uripath,
                                  final BaseCallBackResponse<BaseResultResponse<URLResponse>> response) {

        // Both the file body and the path body are tagged multipart/form-data, and the path
        // travels as its own part rather than as a query parameter.
        RequestBody requestFlied = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RequestBody saveUriPath = RequestBody.create(MediaType.parse("multipart/form-data"), uripath);
        Call<BaseResultResponse<URLResponse>> call = NetworkMain.getInstance().getFileService().uploadFile(requestFlied, saveUriPath);
        NetworkCommonMethod.enqueue(call, response);

    }

    public static void uploadPdfFile(File file, String uripath,
                                  final BaseCallBackResponse<BaseResultResponse<URLResponse>> response) {

        RequestBody requestFlied = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        RequestBody saveUriPath = RequestBody.create(MediaType.parse("multipart/form-data"), uripath);
        Call<BaseResultResponse<URLResponse>> call = NetworkMain.getInstance().getFileService().uploadPdfFile(requestFlied, saveUriPath);
        NetworkCommonMethod.enqueue(call, response);

    }
}
