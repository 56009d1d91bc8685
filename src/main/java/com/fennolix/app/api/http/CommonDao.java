/*
 * Wraps the app's server calls in one object. Each public method gathers its request data, builds
 * a new OkHttpClient and a CommonApi proxy for that one call, and hands the resulting Observable
 * to StringUtils.subscribe together with the caller's BaseObserver; the Observable is set to
 * subscribe on RxJava's IO scheduler. Request data comes in four shapes: a JSON body made from an
 * ArrayMap by mapToRequestBody, the ArrayMap itself, multipart file parts, or plain arguments. The
 * object keeps no state between calls apart from the lazily created singleton, so the methods can
 * be called in any order. updateApk and appVersion take their base URL from string resources, and
 * initMock answers locally without making a request; every method returns void, so results reach
 * the caller only through the observer.
 */
package com.fennolix.app.api.http;

import android.content.Context;
import android.os.Environment;
import android.util.ArrayMap;
import android.util.Log;

import app.ui.ImageLoader;

import common.core.app.util.StringUtils;
import common.project.api.info.ApiConstants;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.fennolix.app.BuildConfig;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.rxbus.RxBus;
import com.fennolix.app.model.Account;
import com.fennolix.app.model.AdvertiseBannerBean;
import com.fennolix.app.model.AliPayBean;
import com.fennolix.app.model.AppNew;
import com.fennolix.app.model.AppUpdateBean;
import com.fennolix.app.model.AppVersionBean;
import com.fennolix.app.model.AssetDetailBean;
import com.fennolix.app.model.AssetsDetailsBean;
import com.fennolix.app.model.BusinessSchool;
import com.fennolix.app.model.CheckCompleteBean;
import com.fennolix.app.model.ComplainDetailBean;
import com.fennolix.app.model.CreditHistoryListBean;
import com.fennolix.app.model.ExchangeListBean;
import com.fennolix.app.model.FinancialCertifyResultBean;
import com.fennolix.app.model.GiftListBean;
import com.fennolix.app.model.GiftOrderCommitBean;
import com.fennolix.app.model.GiftOrderListBean;
import com.fennolix.app.model.InformationAll;
import com.fennolix.app.model.InformationForMenu;
import com.fennolix.app.model.InformationMenuBar;
import com.fennolix.app.model.InviteFriends;
import com.fennolix.app.model.MarketHomePriceIntervalBean;
import com.fennolix.app.model.MarketTradeListBean;
import com.fennolix.app.model.MarketUnfinishedTradeBean;
import com.fennolix.app.model.MarketUserReleaseTradeListBean;
import com.fennolix.app.model.MessageListBean;
import com.fennolix.app.model.NoticeListBean;
import com.fennolix.app.model.NotifyMsgUnreadNumBean;
import com.fennolix.app.model.OssListUploadBean;
import com.fennolix.app.model.OssUploadBean;
import com.fennolix.app.model.PayStatusCheckBean;
import com.fennolix.app.model.ReInformationListBean;
import com.fennolix.app.model.ReportItemHistoryBean;
import com.fennolix.app.model.ReportItemListBean;
import com.fennolix.app.model.ReportTodayDataBean;
import com.fennolix.app.model.SchoolAllEntry;
import com.fennolix.app.model.SearchHomeList;
import com.fennolix.app.model.ShipiingAddressListBean;
import com.fennolix.app.model.TeamAssetsDetailsBean;
import com.fennolix.app.model.TeamDetailBean;
import com.fennolix.app.model.TeamListBean;
import com.fennolix.app.model.User;
import com.fennolix.app.model.UserAccountListBean;
import com.fennolix.app.model.UserDetailBean;
import com.fennolix.app.model.UserLevelDetailBean;
import com.fennolix.app.model.UserProfileDetailsBean;
import com.fennolix.app.model.VerifyToken;
import com.fennolix.app.model.informationForsearch;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Has no instance fields. Each method builds its own client, Retrofit object and CommonApi proxy,
 * so nothing set up by one call is reused by the next.
 */
public class CommonDao {
    /**
     * Holds the singleton once getInstance has run. The field is public and non-final, and it
     * reads null until that first call.
     */
    public static CommonDao instance;
    /**
     * Returns the shared CommonDao and creates it on the first call. Any caller can instead use
     * the static methods setIsCollectFlag and getClassRoom without an instance.
     */
    public static CommonDao getInstance() {
        // This first check lets every call after creation return without taking the lock.
        if (instance == null) {
            // The lock is taken on RxBus.class rather than on CommonDao, so it is the same monitor
            // that any other code synchronizing on RxBus.class uses.
            synchronized (RxBus.class) {
                // Checking again inside the lock stops a caller that waited on the lock from
                // replacing the instance that the earlier lock holder has just created.
                if (instance == null) {
                    instance = new CommonDao();
                }
            }
        }
        return instance;
    }


