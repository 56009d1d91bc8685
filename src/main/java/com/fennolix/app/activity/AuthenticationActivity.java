/*
 * Runs real-name verification with a city picker. Tapping the certification button shows a loading
 * dialog and requests a verify token, which AuthenticationObserver handles. startRealIdentity runs
 * the face-verification SDK flow with a token and a certify id; on a passing result it asks the
 * backend for the outcome through queryVerifyResult and VerifyResultCallback. Tapping the content
 * text opens a province, city and district picker whose choice goes to AuthCityPickerListener. The
 * callback classes keep their subscriptions through the static setters.
 */
package com.fennolix.app.activity;

import android.view.View;
import android.widget.TextView;

import app.ui.callback.AuthenticationObserver;
import app.ui.callback.AuthCityPickerListener;
import app.ui.callback.VerifyResultCallback;
import app.ui.ToastUtil;

import com.alibaba.security.biometrics.theme.ALBiometricsConfig;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import io.reactivex.disposables.Disposable;

public class AuthenticationActivity extends FullActivity implements View.OnClickListener{
    public TextView titleTv;
    /**
     * The picker is created together with the activity, but it needs init(this) before
     * showCityPicker. initView does this through initCityPicker.
     */
    public CityPickerView cityPicker = new CityPickerView();

    //供回调类保存订阅
    public static Disposable setDisposable(AuthenticationActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable putDisposable(AuthenticationActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }


    public void requestVerifyToken(){
        // The loading dialog that onClick shows before this call is not dismissed here.
        CommonDao.getInstance().describeVerifyToken(this,new AuthenticationObserver(this,this));
    }

    public void initCityPicker(){

        cityPicker.init(this);
    }

    //实名认证
    public void startRealIdentity(String verifyToken,String certifyId){
        // The SDK is set up with a default config on every call, right before start, so the flow
        // does not depend on any earlier setup. initialize gets the activity, while start gets the
        // base context.
        ALBiometricsConfig config = new ALBiometricsConfig.Builder().build();
        CloudRealIdentityTrigger.initialize(this, config);

        //开启刷脸认证
        CloudRealIdentityTrigger.start(getBaseContext(), verifyToken, (result, onwardToken) -> {

            if (result == ALRealIdentityResult.AUDIT_PASS) {
                //查询结果

                //认证成功
                queryVerifyResult(certifyId);

                ToastUtil.showToast("认证成功");

            } else if (result == ALRealIdentityResult.AUDIT_FAIL) {
                //认证失败
                ToastUtil.showToast("认证失败");
            } else if (result == ALRealIdentityResult.AUDIT_NOT) {
                //未认证
                ToastUtil.showToast("未认证");

            }
        });

    }

    //结果查询
    public void queryVerifyResult(String certifyId){
        CommonDao.getInstance().describeVerifyResult(this,certifyId,new VerifyResultCallback(this,this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_authentication;
    }

    @Override
    public void initView() {
        titleTv = findViewById(R.id.content_tv);
        findViewById(R.id.btnCertification).setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);
        findViewById(R.id.content_tv).setOnClickListener(this);


        initCityPicker();


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //选择城市
            case R.id.content_tv:
                // The config is rebuilt on every tap. It gives a three-level wheel with five
                // visible rows and cyclic scrolling on every level, leaves out Hong Kong, Macau
                // and Taiwan, and uses item_view rows.
                CityConfig cityConfig = new CityConfig.Builder()
                        .title("选择城市")//标题
                        .visibleItemsCount(5)//显示item条数
                        .provinceCyclic(true)//省份滚轮是否可以循环滚动
                        .cityCyclic(true)//城市滚轮是否可以循环滚动
                        .districtCyclic(true)//区县滚轮是否循环滚动
                        .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS) // 显示类，只显示省份一级，显示省市两级，显示省市区三级
                        .setCustomItemLayout(R.layout.item_view)
                        .setCustomItemTextViewId(R.id.item_city_name_tv)
                        .setShowGAT(false)  //是否显示港澳台地区
                        .build();

                cityPicker.setConfig(cityConfig);
                cityPicker.setOnCityItemClickListener(new AuthCityPickerListener(this));
                cityPicker.showCityPicker();
                break;
            //实名认证
            case R.id.btnCertification:
                // The dialog is shown before the request, so it covers the network round trip.
                showLoadingDialog();
                requestVerifyToken();
                break;

            case R.id.btnBack:
                finish();
                break;
            default:
        }
    }


}
