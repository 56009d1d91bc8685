/*
 * A bottom sheet with three share items that does no sharing itself. Each tap is turned into the
 * code 0, 1 or 2 by its label and handed to the onItemClick callback given at construction, and
 * then the dialog dismisses. On creation it also starts a CommonDao initMock request, whose data
 * is kept in the data field only when the response reports success.
 */
package com.fennolix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.R;
import com.fennolix.app.adapter.ShareDialogAdapter;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.InviteFriends;

import java.util.ArrayList;

public class ShareForInformationDialog extends Dialog {
    private Context context;
    /**
     * Called without a null check in the click handler, so a null passed to the constructor fails
     * on the first recognised tap.
     */
    private onItemClick onItemClick;
    /**
     * Stays null until a successful initMock response arrives, and also stays null after an error.
     */
    private InviteFriends data;
    public ShareForInformationDialog(@NonNull Context context,
                                     onItemClick onItemClick) {
        super(context, R.style.photo_dialog);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        // Started before the window and list are set up; the click handler does not wait for it.
        netinitMock();
        Window window =  getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottomDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        RecyclerView mRecyclerView = findViewById(R.id.dialog_share_recycler);

        findViewById(R.id.dialog_share_cancel).setOnClickListener(v -> dismiss());

        mRecyclerView.setLayoutManager(new GridLayoutManager(context,4));

        ArrayList<Json2DrawableBean> list = new ArrayList<>();
        list.add(new Json2DrawableBean("微信", R.drawable.shape_dialog_wechat));
        list.add(new Json2DrawableBean("朋友圈", R.drawable.shape_dialog_moments));
        list.add(new Json2DrawableBean("复制链接", R.drawable.shape_dialog_link));

        ShareDialogAdapter mAdapter = new ShareDialogAdapter(list);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((a,v,p)->{
            Json2DrawableBean item = (Json2DrawableBean) a.getItem(p);
            // Labels map to codes in list order, 0 to 2; any other label keeps -1, which no case
            // handles, so the callback is skipped and the dialog only dismisses.
            int type = -1;
            switch (item.getText()){
                case "微信":
                    type = 0;
                    break;
                case "朋友圈":
                    type = 1;
                    break;
                case "复制链接":
                    type = 2;
                    break;
                default:
                    break;
            }
            switch (type){
                case 0:
                    onItemClick.onClick(0);
                    break;
                case 1:
                    onItemClick.onClick(1);
                    break;
                case 2:
                    onItemClick.onClick(2);
                    break;
            }
            // Dismisses after every tap, including unrecognised labels.
            dismiss();
        });

    }

    /**
     * The observer's onNext calls super first and then keeps the payload only when isSuccess is
     * true; onError only delegates to super.
     */
    private void netinitMock() {
        CommonDao.getInstance().initMock(context, new BaseObserver<BaseResponse<InviteFriends>>(context) {
            @Override
            public void onNext(BaseResponse<InviteFriends> baseResponse) {
                super.onNext(baseResponse);
                if (baseResponse.isSuccess()) {
                    data = baseResponse.getData();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Receives 0, 1 or 2 for the tapped item; the dialog dismisses right after the call returns.
     */
    public interface onItemClick{
        void onClick(int type);
    }
}