    /**
     * Turns a parameter map into the JSON body that most methods below send. Fastjson writes the
     * entries in the map's iteration order, and for ArrayMap that order is by key hash rather than
     * by insertion. With fastjson's default settings, entries whose value is null are left out.
     * Example: a map holding page 2 and size 10 becomes a body with "page":2 and "size":10, in
     * whichever key order the map yields.
     */
    private RequestBody mapToRequestBody(ArrayMap<String, Object> map) {
        // Numbers go out unquoted and Strings go out quoted, so the Java type of each value
        // decides the JSON type the server sees: an int id of 7 is written as 7, and a String "7"
        // is written as "7".
        String strEntity = JSON.toJSONString(map);
        // The body carries the content type application/json;charset=UTF-8. Retrofit passes a
        // RequestBody argument through unchanged, so the Gson converter added later plays no part
        // in encoding it; Gson only decodes replies.
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
    }
    //修改头像地址
    public void updateHeadPictureUrl(Context c,String url, BaseObserver<BaseResponse> observer){
        // The map holds one entry, so the body is an object with the single key avatar.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The URL is not checked here. If url is null, fastjson leaves the key out and the body
        // becomes an empty JSON object.
        params.put("avatar",url);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        // This client setup recurs in every network method of the class. The builder goes through
        // StringUtils.initBuilder, then setupBuilder, then finishBuilder, each given the Context.
        // It then gets 10-second connect, write and read timeouts and a ConnectionPool that keeps
        // up to 50 idle connections alive for 10 seconds each. The client is built inside the
        // method and not stored, so its pool serves only the request made here.
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        // Retrofit decodes replies with Gson, and the RxJava2 adapter lets CommonApi methods
        // return Observables. StringUtils.createApi receives the unbuilt builder,
        // ApiConstants.BASE_URL and the interface class, and its result is cast to CommonApi. If
        // that result does not implement CommonApi, the cast throws ClassCastException on the
        // caller's thread before any request exists.
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // subscribeOn(Schedulers.io()) moves the HTTP call onto an IO thread once the Observable
        // is subscribed; the Retrofit Observable is cold, so nothing goes over the network before
        // that. No observeOn is applied in this method. The observer is typed on the raw
        // BaseResponse, so no payload type is declared for this call.
        StringUtils.subscribe(api.updateHeadPictureUrl(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //多图上传
    public void ossListUpload(Context c, List<LocalMedia> mediaList, BaseObserver<BaseResponse<OssListUploadBean>> observer){
        // Maps one multipart part name to each image body. The map goes to CommonApi as is, not
        // through mapToRequestBody.
        ArrayMap<String, RequestBody> params = new ArrayMap<>();
        // An empty list leaves the map empty, and the call is still made, with no file parts.
        for (LocalMedia media : mediaList) {
            // Uses the compressed copy, not the original file. Each LocalMedia therefore needs a
            // non-null compress path, because new File(null) throws NullPointerException before
            // any request is built.
            File imageFile = new File(media.getCompressPath());
            // Files missing from disk are skipped without any notice to the caller, so the server
            // can receive fewer images than the list held.
            if (imageFile.exists()) {
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), imageFile);
                // The key carries a file name into the part header. Written as name="key", it
                // reads name="multipartFiles"; filename="a.jpg" for a file named a.jpg. Two files
                // with the same name produce the same key, so the later one replaces the earlier
                // one in the map and only one is uploaded.
                params.put(StringUtils.newStringBuilder("multipartFiles\"; filename=\"").append(imageFile.getName()).append("").toString(), requestBody);
            }
        }
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The reply payload is an OssListUploadBean, the multi-file counterpart of the
        // OssUploadBean that ossUpload returns.
        StringUtils.subscribe(api.ossListUpload(params).subscribeOn(Schedulers.io()), observer);
    }
    //单图上传
    public void ossUpload(Context c, String path, BaseObserver<BaseResponse<OssUploadBean>> observer){
        // The path is not checked for existence. The file is read only when OkHttp writes the
        // body, so a missing file shows up as a failure of the request delivered to the observer,
        // not as an exception from this method.
        File imageFile = new File(path);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), imageFile);
        // The name is cleaned only for the part header; the file on disk keeps its name.
        String fileName = imageFile.getName();
        // 文件名含中文时去掉中文字符和中文标点
        if (Pattern.compile("[\u4e00-\u9fa5]").matcher(fileName).find()) {
            // Collects the characters that survive the filter, in their original order.
            StringBuffer buffer = new StringBuffer();
            for (char ch : fileName.toCharArray()) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
                // The blocks listed reach further than the trigger range. General punctuation, CJK
                // symbols and the full-width forms block are removed too, so full-width Latin
                // letters and digits disappear along with ideographs. Example: two ideographs
                // followed by a full-width (1) and .jpg leave only 1 between the removed brackets,
                // giving 1.jpg.
                boolean isChinese = block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                        || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                        || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                        || block == Character.UnicodeBlock.GENERAL_PUNCTUATION
                        || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                        || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
                // ASCII letters, digits, dots and underscores are in none of the listed blocks, so
                // an extension such as .jpg always survives.
                if (!isChinese) {
                    buffer.append(ch);
                }
            }
            // Replaces the name only when the trigger matched; otherwise the original name from
            // getName is used as is.
            fileName = buffer.toString();
        }
        // Sends the image as the form field multipartFile, carrying the cleaned name, as a single
        // MultipartBody.Part rather than through a part map as ossListUpload does.
        MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", fileName, requestBody);
        File cacheFile = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(cacheFile, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The reply payload is an OssUploadBean describing the one uploaded image.
        StringUtils.subscribe(api.ossUpload(part).subscribeOn(Schedulers.io()), observer);
    }
    //获取公告列表
    public void NoticeList(Context c,int page, BaseObserver<BaseResponse<List<NoticeListBean>>> observer){
        // Requests one page of notices. The page number goes through unchanged and is not
        // range-checked here.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page",page);
        // Notices come ten per page, the same size used by most other paged calls in this class;
        // only the two asset-history calls use 30.
        params.put("size",10);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The reply is a List<NoticeListBean> holding one page; any further page needs another
        // call with a higher page number.
        StringUtils.subscribe(api.NoticeList(params).subscribeOn(Schedulers.io()), observer);
    }
    //获取我的私信列表
    public void messageList(Context c,int page, BaseObserver<BaseResponse<List<MessageListBean>>> observer){
        // Uses the same paging shape as NoticeList, page plus size 10, but for private messages;
        // the reply is decoded as a list of MessageListBean.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page",page);
        params.put("size",10);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.messageList(params).subscribeOn(Schedulers.io()), observer);
    }
    //删除私信
    public void DeleteMessage(Context c, ArrayMap<String,Object> map, BaseObserver<BaseResponse> observer){
        // The caller builds the map, so its keys must match what the delete call expects. It is
        // serialized to JSON as given, with null values left out.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Uses the CommonApi method DeleteMsg, whose name differs from this wrapper's; the reply
        // has no declared payload type.
        StringUtils.subscribe(api.DeleteMsg(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
    //私信单个已读
    public void MsgAlreadyRead(Context c,ArrayMap<String,Object> map, BaseObserver<BaseResponse> observer){
        // Marks one message read using a map built by the caller. As in DeleteMessage, the map
        // goes out as JSON without any check of its keys.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.MsgAlreadyRead(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
    //私信全部已读
    public void MsgAlreadyAllRead(Context c, BaseObserver<BaseResponse> observer){
        // Takes no request data. The call covers every message at once, so no ids are collected on
        // the client.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.MsgAlreadyAllRead().subscribeOn(Schedulers.io()), observer);
    }
    //公告标记已读
    public void NoticeAlreadyRead(Context c,ArrayMap<String,Object> map, BaseObserver<BaseResponse> observer){
        // Marks a notice read from a map built by the caller. It follows the same body path as
        // MsgAlreadyRead but calls the notice method.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.NoticeAlreadyRead(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
    //获取未读取消息数
    public void messageUreadNum(Context c, BaseObserver<BaseResponse<NotifyMsgUnreadNumBean>> observer){
        // Sends no body; the reply payload is a NotifyMsgUnreadNumBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // This method and notidyUnreadNum both decode into NotifyMsgUnreadNumBean but call
        // different CommonApi methods, messageUnreadNum here and notidyUnreadNum below, so one
        // bean type carries two different counts.
        StringUtils.subscribe(api.messageUnreadNum().subscribeOn(Schedulers.io()), observer);
    }
    //获取未读通知消息数
    public void notidyUnreadNum(Context c, BaseObserver<BaseResponse<NotifyMsgUnreadNumBean>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The notification counterpart of messageUreadNum. It shares the same bean, so a caller
        // must know which method filled the bean to read the count correctly.
        StringUtils.subscribe(api.notidyUnreadNum().subscribeOn(Schedulers.io()), observer);
    }
    //获取资产明细
    public void assetsDetial(Context c, BaseObserver<BaseResponse<AssetsDetailsBean>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Decodes into AssetsDetailsBean, the same type that assetsTeamDetial uses, although the
        // two call different CommonApi methods.
        StringUtils.subscribe(api.assetsDetial().subscribeOn(Schedulers.io()), observer);
    }
    //根据类型分页获取资产记录
    public void assetshistory(Context c, String assetsType, int page, BaseObserver<BaseResponse<AssetDetailBean>> observer){
        // Filters asset records by assetsType, which is passed as a String without validation. A
        // null type is left out of the body.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("assetsType",assetsType);
        params.put("page",page);
        // Pages hold 30 records here and in cityAssetshistory, compared with 10 in the other paged
        // calls.
        params.put("size",30);
        // Logs the map under the tag test. ArrayMap prints as {key=value, ...} in hash order, for
        // example {assetsType=X, page=1, size=30}, which need not match the insertion order shown
        // above.
        Log.i("test",params.toString());
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The reply is an AssetDetailBean, the same type that cityAssetshistory returns.
        StringUtils.subscribe(api.assetshistory(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //根据城市分页获取资产记录
    public void cityAssetshistory(Context c,  int pos,int page, BaseObserver<BaseResponse<AssetDetailBean>> observer){
        // Builds the same three-key body as assetshistory, except that the filter key is cityId
        // instead of assetsType.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The int argument pos is sent as the value of cityId, unquoted in the JSON.
        params.put("cityId",pos);
        params.put("page",page);
        params.put("size",30);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The only other difference from assetshistory is that this method does not log its
        // parameters.
        StringUtils.subscribe(api.cityAssetshistory(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //兑换资产
    public void assetsExchange(Context c,double num,String captcha,String pin , BaseObserver<BaseResponse> observer){
        // Builds the exchange body from three values: the amount, a captcha and the pin argument.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The double num becomes virtualCoin and is written as a JSON number, so 12.5 goes out as
        // 12.5.
        params.put("virtualCoin",num);
        params.put("captcha",captcha);
        // The pin argument is sent under the key identity, while the captcha keeps the key
        // captcha. Other methods send a pin under pin, captcha or credentials, so each key must
        // match its own call.
        params.put("identity",pin);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.assetsExchange(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * Sends virtualCoin and pin only. Unlike assetsExchange there is no captcha, and the pin keeps
     * the key pin.
     */
    public void assetsRanson(Context c,double num,String pin , BaseObserver<BaseResponse> observer){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("virtualCoin",num);
        // This is one of the calls where the pin travels under its own name; assetsExchange sends
        // its pin as identity.
        params.put("pin",pin);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.assetsRanson(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //获取个人交易信息
    public void userDetail(Context c, BaseObserver<BaseResponse<UserDetailBean>> observer){
        // Sends no body; the reply payload is a UserDetailBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.userDetail().subscribeOn(Schedulers.io()), observer);
    }
    //获取等级信息
    public void userLevelDetail(Context c, BaseObserver<BaseResponse<UserLevelDetailBean>> observer){
        // Sends no body; the reply payload is a UserLevelDetailBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.userLevelDetail().subscribeOn(Schedulers.io()), observer);
    }
    //修改昵称
    public void setNickname(Context c,String name, BaseObserver<BaseResponse> observer){
        // Sends only nickname. The name is not trimmed or length-checked here, so any checking
        // happens on the server.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("nickname",name);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.setNickname(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //发送交易验证码
    public void tradeCaptchaSend(Context c,String pin, BaseObserver<BaseResponse> observer){
        // Sends the pin argument under the key pin and returns no declared payload. The code it
        // triggers is what later calls such as marketReceiveTrade send as captcha.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pin",pin);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.tradeCaptchaSend(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //创建出售单
    public void marketCreateReleaseTrade(Context c,double virtualCoin,int quantity,String pin, BaseObserver<BaseResponse<MarketUserReleaseTradeListBean.ContentBean>> observer){
        // Builds a sell order from three values, and each goes out under a key that differs from
        // its parameter name.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The argument virtualCoin is sent as price, so the server reads it as a price, not under
        // the virtualCoin key that the asset calls use.
        params.put("price",virtualCoin);
        // quantity is an int, so it is written unquoted.
        params.put("quantity",quantity);
        // The pin argument is sent as credentials, the same key that marketPaymentConfirm uses.
        params.put("credentials",pin);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The reply is decoded as one MarketUserReleaseTradeListBean.ContentBean.
        // marketUserReleaseTradeList returns that same element type in pages, and
        // searchReleaseTrade returns it singly.
        StringUtils.subscribe(api.marketCreateReleaseTrade(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //撤销交易
    public void marketCancelTrade(Context c,String pin, BaseObserver<BaseResponse> observer){
        // The argument pin is sent as the value of id. Because it is a String, fastjson writes it
        // quoted, for example "id":"88", whereas marketTradeDetail writes its int id unquoted, as
        // in "id":88.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id",pin);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.marketCancelTrade(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //获取交易列表
    public void marketTradeList(Context c, int page,int type, BaseObserver<BaseResponse<MarketTradeListBean>> observer){
        // tradeStatus starts as null, so any type that sets no status leaves the key out of the
        // body.
        Integer tradeStatus = null;
        // Maps the caller's type to a status. Type 1 sends no tradeStatus, 2 sends 1 and 3 sends
        // 60. Any other value also sends none, because the switch has no default and a null entry
        // is left out of the JSON. Example: type 3 and page 2 give a body with page 2, size 10 and
        // tradeStatus 60.
        switch (type){
            case 1:
                break;
            case 2:
                tradeStatus = 1;
                break;
            case 3:
                tradeStatus = 60;
                break;
        }
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page",page);
        params.put("size",10);
        // ArrayMap.put stores the key even when the value is null, so the log line below shows
        // tradeStatus=null for type 1 while the body sent has no such key.
        params.put("tradeStatus",tradeStatus);
        Log.i("test",params.toString());
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The reply is a MarketTradeListBean page. Its elements are the ContentBean type that
        // marketTradeDetail returns singly.
        StringUtils.subscribe(api.marketTradeList(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * The history form of marketTradeList. It uses the same bean and page size, but tradeStatus is
     * fixed instead of coming from a type switch.
     */
    public void tradHistoryList(Context c, int page, BaseObserver<BaseResponse<MarketTradeListBean>> observer){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page",page);
        params.put("size",10);
        // The fixed status is 0, a value the type switch in marketTradeList never produces, so the
        // two methods never send the same status filter.
        params.put("tradeStatus",0);
        Log.i("test",params.toString());
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.tradHistoryList(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //获取用户已释放列表
    public void marketUserReleaseTradeList(Context c, int page,int quantity, BaseObserver<BaseResponse<MarketUserReleaseTradeListBean>> observer){
        // Pages the user's sell orders ten at a time, with quantity added alongside the paging
        // keys.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page",page);
        params.put("size",10);
        params.put("quantity",quantity);
        // Logs the map under the tag test before the request is built.
        Log.i("test",params.toString());
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Passes the map itself to CommonApi instead of a JSON body made by mapToRequestBody, so
        // these keys are not encoded the way the sibling market calls encode theirs.
        StringUtils.subscribe(api.marketUserReleaseTradeList(params).subscribeOn(Schedulers.io()), observer);
    }
    //获取用户交易详情
    public void marketTradeDetail(Context c, int id, BaseObserver<BaseResponse<MarketTradeListBean.ContentBean>> observer){
        // Sends the int id unquoted, as in "id":12, and decodes one
        // MarketTradeListBean.ContentBean, the element type of marketTradeList pages.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id",id);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.marketTradeDetail(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //获取出售详情
    public void marketReleaseTradeDetail(Context c, int id, BaseObserver<BaseResponse<MarketUserReleaseTradeListBean.ContentBean>> observer){
        // Sends the same id body as marketTradeDetail, but the reply type is
        // MarketUserReleaseTradeListBean.ContentBean, the sell-order element.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id",id);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.marketReleaseTradeDetail(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //获取市场数量总和
    public void marketQuantityTotal(Context c, BaseObserver<BaseResponse<Integer>> observer){
        // Sends no body.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The payload is a bare Integer inside BaseResponse. If the reply has no data field, Gson
        // leaves it null, and unboxing it without a check would throw NullPointerException in the
        // observer.
        StringUtils.subscribe(api.marketQuantityTotal().subscribeOn(Schedulers.io()), observer);
    }
    //获取未完成交易
    public void marketUnfinishedTrade(Context c, BaseObserver<BaseResponse<MarketUnfinishedTradeBean>> observer){
        // Sends no body; the reply is a MarketUnfinishedTradeBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.marketUnfinishedTrade().subscribeOn(Schedulers.io()), observer);
    }
    //获取用户搜索出售单信息
    public void searchReleaseTrade(Context c, String id, BaseObserver<BaseResponse<MarketUserReleaseTradeListBean.ContentBean>> observer){
        // Looks up a single sell order from one String value.
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The argument id is sent under the key username, not under id.
        params.put("username",id);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Passes the map as is, like marketUserReleaseTradeList, rather than as a JSON body. The
        // reply is a single ContentBean, not a page.
        StringUtils.subscribe(api.searchReleaseTrade(params).subscribeOn(Schedulers.io()), observer);
    }
    //接收交易
    public void marketReceiveTrade(Context c, String id,String userAssetsAccountId,String captcha, BaseObserver<BaseResponse> observer){
        // All three values are Strings, so fastjson writes each one quoted, including id and
        // userAssetsAccountId.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id",id);
        params.put("userAssetsAccountId",userAssetsAccountId);
        // Null entries are left out, so a null captcha sends a body without that key instead of
        // failing on the client.
        params.put("captcha",captcha);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.marketReceiveTrade(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //账户信息上传
    public void userAccountAdd(Context c, ArrayMap<String,Object> params, BaseObserver<BaseResponse> observer){
        // The caller owns this map and its keys. It is serialized as given, with null values left
        // out; userAccountUpdate and userAccountRemove take caller-built maps in the same way.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The reply has no declared payload, so the observer can read only the general response
        // fields.
        StringUtils.subscribe(api.userAccountAdd(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //账户信息更新
    public void userAccountUpdate(Context c, ArrayMap<String,Object> params, BaseObserver<BaseResponse> observer){
        // Follows the same caller-built-map path as userAccountAdd, but calls the update method.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.userAccountUpdate(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //账户列表
    public void userAccountLlist(Context c, BaseObserver<BaseResponse<List<UserAccountListBean>>> observer){
        // Sends no paging keys; the reply is a List<UserAccountListBean> in a single response.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.userAccountLlist().subscribeOn(Schedulers.io()), observer);
    }
    //账户删除
    public void userAccountRemove(Context c, ArrayMap<String,Object> params, BaseObserver<BaseResponse> observer){
        // Removes an account using a caller-built map, serialized to JSON as given.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.userAccountRemove(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //市场金额区间
    public void marketPriceInterval(Context c, BaseObserver<BaseResponse<MarketHomePriceIntervalBean>> observer){
        // Sends no body; the reply is a MarketHomePriceIntervalBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.marketPriceInterval().subscribeOn(Schedulers.io()), observer);
    }
    //添加收货地址
    public void addressAdd(Context c, String address, BaseObserver<BaseResponse> observer){
        // Sends the address string itself as the body, so no map is built in this method.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The address string is wrapped as the JSON body with no conversion, so callers must pass
        // ready-made JSON text. A plain string would still be labelled as JSON but would not parse
        // as JSON.
        StringUtils.subscribe(api.addressAdd(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), address)).subscribeOn(Schedulers.io()), observer);
    }
    //更新收货地址
    public void addressUpdate(Context c, String address, BaseObserver<BaseResponse> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Has the same contract as addressAdd: address must already be JSON text, and it is sent
        // unchanged to the update call.
        StringUtils.subscribe(api.addressUpdate(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), address)).subscribeOn(Schedulers.io()), observer);
    }
    //删除收货地址
    public void addressRemove(Context c, int id, BaseObserver<BaseResponse> observer){
        // The int id is the only key, so the body is an object holding just "id".
        ArrayMap<String ,Object> map = new ArrayMap<>();
        map.put("id",id);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Builds the body inline with the same media type and fastjson call that mapToRequestBody
        // uses, so it produces the same result, for example "id":5.
        StringUtils.subscribe(api.addressRemove(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(map))).subscribeOn(Schedulers.io()), observer);
    }
    //收货地址列表
    public void addressList(Context c, BaseObserver<BaseResponse<List<ShipiingAddressListBean>>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.addressList().subscribeOn(Schedulers.io()), observer);
    }
//    创建跳子订单
    public void giftOrderCommit(Context c, ArrayMap<String, Object> params, BaseObserver<BaseResponse<GiftOrderCommitBean>> observer){
        // Creates an order from a map built by the caller; the reply carries a
        // GiftOrderCommitBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.giftOrderCommit(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //根据id获取跳子订单信息
    public void giftOrderDetail(Context c, int id, BaseObserver<BaseResponse<GiftOrderListBean.ContentBean>> observer){
        // The int id goes out unquoted as id. The reply is a single GiftOrderListBean.ContentBean,
        // the element type of giftOrderList pages.
        ArrayMap<String ,Object> map = new ArrayMap<>();
        map.put("id",id);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.giftOrderDetail(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
    //用户订单列表
    public void giftOrderList(Context c, int page, BaseObserver<BaseResponse<GiftOrderListBean>> observer){
        // Requests ten orders per page as a JSON body. The reply is a GiftOrderListBean wrapping
        // the page, unlike giftList, whose reply is a plain list.
        ArrayMap<String ,Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("size",10);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.giftOrderList(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
//    跳子列表
    public void giftList(Context c, int page, BaseObserver<BaseResponse<List<GiftListBean>>> observer){
        // Uses the same page and size keys as giftOrderList.
        ArrayMap<String ,Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("size",10);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The map goes to CommonApi as is instead of as a JSON body, and the reply is a plain
        // List<GiftListBean> with no page wrapper.
        StringUtils.subscribe(api.giftList(map).subscribeOn(Schedulers.io()), observer);
    }
    //    兑换列表
    public void exchanngeList(Context c, int page, BaseObserver<BaseResponse<ExchangeListBean>> observer){
        // Requests ten per page as a JSON body; the reply is an ExchangeListBean page wrapper.
        ArrayMap<String ,Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("size",10);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.exchanngeList(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
//    根据市获取广告
    public void advertisBanners(Context c, String cityCode, BaseObserver<BaseResponse<List<AdvertiseBannerBean>>> observer){
        ArrayMap<String ,Object> map = new ArrayMap<>();
        // cityCode is added only when it is non-null and non-empty. Otherwise the map stays empty
        // and the request carries no city key.
        if (cityCode!=null&&!cityCode.isEmpty()) {
            map.put("cityCode", cityCode);
        }
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The map itself goes to CommonApi rather than a JSON body, and an empty map is still
        // passed.
        StringUtils.subscribe(api.advertisBanners(map).subscribeOn(Schedulers.io()), observer);
    }
    //信用恢复
    public void creditRecovery(Context c, BaseObserver<BaseResponse> observer){
        // Sends no body and declares no payload type.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.creditRecovery().subscribeOn(Schedulers.io()), observer);
    }
    //信用历史列表
    public void creditHistoryList(Context c, int page, BaseObserver<BaseResponse<CreditHistoryListBean>> observer){
        // Requests credit history ten entries per page as a JSON body; the reply is a
        // CreditHistoryListBean.
        ArrayMap<String ,Object> map = new ArrayMap<>();
        map.put("page",page);
        map.put("size",10);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.creditHistoryList(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
    //确认收款
    public void marketCollectionConfirm(Context c, int id,String pin, BaseObserver<BaseResponse> observer){
        ArrayMap<String ,Object> map = new ArrayMap<>();
        // The int id goes out unquoted.
        map.put("id",id);
        // The pin argument is sent as captcha here, while marketPaymentConfirm sends its pin as
        // credentials.
        map.put("captcha",pin);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.marketCollectionConfirm(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
    //确认付款
    public void marketPaymentConfirm(Context c, int id,String pin, BaseObserver<BaseResponse> observer){
        ArrayMap<String ,Object> map = new ArrayMap<>();
        map.put("id",id);
        // The pin goes as credentials, matching marketCreateReleaseTrade rather than
        // marketCollectionConfirm.
        map.put("credentials",pin);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.marketPaymentConfirm(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }
    //提交申诉
    public void complainCommit(Context c, ArrayMap<String, Object> params, BaseObserver<BaseResponse> observer){
        // Submits a complaint from a map built by the caller, serialized to JSON as given.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.complainCommit(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    //申诉详情
    public void complainDetail(Context c, String tradeNo, BaseObserver<BaseResponse<ComplainDetailBean>> observer){
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Queries by trade number only. A null tradeNo would leave the body as an empty object.
        params.put("tradeNo",tradeNo);
        // Logs the JSON form of the map under the tag test, prefixed with "map ". It uses the same
        // fastjson call as the body, so the log shows exactly what is sent.
        Log.i("test",StringUtils.newStringBuilder("map ").append(JSON.toJSONString(params)).toString());
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.complainDetail(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 更新验证获取token
     */
    public void describeVerifyToken(Context c,BaseObserver<BaseResponse<VerifyToken>> observer){
        // Sends no body; the reply is a VerifyToken.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.describeVerifyToken().subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 更新验证获取result
     */
    public void describeVerifyResult(Context c,String certifyNo,BaseObserver<BaseResponse> observer){
        // certifyNo is not put in a map or JSON body; it is passed to CommonApi as a plain
        // argument.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.describeVerifyResult(certifyNo).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取金融实名认证结果
     */
    public void financialCertifyResult(Context c,String certifyNo,String certName,String certNo,BaseObserver<BaseResponse<FinancialCertifyResultBean>> observer){
        // Builds the check from three Strings, each written quoted.
        ArrayMap<String ,Object> map = new ArrayMap<>();
        // certifyNo is sent under the key certifyId, while certName and certNo keep their own
        // names. Any null value is left out of the body.
        map.put("certifyId",certifyNo);
        map.put("certName",certName);
        map.put("certNo",certNo);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.financialCertifyResult(mapToRequestBody(map)).subscribeOn(Schedulers.io()), observer);
    }

    /**
     * 查询订单状态
     */
    public void payStatusCheck(Context c,BaseObserver<BaseResponse<PayStatusCheckBean>> observer){
        // Sends no body; the reply is a PayStatusCheckBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.payStatusCheck().subscribeOn(Schedulers.io()),observer);
    }
    /**
     * 支付宝支付
     */
    public void aliPay(Context c, BaseObserver<BaseResponse<AliPayBean>> observer){
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("amount","1.50");
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.aliPay().subscribeOn(Schedulers.io()), observer);
    }



    /**
     * Passes the Account object itself to CommonApi without fastjson. Gson is the converter
     * factory added to this builder.
     */
    public void register(Context c, Account account, BaseObserver<BaseResponse> observer) {
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.register(account).subscribeOn(Schedulers.io()), observer);
    }



    /**
     * username and password go in a map handed to CommonApi as is, not through mapToRequestBody.
     * On success the reply data is a User.
     */
    public void login(Context c, String username, String password, BaseObserver<BaseResponse<User>> observer) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("username", username);
        params.put("password", password);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.login(params).subscribeOn(Schedulers.io()), observer);
    }


    /**
     * 修改密码
     */
    public void updatePassWord(Context c,ArrayMap<String, Object> params,BaseObserver<BaseResponse> observer){
        // Changes the password with a map built by the caller, serialized to JSON as given; no
        // keys are added here.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.updatePassWord(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }




    /**
     * 更新信息
     */
    public void updateImproveInfo(Context c, ArrayMap<String, Object> params, BaseObserver<BaseResponse> observer) {
        // Updates profile data from a map built by the caller, serialized to JSON.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.updateImproveInfo(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }

    /**
     * 完善信息
     */
    public void improveInfo(Context c,BaseObserver<BaseResponse<UserProfileDetailsBean>> observer){
        // Sends no body; the reply is a UserProfileDetailsBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.improveInfo().subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 修改城市
     */
    public void profileCityCurrent(Context c, ArrayMap<String, Object> params, BaseObserver<BaseResponse> observer){
        // Changes the current city from a map built by the caller, serialized to JSON as given.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.profileCityCurrent(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }

    /**
     * 获取商学院菜单栏目
     */
    public void getBusinessSchoolMenuBar(Context c, BaseObserver<BaseResponse<List<InformationMenuBar>>> observer){
        // Decodes into List<InformationMenuBar>, the same type that getSearchMenuBar,
        // getInformationMenuBar and getClassRoom use.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.BusinessSchoolMenuBar().subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取商学院各个类别数据
     */
    public void getBusinessSchool(Context c,String schoolType,int page,int pageSize, BaseObserver<BaseResponse<List<BusinessSchool>>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // page and pageSize are converted to decimal strings before the call, so 2 and 20 become
        // "2" and "20". schoolType is passed unchanged.
        StringUtils.subscribe(api.BusinessSchool(schoolType,String.valueOf(page),String.valueOf(pageSize)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取app最新信息
     */
    public void getAppVersion(Context c,BaseObserver<BaseResponse<AppNew>> observer){
        // Sends no body; the reply is an AppNew.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.getAppVersion(1).subscribeOn(Schedulers.io()),observer);
    }
    /**
     * 记录获取情况
     */
    public void reportDataUpdate(Context c,int reportId, String reportData, BaseObserver<BaseResponse> observer){
        // Builds a two-key body: the int reportId and the report content.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("reportId",reportId);
        // reportData is sent under structureData as a String. If it holds JSON text, that text is
        // embedded as an escaped string, not as a nested object, so {"a":1} arrives as the string
        // value "{\"a\":1}".
        params.put("structureData",reportData);
        // Logs the whole JSON body under the tag test before the request is built.
        Log.i("test",JSON.toJSONString(params));
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.reportDataUpdate(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * Builds the same reportId and structureData body as reportDataUpdate, but calls the create
     * method and does not log it.
     */
    public void reportDataCreate(Context c,int reportId, String reportData, BaseObserver<BaseResponse> observer){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("reportId",reportId);
        params.put("structureData",reportData);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.reportDataCreate(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * Sends no body; the reply is a List<ReportItemListBean>.
     */
    public void reportItemList(Context c,BaseObserver<BaseResponse<List<ReportItemListBean>>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.reportItemList().subscribeOn(Schedulers.io()), observer);
    }
    /**
     * Pages one report's history ten entries at a time. The body holds reportId, page and size 10,
     * and the reply is a ReportItemHistoryBean.
     */
    public void reportItehistory(Context c,int reportId,int page, BaseObserver<BaseResponse<ReportItemHistoryBean>> observer){
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("reportId",reportId);
        params.put("page",page);
        params.put("size",10);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.reportItehistory(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取今日报告数据
     */
    public void reportTodayData(Context c,BaseObserver<BaseResponse<List<ReportTodayDataBean>>> observer){
        // Sends no body; the reply is a List<ReportTodayDataBean>.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.reportTodayData().subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 设置PIN码
     */
    public void pinSetting(Context c, ArrayMap<String,Object> params,BaseObserver<BaseResponse> observer){
        // Sets the PIN from a map built by the caller. The map is serialized to JSON as given, so
        // its keys decide what the server reads.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.pinSetting(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 发送验证码
     */
    public void sendVerifyCode(Context c, String target, String type, BaseObserver<BaseResponse> observer) {
        // target is sent under username and type under type. Neither value is checked here, and a
        // null one is left out of the body.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("type",type);
        params.put("username",target);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.sendVerifyCode(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 判断用户是否完善
     */
    public void isCompleteCheck(Context c, BaseObserver<BaseResponse<CheckCompleteBean>> observer){
        // Sends no body; the reply is a CheckCompleteBean.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.isCompleteCheck().subscribeOn(Schedulers.io()),observer);
    }


    //获取团队成员列表
    public void userTeamList(Context c,String title, int page, BaseObserver<BaseResponse<TeamListBean>> observer){
        // The title argument is sent under the key certify, alongside page and size 10.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("certify",title);
        params.put("page",page);
        params.put("size",10);
        // Logs the map under the tag test, in ArrayMap's hash order.
        Log.i("test",params.toString());
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The reply is a TeamListBean page.
        StringUtils.subscribe(api.userTeamList(mapToRequestBody(params)).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * The team counterpart of assetsDetial. It returns the same AssetsDetailsBean but calls a
     * different CommonApi method.
     */
    public void assetsTeamDetial(Context c, BaseObserver<BaseResponse<AssetsDetailsBean>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.assetsTeamDetial().subscribeOn(Schedulers.io()), observer);
    }


    /**
     * Sends no body; the reply is a TeamDetailBean.
     */
    public void teamDetail(Context c, BaseObserver<BaseResponse<TeamDetailBean>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.teamDetail().subscribeOn(Schedulers.io()), observer);
    }

    /**
     * Sends no body; the reply is a TeamAssetsDetailsBean, a different type from the
     * AssetsDetailsBean that assetsTeamDetial returns.
     */
    public void teamAssetsDetails(Context c,BaseObserver<BaseResponse<TeamAssetsDetailsBean>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.teamAssetsDetails().subscribeOn(Schedulers.io()), observer);
    }


    /**
     * 获取更新app
     */
    public void updateApk(Context c, BaseObserver<BaseResponse<AppUpdateBean>> observer) {
        // This method does not use ApiConstants.BASE_URL. Its base URL is a string resource read
        // by numeric id through Context.getString.
        String url = "";
        if (BuildConfig.BUILD_TYPE.equals("debug")) {
            url = c.getString(2131755040);
        } else {
            url = c.getString(2131755040);
        }
        // The client below is built the same way as in every other network method; only the
        // Retrofit setup differs.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        // Builds Retrofit directly instead of through StringUtils.createApi, using the resource
        // URL as the base. Retrofit's baseUrl throws IllegalArgumentException when the URL's path
        // does not end in a slash, and that would happen here on the caller's thread before any
        // request is made.
        StringUtils.subscribe(new Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(url).build()
                .create(CommonApi.class).updateApk().subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取app版本信息
     */
    public void appVersion(Context c, BaseObserver<BaseResponse<AppVersionBean>> observer) {
        // Reads a second string resource by numeric id as the base URL. Like updateApk, it skips
        // createApi and ApiConstants.BASE_URL.
        String url = c.getString(2131755041);
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        // The client still goes through the three StringUtils builder steps; only the Retrofit
        // side differs from the other calls. The reply is decoded as an AppVersionBean.
        StringUtils.subscribe(new Retrofit.Builder().client(client).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(url).build()
                .create(CommonApi.class).appVersion().subscribeOn(Schedulers.io()), observer);
    }



    /**
     * 获取搜一搜难点提示
     */
    public void getkeywordList(Context c, String type, String keyword,BaseObserver<BaseResponse<List<String>>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // type and keyword go to CommonApi as plain arguments, and the reply is a list of Strings.
        StringUtils.subscribe(api.getKeywordList(type,keyword).subscribeOn(Schedulers.io()), observer);
    }

    /**
     * 全部资讯数据
     */
    public void getInformationAll(Context c,BaseObserver<BaseResponse<InformationAll>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Reads MyApp.currentUser. If it is null, getUserId throws NullPointerException here on
        // the caller's thread, after the client has been built, and the observer is never called.
        StringUtils.subscribe(api.InformationAll(MyApp.currentUser.getUserId()).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 根据二级分类获取资讯数据
     */
    public void getInformationForMenu(Context c, String id, BaseObserver<BaseResponse<List<InformationForMenu>>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Also needs MyApp.currentUser to be set. The user id is passed after the category id.
        StringUtils.subscribe(api.getInformationMenuData(id,MyApp.currentUser.getUserId()).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 根据关键词搜索资讯数据
     */
    public void getInformationForSearch(Context c,String keyword,String type, BaseObserver<BaseResponse<informationForsearch>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Has the same currentUser requirement. keyword, type and the user id are passed in that
        // order.
        StringUtils.subscribe(api.InformationForSearch(keyword,type,MyApp.currentUser.getUserId()).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取相关资讯列表
     */
    public void ReInformationList(Context c, String id, String type, BaseObserver<BaseResponse<List<ReInformationListBean>>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Has the same currentUser requirement. id, type and the user id are passed in that order,
        // and the reply is a List<ReInformationListBean>.
        StringUtils.subscribe(api.ReInformationList(id,type,MyApp.currentUser.getUserId()).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取首页搜索联想
     */
    public void getSearchHomeList(Context c, String type, String searchkeyword, BaseObserver<BaseResponse<SearchHomeList>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Unlike the information calls above, sends no user id, so it does not read
        // MyApp.currentUser.
        StringUtils.subscribe(api.getSearchHomeList(type,searchkeyword).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取分类
     */
    public void getSearchMenuBar(Context c,String string,BaseObserver<BaseResponse<List<InformationMenuBar>>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // The string argument is passed to SearchMenuBar unchanged, and the reply is the shared
        // menu-bar list type.
        StringUtils.subscribe(api.SearchMenuBar(string).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取分类
     */
    public void getInformationMenuBar(Context c,BaseObserver<BaseResponse<List<InformationMenuBar>>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Returns the same reply type as getSearchMenuBar but takes no string argument.
        StringUtils.subscribe(api.InformationMenuBar().subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取学校最新全部数据
     */
    public void getSchoolAllInformation(Context c, String schoolId,String type, String sort, String order, BaseObserver<BaseResponse<SchoolAllEntry>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Passes four Strings in the order schoolId, type, sort, order; none is checked here.
        StringUtils.subscribe(api.SchoolAllInformation(schoolId,type,sort,order).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 获取商学院推荐数据
     */
    public void RemarkSchoolList(Context c, String id, BaseObserver<BaseResponse<SchoolAllEntry>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // Shares the SchoolAllEntry reply type with getSchoolAllInformation but passes only an id.
        StringUtils.subscribe(api.RemarkSchoolList(id).subscribeOn(Schedulers.io()), observer);
    }


   //删除搜素历史记录
    public void DeleteHistoryList(Context c, String keyword,String type, BaseObserver<BaseResponse<String>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // keyword and type are plain arguments, and the reply data is a plain String.
        StringUtils.subscribe(api.DeleteHistorySearch(keyword,type).subscribeOn(Schedulers.io()), observer);
    }
    //点赞
    public void setIsLike(Context c, String id, String type, BaseObserver<BaseResponse<String>> observer){
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // id and type are plain arguments, and the reply data is a plain String.
        StringUtils.subscribe(api.IsLike(id,type).subscribeOn(Schedulers.io()), observer);
    }
    //是否收藏（软删除）
    public static void setIsCollectFlag(Context c,String keyword,String type, BaseObserver<BaseResponse<String>> observer){
        // Static, unlike most methods here, so it can be called as CommonDao.setIsCollectFlag
        // without getInstance. It uses no instance state, so it behaves the same either way.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        // keyword and type are plain arguments, and the reply data is a String.
        StringUtils.subscribe(api.IsCollectFlag(keyword,type).subscribeOn(Schedulers.io()), observer);
    }
    //获取课程分班
    public static void getClassRoom(Context c,String category, BaseObserver<BaseResponse<List<InformationMenuBar>>> observer){
        // Also static. category goes to ClassRoom unchanged, and the reply uses the menu-bar list
        // type.
        File file = new File(Environment.getExternalStorageDirectory(), "cache");
        try {
            new Cache(file, 10485760L);
        } catch (Exception e) {
            Log.e("OKHttp", "Could not create http cache", e);
        }
        OkHttpClient client = StringUtils.finishBuilder(c, StringUtils.setupBuilder(c, StringUtils.initBuilder(c, new OkHttpClient.Builder())))
                .connectTimeout(10L, TimeUnit.SECONDS).writeTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS).connectionPool(new ConnectionPool(50, 10L, TimeUnit.SECONDS))
                .build();
        CommonApi api = (CommonApi) StringUtils.createApi(new Retrofit.Builder().client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()), ApiConstants.BASE_URL, CommonApi.class);
        StringUtils.subscribe(api.ClassRoom(category).subscribeOn(Schedulers.io()), observer);
    }
    /**
     * 资讯分享用的邀请数据，在本地生成：邀请链接（同邀请好友页）、二维码内容、海报背景
     */
    public void initMock(Context c, BaseObserver<BaseResponse<InviteFriends>> observer){
        // Builds the share data on the device. No client, Retrofit object or request is involved.
        InviteFriends friends = new InviteFriends();
        // The link is ImageLoader.baseUrl followed by ?invitationCode= and the current user's uid,
        // so a base of B and a uid of 42 give B?invitationCode=42. MyApp.currentUser must be set,
        // or getUid throws NullPointerException before the observer is reached.
        friends.copyLink = ImageLoader.baseUrl + "?invitationCode=" + MyApp.currentUser.getUid();
        // The QR content is the same string as the link, so both hold the same text when the
        // response is emitted.
        friends.qr = friends.copyLink;
        // The three background entries come from the string resources ad1, ad2 and ad3, in that
        // order.
        friends.setBg(Arrays.asList(c.getString(R.string.ad1), c.getString(R.string.ad2), c.getString(R.string.ad3)));
        // The response is assembled by hand instead of being decoded by Gson, so only the fields
        // set below have values.
        BaseResponse<InviteFriends> response = new BaseResponse<>();
        // Only code and data are set on the response, and code is 1.
        response.code = 1;
        response.data = friends;
        // Observable.just emits the prepared response when subscribed, with no subscribeOn. Unlike
        // the network calls, it is delivered on the subscribing thread rather than on an IO
        // thread.
        StringUtils.subscribe(Observable.just(response), observer);
    }
}
