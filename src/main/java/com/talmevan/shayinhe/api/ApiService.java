/*
 * Retrofit service with two calls: a streamed GET to any full URL for the APK download, and a POST
 * to a fixed address that returns the latest version information.
 */
package com.talmevan.shayinhe.api;

import com.talmevan.shayinhe.bean.VersionResp;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 下载安装apk文件
     *
     * @param fileUrl 路径地址
     */
    @Streaming
    @GET
    Observable<ResponseBody> down(@Url String fileUrl);

    /**
     * 用途：获取最新的版本信息
     */
    @POST("http://203.0.113.20:9018/HATransport/editionnumber/edition")
    Observable<VersionResp> getNowVersion();

}
