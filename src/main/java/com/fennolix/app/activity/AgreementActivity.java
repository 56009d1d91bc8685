/*
 * Shows one of three text screens chosen by the integer "type" extra. On the type 2 screen the
 * user can go on to PaymentAuthenticationActivity; on the others the user can only leave. initView
 * reads the extra, binds the views and calls updateByType, which sets the titles and shows or
 * hides the next icon and the action button.
 */
package com.fennolix.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

public class AgreementActivity extends FullActivity implements View.OnClickListener{
    public int type;
    public TextView titleTv;
    public ImageView nextIv;
    public TextView subTitleTv;
    public TextView centerTv;
    public TextView actionTv;

    @Override
    public int getLayoutId() {
        return R.layout.act_agreement;
    }

    @Override
    public void initView() {
        // -1 marks a missing extra. Returning here leaves every view field null and attaches no
        // listener, so updateByType must not run in that case.
        type = getIntent().getIntExtra("type",-1);
        if(type == -1) return;

        findViewById(R.id.btnOk).setOnClickListener(this);
        findViewById(R.id.btnBack).setOnClickListener(this);
        titleTv = findViewById(R.id.title);
        nextIv = findViewById(R.id.icon_next);
        subTitleTv = findViewById(R.id.sub_title);
        centerTv = findViewById(R.id.text);
        // actionTv and the btnOk listener use the same view, so hiding actionTv also removes the
        // only way to reach the next step.
        actionTv = findViewById(R.id.btnOk);

        updateByType();
    }


    //1 用户协议，2 授权申明，3 隐私政策
    public void updateByType(){
        // Any type other than 1, 2 or 3 changes nothing and keeps the layout's default texts and
        // visibilities.
        if(type == 1){
            titleTv.setText("用户协议");
            subTitleTv.setText("示例应用用户服务协议");
            nextIv.setVisibility(View.GONE);
            actionTv.setVisibility(View.GONE);
        }else if(type == 2){
            titleTv.setText("授权申明");
            subTitleTv.setText("授权申明");
            // Only type 2 sets the body text; types 1 and 3 keep what the layout provides.
            centerTv.setText(R.string.publish_content);
            nextIv.setVisibility(View.VISIBLE);
            actionTv.setVisibility(View.VISIBLE);
        }else if(type == 3){
            titleTv.setText("隐私政策");
            subTitleTv.setText("示例应用用户隐私政策");
            nextIv.setVisibility(View.GONE);
            actionTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //下一步
            case R.id.btnOk:
                openActivity(getBaseContext(),PaymentAuthenticationActivity.class);
                // Because this screen finishes after the launch, going back from the payment
                // screen does not return here.
                finish();
                break;
            case R.id.btnBack: //back
                finish();
                break;
            default:
        }
    }
}
