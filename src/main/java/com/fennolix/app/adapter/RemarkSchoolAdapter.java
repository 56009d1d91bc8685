/*
 * Binds each business school post in order: the header fields and like icon, then the body text
 * with a pre-draw hook that decides whether the expand control appears, then a three-column image
 * grid. Click handling lives in separate listener classes that receive this adapter. Those
 * listeners reach its Context through the static helpers, and they reach the like request through
 * praise.
 */
package com.fennolix.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageListAdapter;
import app.adapter.RemarkEllipsizeOnPreDrawListener;
import app.adapter.RemarkExpandClickListener;
import app.adapter.RemarkHelpClickListener;
import app.adapter.RemarkImageItemClickListener;
import app.adapter.RemarkLikeObserver;
import app.adapter.RemarkPraiseClickListener;
import app.ui.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.BusinessSchool;

import java.util.List;

/**
 * 推荐的商学院动态：头像、昵称、时间、两行收起的正文、图片格子，点赞与分享。
 */
public class RemarkSchoolAdapter extends BaseQuickAdapter<BusinessSchool, BaseViewHolder> {

    public RemarkSchoolAdapter(int layoutResId, List<BusinessSchool> data) {
        super(layoutResId, data);
    }

    /**
     * Each of these five helpers returns the adapter's own context, and they do not differ in
     * behaviour.
     */
    public static Context getDialogContext(RemarkSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getIntentContext(RemarkSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getLaunchContext(RemarkSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getRemarkLikeContext(RemarkSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getRemarkUnlikeContext(RemarkSchoolAdapter adapter) {
        return adapter.getContext();
    }

    // 点赞/取消点赞，结果由 RemarkLikeObserver 换图标
    public static void praise(RemarkSchoolAdapter adapter, String id, BusinessSchool school, ImageView iconView) {
        // MyApp.currentUser must be set, because its user id is read directly. The observer gets
        // the adapter, the icon view and the bean so it can update them when the request returns.
        CommonDao.getInstance().setIsLike(adapter.getContext(), MyApp.currentUser.getUserId(), id, new RemarkLikeObserver(adapter, adapter.getContext(), iconView, school));
    }

    @Override
    public void convert(BaseViewHolder helper, BusinessSchool item) {
        TextView text = helper.getView(R.id.text);
        TextView ellipsize = helper.getView(R.id.ellipsize);
        ImageView likeView = helper.getView(R.id.likeView);
        helper.setText(R.id.username, item.getUsername())
                .setText(R.id.time, item.getCreateAt())
                .setText(R.id.likeCount, item.getLikeCount())
                .setText(R.id.shareCount, item.getShareCount());
        ImageLoader.loadImage(getContext(), item.getHeadUrl(), (ImageView) helper.getView(R.id.userImage));
        // isLike is compared as the string "1". A null value or any other value shows the unliked
        // icon.
        likeView.setImageResource("1".equals(item.getIsLike()) ? R.mipmap.img_zan_icon_s : R.mipmap.img_zan_icon_n);
        // Listeners are replaced on every bind, so a recycled row never acts on the previous
        // post's bean.
        likeView.setOnClickListener(new RemarkPraiseClickListener(this, item, likeView));
        helper.getView(R.id.shareView).setOnClickListener(new RemarkHelpClickListener(this));
        text.setText(item.getText());
        // The text is set before the pre-draw listener is attached, so the listener measures this
        // post's body and not the recycled row's old text.
        text.getViewTreeObserver().addOnPreDrawListener(new RemarkEllipsizeOnPreDrawListener(this, text, ellipsize));
        ellipsize.setOnClickListener(new RemarkExpandClickListener(this, ellipsize, text));

        RecyclerView imageList = helper.getView(R.id.imageList);
        // A null or empty image list hides the grid. An empty list that is not null still goes on
        // below and builds an empty image adapter.
        imageList.setVisibility(item.getImgList() == null || item.getImgList().isEmpty() ? View.GONE : View.VISIBLE);
        if (item.getImgList() == null) {
            // Returning here leaves the grid's old adapter in place, but the grid is hidden by
            // this point.
            return;
        }
        // A new layout manager and image adapter are created on every bind. The image listener
        // carries the post so that taps know which post they belong to.
        imageList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ImageListAdapter imageAdapter = new ImageListAdapter(item.getImgList(), getContext());
        imageAdapter.listener = new RemarkImageItemClickListener(this, item);
        imageList.setAdapter(imageAdapter);
    }
}
