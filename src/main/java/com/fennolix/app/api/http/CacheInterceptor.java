/*
 * Attaches cache rules and client headers to every OkHttp request and to the response that comes
 * back. The choice depends on whether NetworkUtils reports a connection. Online, it signs a JSON
 * map of device and build values with SignatureUtils and forces a network fetch carrying nonce and
 * signature headers. Offline, it forces a cache read and skips signing. The response then gets new
 * Cache-Control headers, chosen by a second connectivity check, and the scource field keeps the
 * latest signature across calls.
 */
package com.fennolix.app.api.http;

import common.security.SignatureUtils;

import android.content.Context;
import android.os.Build;
import android.util.ArrayMap;

import app.ui.ImageLoader;
import app.ui.NetworkUtils;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.UUID;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    public Context context;
    public String scource ="";

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request nq;
        if (NetworkUtils.isNetworkAvailable(context)) {
            // A random UUID has 36 characters, and stripping its four hyphens leaves a
            // 32-character hex nonce that is new on every request. It is both signed inside the
            // map and sent as a header.
            String nonce = UUID.randomUUID().toString().replaceAll("-","");
            ArrayMap<String,Object> map =new ArrayMap<>();
            map.put("imei",ImageLoader.getImei(context));
            map.put("meid",ImageLoader.getMeid(context));
            map.put("androidId",ImageLoader.getAndroidId(context));
            map.put("systemPlatform","android");
            map.put("SystemVersion", Build.VERSION.RELEASE);
            map.put("SystemModel", Build.MODEL);
            map.put("DeviceBrand", Build.BRAND);
            map.put("timestamp",System.currentTimeMillis());
            map.put("nonce",nonce);
            String signature = SignatureUtils.sign(JSON.toJSONString(map));
            scource = signature;
            nq = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .header("Accept-Language", ImageLoader.getLanguage(context))
                    .header("Accept-Charset", "utf-8")
                    .header("Authorization","Bearer "+ImageLoader.getToken())
                    .header("X-Security-Nonce",nonce)
                    .header("X-Security-Source",signature)
                    .build();
        } else {
            // With FORCE_CACHE, OkHttp never contacts the server; when nothing usable is cached,
            // it answers with a 504 response instead.
            nq = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .header("Accept-Language", ImageLoader.getLanguage(context))
                    .header("Accept-Charset", "utf-8")
                    .header("Authorization","Bearer "+ImageLoader.getToken())
                    .build();
        }
        Response response = chain.proceed(nq);
        // Connectivity is checked again here, so a link lost during the call gets the offline
        // headers: 86400 seconds (one day) of max-age online, 604800 seconds (one week) of
        // max-stale offline.
        return NetworkUtils.isNetworkAvailable(context)
                ? response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Accept-Language", ImageLoader.getLanguage(context))
                .header("Accept-Charset", "utf-8")
                //有网络时 设置缓存为1天
                .header("Cache-Control", "public, max-age=" + 60 * 60 * 24)
                .header("Authorization","Bearer "+ImageLoader.getToken())
                .build() : response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Accept-Language", ImageLoader.getLanguage(context))
                .header("Accept-Charset", "utf-8")
                //没网络时，设置超时为1周
                .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
                .header("Authorization","Bearer "+ImageLoader.getToken())
                .build();

    }
}
