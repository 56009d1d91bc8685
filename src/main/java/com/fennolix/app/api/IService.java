/*
 * Retrofit interface with two calls: download fetches any absolute URL as a streamed body, so
 * large files are not held whole in memory, and getNewApk sends the access token, OS type, integer
 * version and name as query parameters to the version endpoint.
 */
package com.fennolix.app.api;

import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AppNew;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IService {

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);

    /**
     * 获取版本信息
     */
    @GET("tBdAppVersionAPK/getNewApk")
    Call<BaseResponse<AppNew>> getNewApk(@Query("_pandora_p_acc_") String access_token,
                                   @Query("appOsType") String type,
                                   @Query("version") int version,
                                   @Query("name") String name);

}
