/*
 * Shows one notice or one message in detail, chosen by the intent's "type" extra. The notice path
 * reads a NoticeListBean from the "bean" extra, and the message path reads a MessageListBean from
 * the "MessageListBean" extra. The title fills both the action bar and the detail heading.
 */
package com.fennolix.app.activity;

import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.MessageListBean;
import com.fennolix.app.model.NoticeListBean;

public class NotifyMsgDetailActivity  extends FullActivity {


    public TextView titleView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_noti_mes_details;
    }

    @Override
    public void initView() {
        findViewById(R.id.action_bar_iv_back).setOnClickListener(v ->{
            finish();
        });
        titleView=findViewById(R.id.action_bar_tvTitle);
        if (getIntent() != null) {

            // The caller must supply a "type" extra, because it is compared without checking for
            // absence. A value other than "notice" or "message" leaves the detail views unset.
            if (getIntent().getStringExtra("type").equals("notice")) {

                NoticeListBean listBean = (NoticeListBean) getIntent().getSerializableExtra("bean");

                // If the notice bean is missing, the page stays empty apart from the back button.
                if (listBean != null) {
                    titleView.setText(listBean.getTitle());
                    ((TextView)findViewById(R.id.detail_main_title)).setText(listBean.getTitle());
                    ((TextView)findViewById(R.id.detail_data)).setText(listBean.getStartTime());
                    ((TextView)findViewById(R.id.detail_text)).setText(listBean.getContent());
                }
            } else if (getIntent().getStringExtra("type").equals("message")) {
                // Unlike the notice path, this bean is used without a null check, so callers must
                // always supply it.
                MessageListBean bean = (MessageListBean) getIntent().getSerializableExtra("MessageListBean");
                titleView.setText(bean.getTitle());
                ((TextView)findViewById(R.id.detail_main_title)).setText(bean.getTitle());
                ((TextView)findViewById(R.id.detail_data)).setText(bean.getSendTime());
                ((TextView)findViewById(R.id.detail_text)).setText(bean.getContent());
            }
        }

    }
}
