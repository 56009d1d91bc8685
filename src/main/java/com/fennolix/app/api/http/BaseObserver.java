/*
 * Base RxJava observer that turns failed network calls into toasts or a forced return to the login
 * screen. onError maps HTTP status codes: 401 and 403 log out, 404 and 502 show fixed messages,
 * and other failures get a toast chosen by connectivity. onNext checks BaseResponse payloads whose
 * success flag is false and maps their business code to a message. Logging out clears the saved
 * token and starts LoginActivity in a fresh task, throttled through a shared Once tag so a burst
 * of failures launches it only once per second.
 */
package com.fennolix.app.api.http;

import android.content.Context;
import android.content.Intent;

import app.ui.NetworkUtils;
import app.ui.PrefsUtil;
import app.ui.ToastUtil;

import com.fennolix.app.activity.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import jonathanfinerty.once.Once;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Held for connectivity checks and for starting the login screen; the NEW_TASK flag below lets
     * a non-Activity context start it.
     */
    public Context context;
    public BaseObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        HttpException exception = null;
        // A failed cast is caught, so any non-HTTP throwable, such as a timeout or an offline
        // error, leaves exception null and falls to the connectivity branch.
        try {
            exception = (HttpException)e;
        }catch (Exception ex){
            ex.printStackTrace();
        }
        if(exception!=null){
            int code = exception.code();
            // For example, a 401 from an expired session clears the token and opens login, while a
            // 502 only shows the server-error toast.
            switch (code){
                case 403:
                    removeTokenGoLogin();
                    break;
                case 401:
                    // 无权限
                    removeTokenGoLogin();
                    break;
                case 404:
                    // A 404 is reported to the user as a general network problem rather than as a
                    // missing resource.
                    ToastUtil.showToast("网络异常，请稍后重试!");
                    break;
                case 502:
                    ToastUtil.showToast("服务器内部错误！");
                    break;
                // Any unlisted status, e.g. 500, gets one of two generic toasts depending on
                // whether the device currently has a network.
                default:
                    // 其他错误情况
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        ToastUtil.showToast("网络异常，请检查网络状态！");
                    }else {
                        ToastUtil.showToast("服务连接失败，请稍后重试!");
                    }
                    break;
            }
        }else {
            // Failures with no HTTP status take the same connectivity check as unlisted status
            // codes.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtil.showToast("网络异常，请检查网络状态！");
            }else {
                ToastUtil.showToast("服务连接失败，请稍后重试!");
            }
        }

    }

    @Override
    public void onNext(T t) {
        // Only BaseResponse payloads are inspected; any other result type passes through with no
        // effect here.
        if (t instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) t;
            // A false success flag routes the server's business code to errorCode, which shows the
            // matching toast.
            if (!baseResponse.isSuccess()){
                errorCode(baseResponse.getCode(),baseResponse.getMsg());
            }
        }

    }

    @Override
    public void onComplete() {

    }


    /**
     * Maps a business code to a fixed message and shows it as a toast. The switch below only
     * builds the text, and the single toast is shown at the end.
     */
    private void errorCode(int errorCode, String msg) {
        String message = "";
        // Codes are grouped by area, e.g. 1xxx for login and account, 4xxx for request parameters,
        // 6xxx for verification and messages, and 11xxx for trade orders. Some codes share text,
        // such as 9003 and 11013.
        switch (errorCode) {
            case 1001:
                message = "未登录，请在操作后登录";
                break;
            case 1002:
                message = "合伙人不存在";
                break;
            case 1003:
                message = "用户不存在";
                break;
            case 1004:
                message = "用户个人资料不存在";
                break;
            case 1005:
                message = "合伙人已存在";
                break;
            case 1006:
                message = "用户已是合伙人";
                break;
            case 1007:
                message = "上级不存在";
                break;
            case 1008:
                message = "城市不存在";
                break;
            // 1020 is the only business code that also logs out. The token is cleared before its
            // toast is shown.
            case 1020:
                removeTokenGoLogin();
                message = "token 失效需要重新登录";
                break;
            case 1021:
                message ="用户未认证";
                break;
            case 1901:
                message = "登录验证已过期";
                break;
            case 1902:
                message = "用户名或密码错误";
                break;
            case 1903:
                message = "无权访问";
                break;
            case 1904:
                message ="账号违规操作禁止登录";
                break;
            case 4000:
                message = "缺少参数";
                break;
            case 4001:
                message = "参数错误";
                break;
            case 4002:
                message = "手机号码无效";
                break;
            case 4003:
                message = "账号已注册";
                break;
            case 4004:
                message = "账号未注册";
                break;
            case 4005:
                message = "短信验证码错误";
                break;
            case 4006:
                message = "邀请码不存在";
                break;
            case 4007:
                message = "用户身份验证数据不存在";
                break;
            case 5000:
                message = "操作数据不存在";
                break;
            case 5001:
                message = "操作失败";
                break;
            case 5002:
                message = "请求超时";
                break;
            case 6000:
                message = "调用支付宝接口异常";
                break;
            case 6001:
                message = "支付宝验签过程失败";
                break;
            case 6002:
                message = "支付宝验签结果失败";
                break;
            case 6003:
                message = "实名用户不存在";
                break;
            case 6004:
                message = "获取支付宝认证令牌失败";
                break;
            case 6005:
                message = "用户已认证";
                break;
            case 6006:
                message = "用户实名认证未付款";
                break;
            case 6007:
                message = "获取认证结果异常";
                break;
            case 6008:
                message = "OSS文件上传异常";
                break;
            case 6009:
                message = "发送短信失败";
                break;
            case 6010:
                message = "消息不存在";
                break;
            case 6011:
                message = "通知不存在";
                break;
            case 6012:
                message = "通知已读";
                break;
            case 6013:
                message = "打卡任务不存在";
                break;
            case 6014:
                message = "打卡数据已存在";
                break;
            case 6015:
                message = "必填信息项未完善";
                break;
            case 6016:
                message = "发送短信限制";
                break;
            case 6017:
                message = "打卡数据不存在";
                break;
            case 6018:
                message = "身份证重复认证";
                break;
            case 6020:
                message = "用户实名已经付款";
                break;
            case 6021:
                message = "用户资产数据不存在";
                break;
            case 6022:
                message = "用户交易密码不存在";
                break;
            case 6023:
                message = "用户交易密码错误";
                break;
            case 6024:
                message = "用户认证频繁";
                break;
            case 6025:
                message = "15位身份证不允许实名";
                break;
            case 6026:
                message = "未满18周岁和80周岁以上不允许实名";
                break;
            case 6027:
                message = "用户对应的城市数据不存在";
                break;
            case 6028:
                message = "获取实名认证ID失败";
                break;
            case 6029:
                message = "查询实名认证结果失败";
                break;
            case 6030:
                message = "账户冻结中";
                break;
            case 6031:
                message = "灵芝碎片不足";
                break;
            case 7001:
                message = "用户团队数据不存在";
                break;
            case 9001:
                message = "请先设置交易密码";
                break;
            case 9002:
                message = "仙草基本数据不存在";
                break;
            case 9003:
                message = "元气晶不足";
                break;
            case 9004:
                message = "超过购买数量";
                break;
            case 10001:
                message = "应用程序版本数据不存在";
                break;
            case 11000:
                message = "价格超出区间";
                break;
            case 11001:
                message = "挂单不存在";
                break;
            case 11002:
                message = "无收款账户";
                break;
            case 11003:
                message = "有未完成订单，禁止操作";
                break;
            case 11004:
                message = "用户信用分低于6分禁止交易";
                break;
            case 11005:
                message = "单笔交易数量不能超过10000";
                break;
            case 11006:
                message = "订单不存在";
                break;
            case 11007:
                message = "付款确认不允许操作";
                break;
            case 11008:
                message = "收款确认不允许操作";
                break;
            case 11009:
                message = "用户信用超过6分";
                break;
            case 11010:
                message = "用户信用已恢复";
                break;
            case 11011:
                message = "无法取消当前交易";
                break;
            case 11012:
                message = "兑换数量超出限制";
                break;
            case 11013:
                message = "元气晶不足";
                break;
            case 11014:
                message = "灵芝碎片不足";
                break;
            case 11015:
                message = "此交易不能超过60分钟";
                break;
            case 11016:
                message ="实物不存在";
                break;
            case 11017:
                message = "用户收款账户异常";
                break;
            case 11018:
                message = "该订单无法接单";
                break;
            case 11019:
                message = "该交易订单没有申诉记录";
                break;
            case 11020:
                message ="该交易订单已有申诉记录";
                break;
            case 11021:
                message ="集市交易时间为09:00-21:00";
                break;
            case 11022:
                message = "兑换数量不能超过2个";
                break;
            case 11023:
                message ="身份证号码输入有误";
                break;
            default:
                // Unknown codes show a generic busy toast here and leave message empty, so the
                // check below adds no second toast.
                ToastUtil.showToast("业务繁忙");
                message = "";
                break;
        }
        // An empty message means the toast was already shown in the default branch.
        if (!message.isEmpty()) {
            ToastUtil.showToast(message);
        }
    }

    /**
     * 1秒内不执行多次
     */
    private  void removeTokenGoLogin(){
        // beenDone is true if this tag was marked within the last 1000 ms. Parallel requests
        // failing with 401 or 403 together therefore open login once, and markDone below stamps
        // the time only after a launch.
        boolean fastClick = Once.beenDone(1000L, "BaseObserver");//点击判断
        if(!fastClick){
            // Saving null under the token key is how the stored session is cleared before login
            // opens.
            PrefsUtil.savePreference("token",null);
            Intent intent=new Intent(context, LoginActivity.class);
            // CLEAR_TASK works only together with NEW_TASK. The pair wipes the existing back
            // stack, so Back from login cannot return to screens opened under the old session.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Once.markDone("BaseObserver");
        }
    }
}
