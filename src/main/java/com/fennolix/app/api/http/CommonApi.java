/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation
 * and resolves each relative path against its base URL. Every method returns an RxJava Observable
 * of BaseResponse that performs the request when subscribed. Arguments take four shapes: a ready
 * RequestBody sent untouched with @Body, query values with @Query or @QueryMap, form fields with
 * @FieldMap, and multipart parts. Methods returning a bare BaseResponse decode no payload type;
 * the others name the bean the converter should produce.
 */
package com.fennolix.app.api.http;

import android.util.ArrayMap;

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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CommonApi {

    /**
     * 版本更新
     */
    @GET("appVersion.json")
    Observable<BaseResponse<AppVersionBean>> appVersion();

    /**
     * Like appVersion, the path has no leading slash, so it resolves relative to the base URL and
     * keeps that URL's path instead of replacing it; the result decodes as AppUpdateBean.
     */
    @GET("appUpdate.json")
    Observable<BaseResponse<AppUpdateBean>> updateApk();

    /**
     * OSS 多文件上传
     */
    @Multipart
    @POST("api/oss/upload/batch")
    Observable<BaseResponse<OssListUploadBean>> ossListUpload(@PartMap ArrayMap<String, RequestBody> partMap);

    /**
     * OSS  单文件上传
     */
    @Multipart
    @POST("api/oss/upload")
    Observable<BaseResponse<OssUploadBean>> ossUpload(@Part MultipartBody.Part file);


    /**
     * 基础配置登录注册相关接口
     */
    /**
     * 注册
     */
    @POST("api/user/register")
    Observable<BaseResponse> register(@Body Account account);

    /**
     * 密码登录（pin）
     */
    @FormUrlEncoded
    @POST("api/authentication/password")
    Observable<BaseResponse<User>> login(@FieldMap ArrayMap<String, Object> fields);


    /**
     * 图片验证
     */
    @POST("api/captcha/send")
    Observable<BaseResponse> sendVerifyCode(@Body RequestBody body);

    /**
     * 个人信息相关
     */
    /**
     * 获取个人首页信息
     */
    @GET("api/user/details")
    Observable<BaseResponse<UserDetailBean>> userDetail();

    /**
     * 修改用户昵称
     */
    @POST("api/user/nickname/update")
    Observable<BaseResponse> setNickname(@Body RequestBody body);

    /**
     * 修改用户头像
     */
    @POST("api/user/avatar/update")
    Observable<BaseResponse> updateHeadPictureUrl(@Body RequestBody requestBody);

    /**
     * 修改密码
     */
    @POST("api/auth/password/setting")
    Observable<BaseResponse> updatePassWord(@Body RequestBody body);

    /**
     * 修改授权pin
     */
    @POST("api/auth/pin/setting")
    Observable<BaseResponse> pinSetting(@Body RequestBody body);


    /**
     * 获取用户基础资料信息
     */
    @GET("api/user/profile/details")
    Observable<BaseResponse<UserProfileDetailsBean>> improveInfo();

    /**
     * 修改用户基础信息
     */
    @POST("api/user/profile/update")
    Observable<BaseResponse> updateImproveInfo(@Body RequestBody body);

    /**
     * 用户级别详情
     */
    @GET("api/user/level/details")
    Observable<BaseResponse<UserLevelDetailBean>> userLevelDetail();

    /**
     * 获取战队详情
     */
    @GET("api/team/details")
    Observable<BaseResponse<TeamDetailBean>> teamDetail();


    /**
     * 用户当前城市
     */
    @POST("api/user/city/current")
    Observable<BaseResponse> profileCityCurrent(@Body RequestBody body);

    /**
     *  以下为业务类接口
     */
    /**
     * 身份认证相关接口
     */

    /**
     * 获取身份认证认证令牌
     */
    @GET("api/certify/token")
    Observable<BaseResponse<VerifyToken>> describeVerifyToken();

    /**
     * 查询身份认证结果
     */
    @GET("api/certify/result")
    Observable<BaseResponse> describeVerifyResult(@Query("bizId") String bizId);


    /**
     * 个人资产相关接口
     */
    /**
     * 个人资产详情
     */
    @GET("api/assets/details")
    Observable<BaseResponse<AssetsDetailsBean>> assetsDetial();

    /**
     * 个人资产兑换
     */
    @POST("api/assets/exchange")
    Observable<BaseResponse> assetsExchange(@Body RequestBody body);

    /**
     * 赎回
     */
    @POST("api/assets/ransom")
    Observable<BaseResponse> assetsRanson(@Body RequestBody body);

    /**
     * 资产交易详情
     */
    @POST("api/assets/trade/details")
    Observable<BaseResponse<MarketTradeListBean.ContentBean>> marketTradeDetail(@Body RequestBody requestBody);

    /**
     *  战队信用详情
     */
    @GET("api/user/team/assets/details")
    Observable<BaseResponse<TeamAssetsDetailsBean>> teamAssetsDetails();

    /**
     * 版本更新
     */
    @GET("api/upgrade/check")
    Observable<BaseResponse<AppNew>> getAppVersion(@Query("platform") int platform);
    /**
    * 报告类接口
    * */

    @GET("api/report/complete/check")
    Observable<BaseResponse<CheckCompleteBean>> isCompleteCheck();

    /**
     * Takes no arguments; the payload decodes as a List of ReportItemListBean rather than a single
     * object.
     */
    @GET("api/report/item/list")
    Observable<BaseResponse<List<ReportItemListBean>>> reportItemList();

    /**
     * Same shape as reportItemList but decodes a List of ReportTodayDataBean from the today/data
     * path.
     */
    @GET("api/report/today/data")
    Observable<BaseResponse<List<ReportTodayDataBean>>> reportTodayData();

    /**
     * POST whose content the caller builds as a RequestBody; Retrofit sends it exactly as given,
     * without running a converter.
     */
    @POST("api/report/item/history")
    Observable<BaseResponse<ReportItemHistoryBean>> reportItehistory(@Body RequestBody requestBody);

    /**
     * Update and create post to sibling paths under api/report/item/data and return an untyped
     * BaseResponse, so no payload type is decoded beyond BaseResponse itself.
     */
    @POST("api/report/item/data/update")
    Observable<BaseResponse> reportDataUpdate(@Body RequestBody requestBody);

    /**
     * Differs from reportDataUpdate only in the final path segment.
     */
    @POST("api/report/item/data/create")
    Observable<BaseResponse> reportDataCreate(@Body RequestBody requestBody);

    /**
     * 我的消息类接口
     * */
    @GET("api/message/list")
    Observable<BaseResponse<List<MessageListBean>>> messageList(@QueryMap ArrayMap<String,Object> map);

    @GET("api/notice/list")
    Observable<BaseResponse<List<NoticeListBean>>> NoticeList(@QueryMap ArrayMap<String,Object> map);

    /**
     * Decodes NotifyMsgUnreadNumBean; notidyUnreadNum reads the notice counterpart into the same
     * bean type.
     */
    @GET("api/message/unread/num")
    Observable<BaseResponse<NotifyMsgUnreadNumBean>> messageUnreadNum();

    /**
     * POST with no parameters: Retrofit still sends an empty request body, since POST requires
     * one.
     */
    @POST("api/message/read/all")
    Observable<BaseResponse> MsgAlreadyAllRead();

    /**
     * NoticeAlreadyRead, DeleteMsg and MsgAlreadyRead each take a caller-built RequestBody, so the
     * caller, not this interface, decides which identifiers go in it.
     */
    @POST("api/notice/read")
    Observable<BaseResponse> NoticeAlreadyRead(@Body RequestBody requestBody);

    /**
     * Removal is also a POST with a caller-built body rather than an HTTP DELETE.
     */
    @POST("api/message/remove")
    Observable<BaseResponse> DeleteMsg(@Body RequestBody requestBody);

    @POST("api/message/read")
    Observable<BaseResponse> MsgAlreadyRead(@Body RequestBody requestBody);

    /**
     * Shares NotifyMsgUnreadNumBean with messageUnreadNum but reads from api/notice/unread/num.
     */
    @GET("api/notice/unread/num")
    Observable<BaseResponse<NotifyMsgUnreadNumBean>> notidyUnreadNum();

    /*交易市场相关*/
    /**
     * 交易总数量
     */
    @GET("api/matching/trade/quantity/total")
    Observable<BaseResponse<Integer>> marketQuantityTotal();

    /**
     * 基准价格区间
     */
    @GET("api/release/reference/price")
    Observable<BaseResponse<MarketHomePriceIntervalBean>> marketPriceInterval();

    /**
     * 获取用户未完成交易单
     */
    @GET("api/unfinished/trade")
    Observable<BaseResponse<MarketUnfinishedTradeBean>> marketUnfinishedTrade();

    /**
     * 获取所有交易列表
     */
    @POST("api/assets/trade/list")
    Observable<BaseResponse<MarketTradeListBean>> marketTradeList(@Body RequestBody requestBody);

    /**
     * 交易历史列表
     */
    @POST("api/assets/trade/list")
    Observable<BaseResponse<MarketTradeListBean>> tradHistoryList(@Body RequestBody requestBody);

    /**
     * 创建挂卖单
     */
    @POST("api/release/create")
    Observable<BaseResponse<MarketUserReleaseTradeListBean.ContentBean>> marketCreateReleaseTrade(@Body RequestBody requestBody);

    /**
     * 获取用户所有交易
     */
    @GET("api/release/list")
    Observable<BaseResponse<MarketUserReleaseTradeListBean>> marketUserReleaseTradeList(@QueryMap ArrayMap<String, Object> arrayMap);

    /**
     * 买方确认收款
     */
    @POST("api/receive/confirm")
    Observable<BaseResponse> marketCollectionConfirm(@Body RequestBody requestBody);

    /**
     * Same request shape as the confirm calls on either side: a caller-built body and an untyped
     * BaseResponse result.
     */
    @POST("api/release/receive")
    Observable<BaseResponse> marketReceiveTrade(@Body RequestBody requestBody);

    /**
     * 卖方确认交易
     */
    @POST("api/release/confirm")
    Observable<BaseResponse> marketPaymentConfirm(@Body RequestBody requestBody);

    /**
     * 搜索挂卖单
     */
    @GET("api/release/search")
    Observable<BaseResponse<MarketUserReleaseTradeListBean.ContentBean>> searchReleaseTrade(@QueryMap ArrayMap<String, Object> arrayMap);

    /**
     * 挂卖单详情
     */
    @POST("api/release/details")
    Observable<BaseResponse<MarketUserReleaseTradeListBean.ContentBean>> marketReleaseTradeDetail(@Body RequestBody requestBody);


    /**
     *撤销订单业务(挂卖订单)
     */
    @POST("api/release/cancel")
    Observable<BaseResponse> marketCancelTrade(@Body RequestBody requestBody);

    /**
     * GET with no parameters that decodes a List of UserAccountListBean; the add, remove and
     * update calls below post to sibling paths under api/user/assets/account.
     */
    @GET("api/user/assets/account/list")
    Observable<BaseResponse<List<UserAccountListBean>>> userAccountLlist();
    /**
     * 存储用户的收款信息
     */
    @POST("api/user/assets/account/add")
    Observable<BaseResponse> userAccountAdd(@Body RequestBody requestBody);

    /**
     * 删除用户的收款信息
     */
    @POST("api/user/assets/account/remove")
    Observable<BaseResponse> userAccountRemove(@Body RequestBody requestBody);
    /**
     * 修改用户的收款信息
     */
    @POST("api/user/assets/account/update")
    Observable<BaseResponse> userAccountUpdate(@Body RequestBody requestBody);

    /**
     * Posts to api/trade/captcha/send, a separate path from sendVerifyCode's api/captcha/send;
     * both take a caller-built body.
     */
    @POST("api/trade/captcha/send")
    Observable<BaseResponse> tradeCaptchaSend(@Body RequestBody requestBody);

    /**
     * Although it fetches a result, this is a POST whose body the caller supplies; the reply
     * decodes as FinancialCertifyResultBean.
     */
    @POST("api/financial/certify/result")
    Observable<BaseResponse<FinancialCertifyResultBean>> financialCertifyResult(@Body RequestBody requestBody);

    /**
     * GET with no parameters whose payload decodes as AliPayBean; payStatusCheck below is likewise
     * parameterless and decodes PayStatusCheckBean.
     */
    @GET("api/payment/certify")
    Observable<BaseResponse<AliPayBean>> aliPay();

    @GET("api/payment/check")
    Observable<BaseResponse<PayStatusCheckBean>> payStatusCheck();




    /*赠送系统*/
    /**
     * 获取礼物列表
     */
    @GET("api/gift/list")
    Observable<BaseResponse<List<GiftListBean>>> giftList(@QueryMap ArrayMap<String,Object> giftListMap);
    /**
     * 创建礼物提交接口
     */
    @POST("api/gift/order/commit")
    Observable<BaseResponse<GiftOrderCommitBean>> giftOrderCommit(@Body RequestBody requestBody);

    /**
     * 获取赠送礼物订单列表
     */
    @POST("api/gift/order/list")
    Observable<BaseResponse<GiftOrderListBean>> giftOrderList(@Body RequestBody requestBody);

    /**
     * 获取赠送礼物订单详情
     */
    @POST("api/gift/order/detail")
    Observable<BaseResponse<GiftOrderListBean.ContentBean>> giftOrderDetail(@Body RequestBody requestBody);

    /*冻结信用*/
    @POST("api/credit/history")
    Observable<BaseResponse<CreditHistoryListBean>>creditHistoryList(@Body RequestBody requestBody);

    /**
     * Another bodyless POST, sent with an empty body and yielding an untyped BaseResponse.
     */
    @POST("api/credit/recovery")
    Observable<BaseResponse>creditRecovery();

    /**
     * POST with a caller-built body; the reply decodes as a single ExchangeListBean, not a List.
     */
    @POST("api/exchange/list")
    Observable<BaseResponse<ExchangeListBean>>exchanngeList(@Body RequestBody requestBody);

    /**
     * assetshistory and cityAssetshistory both decode AssetDetailBean and differ only in their
     * path, api/assets/history versus api/city/assets/history.
     */
    @POST("api/assets/history")
    Observable<BaseResponse<AssetDetailBean>>assetshistory(@Body RequestBody requestBody);

    /**
     * Decodes AssetsDetailsBean, the same bean as assetsDetial, but from api/team/assets/details.
     * teamAssetsDetails uses the different path api/user/team/assets/details and the bean
     * TeamAssetsDetailsBean.
     */
    @GET("api/team/assets/details")
    Observable<BaseResponse<AssetsDetailsBean>>assetsTeamDetial();

    @POST("api/city/assets/history")
    Observable<BaseResponse<AssetDetailBean>>cityAssetshistory(@Body RequestBody requestBody);

    /**
     * POST with a caller-built body decoding TeamListBean.
     */
    @POST("api/team/list")
    Observable<BaseResponse<TeamListBean>>userTeamList(@Body RequestBody requestBody);

    /**
     * Returns an untyped BaseResponse; complainDetail further down reads ComplainDetailBean from
     * api/complain/details.
     */
    @POST("api/complain/commit")
    Observable<BaseResponse>complainCommit(@Body RequestBody requestBody);

    /*地址簿*/
    @POST("api/address/add")
    Observable<BaseResponse>addressAdd(@Body RequestBody requestBody);

    /**
     * This and the other address writes (add, remove, set default) are POSTs with caller-built
     * bodies, while addressList is a parameterless GET.
     */
    @POST("api/address/update")
    Observable<BaseResponse>addressUpdate(@Body RequestBody requestBody);

    @POST("api/address/remove")
    Observable<BaseResponse>addressRemove(@Body RequestBody body);

    /**
     * Parameterless GET decoding a List of ShipiingAddressListBean.
     */
    @GET("api/address/list")
    Observable<BaseResponse<List<ShipiingAddressListBean>>>addressList();

    @POST("api/default/address/set")
    Observable<BaseResponse>addressSetDefault(@Body RequestBody body);

    /*投诉详情*/
    @POST("api/complain/details")
    Observable<BaseResponse<ComplainDetailBean>>complainDetail(@Body RequestBody body);

    /*知识课堂*/
    @GET("commercialCircle/newGuide")
    Observable<BaseResponse<List<InformationMenuBar>>>ClassRoom(@Query("categoryId") String categoryId);

    /*广告相关*/
    @GET("api/advertise/banners")
    Observable<BaseResponse<List<AdvertiseBannerBean>>>advertisBanners(@QueryMap ArrayMap<String, Object> arrayMap);

    /*UserProfileStatistics*/
    @GET("api/user/profile/statistics")
    Observable<BaseResponse>userProfileStatistics();

    /*资讯分类*/
    @GET("information/getInformationList")
    Observable<BaseResponse<List<InformationForMenu>>>getInformationMenuData(@Query("categoryId")String categoryId, @Query("uid")String uid);

    /**
     * Unlike the api/ endpoints, the information, search and commercialCircle paths sit directly
     * under the base URL; this one takes no arguments and decodes a List of InformationMenuBar.
     */
    @GET("information/informationCategories")
    Observable<BaseResponse<List<InformationMenuBar>>>InformationMenuBar();

    @GET("search/getCategories")
    Observable<BaseResponse<List<InformationMenuBar>>>SearchMenuBar(@Query("dis")String dis);

    /*商学院*/
    @GET("commercialCircle/getMaterials")
    Observable<BaseResponse<List<BusinessSchool>>>BusinessSchool(@Query("uid") String uid,@Query("page") String page,@Query("pageSize") String pageSize);

    /**
     * Returns the same InformationMenuBar list type as InformationMenuBar and SearchMenuBar, here
     * from the commercialCircle path.
     */
    @GET("commercialCircle/businessCategories")
    Observable<BaseResponse<List<InformationMenuBar>>>BusinessSchoolMenuBar();

    /*资讯*/
    @GET("information/todayRecommend")
    Observable<BaseResponse<InformationAll>>InformationAll(@Query("uid")String uid);

    /**
     * Both arguments are sent as query parameters, and the payload decodes as a plain String
     * rather than a bean.
     */
    @GET("information/collectInformation")
    Observable<BaseResponse<String>>IsCollectFlag(@Query("uid")String uid,@Query("informationId")String informationId);


    /*搜索*/
    @GET("search/keywordSearch0")
     Observable<BaseResponse<informationForsearch>> InformationForSearch(@Query("keyword")String keyword, @Query("categoryId")String categoryId, @Query("uid") String uid);

    @GET("search/keywordList")
    Observable<BaseResponse<List<String>>>getKeywordList(@Query("keyword") String keyword, @Query("cid") String cid);

    /**
     * page and pageSize are Strings, so callers pass already formatted numbers such as "1" and
     * "20"; each becomes its own query parameter.
     */
    @GET("search/recommendRandom0")
    Observable<BaseResponse<List<ReInformationListBean>>>ReInformationList(@Query("page") String page, @Query("pageSize") String pageSize, @Query("uid") String uid);

    /**
     * Java allows this overload and the one two methods below because their parameter lists
     * differ; both GET search/recommendRandom1, this one without categoryId.
     */
    @GET("search/recommendRandom1")
    Observable<BaseResponse<SchoolAllEntry>>RemarkSchoolList();

    /**
     * Four query parameters in declaration order: page, pageSize, keyword and categoryId; any null
     * one is omitted from the URL.
     */
    @GET("search/keywordSearch1")
    Observable<BaseResponse<SchoolAllEntry>>SchoolAllInformation(@Query("page") String page,@Query("pageSize") String pageSize,@Query("keyword")String keyword,@Query("categoryId") String categoryId);

    /**
     * Same path and result as the parameterless RemarkSchoolList, adding categoryId; passing null
     * makes the request identical to that overload.
     */
    @GET("search/recommendRandom1")
    Observable<BaseResponse<SchoolAllEntry>>RemarkSchoolList(@Query("categoryId") String categoryId);

    /**
     * Sent as a GET with uid and cid in the query string; the payload decodes as a String.
     */
    @GET("search/deleteHistory")
    Observable<BaseResponse<String>>DeleteHistorySearch(@Query("uid") String uid,@Query("cid") String cid);

    /**
     * Takes the same uid and cid pair as DeleteHistorySearch and decodes SearchHomeList.
     */
    @GET("search/toSearchIndex")
    Observable<BaseResponse<SearchHomeList>>getSearchHomeList(@Query("uid") String uid,@Query("cid") String cid);

    /**
     * GET with uid and materialId as query parameters; like IsCollectFlag, it decodes a String
     * payload.
     */
    @GET("commercialCircle/isLike")
    Observable<BaseResponse<String>>IsLike(@Query("uid") String uid,@Query("materialId")String materialId);
}
