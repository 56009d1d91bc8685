/*
 * Binds BusinessSchool posts to rows: counts, author avatar, like state, collapsible text, and
 * either one large image or a three-column image grid. Click handling lives in separate listener
 * objects, and each is constructed with this adapter. The static accessors expose its context,
 * callback and setLike to code outside the class. setLike sends the like request through CommonDao
 * and passes the row's icon and count views to a LikeCountObserver.
 */
package com.fennolix.app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BigImageClickListener;
import app.adapter.BigImageItemClickListener;
import app.adapter.EllipsizeOnPreDrawListener;
import app.adapter.ExpandTextClickListener;
import app.adapter.ImageListAdapter;
import app.adapter.LikeCountObserver;
import app.adapter.SchoolImageClickListener;
import app.adapter.SchoolLikeClickListener;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.model.BusinessSchool;
import com.fennolix.app.view.CircleImageView;

import java.util.List;

public class BusinessSchoolAdapter extends BaseQuickAdapter<BusinessSchool, BaseViewHolder> {

    /**
     * These three fields hold only the most recently bound row's grid, adapter and layout manager,
     * because each convert call overwrites them.
     */
    public RecyclerView imageList;
    public ImageListAdapter imageAdapter;
    public GridLayoutManager imageLayoutManager;
    /**
     * Set once in the constructor; its method takes the url list, the chosen url and a position.
     */
    public OnImageActionListener callback;

    /**
     * Static bridge to the instance method setLike.
     */
    public static void callSetLike(BusinessSchoolAdapter adapter, String id, BusinessSchool item, ImageView iv, TextView tv) {
        adapter.setLike(id, item, iv, tv);
    }

    /**
     * These six context getters all return the same adapter context.
     */
    public static Context getImageContext(BusinessSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getLikeContext(BusinessSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getPreviewContext(BusinessSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getShareContext(BusinessSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getCommentContext(BusinessSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static Context getDetailContext(BusinessSchoolAdapter adapter) {
        return adapter.getContext();
    }

    public static OnImageActionListener getCallback(BusinessSchoolAdapter adapter) {
        return adapter.callback;
    }

    public BusinessSchoolAdapter(int layoutResId, List<BusinessSchool> data, OnImageActionListener callback) {
        super(layoutResId, data);
        this.callback = callback;
    }

    @Override
    public void convert(BaseViewHolder helper, BusinessSchool item) {
        TextView text = helper.getView(R.id.text);
        TextView ellipsize = helper.getView(R.id.ellipsize);
        TextView likeCount = helper.getView(R.id.likeCount);
        ImageView likeView = helper.getView(R.id.likeView);
        TextView shareCount = helper.getView(R.id.shareCount);
        ImageView shareView = helper.getView(R.id.shareView);
        CircleImageView userImageView = helper.getView(R.id.userImage);
        ImageView bigImageView = helper.getView(R.id.bigImageView);
        likeCount.setText(item.getLikeCount());
        shareCount.setText(item.getShareCount());

        Glide.with(getContext()).load(item.getHeadUrl()).into(userImageView);

        // 0:未点赞 1：已点赞
        if (item.getIsLike().equals("1"))
            likeView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.red_heart));
        else if (item.getIsLike().equals("0")) {
            likeView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.black_heart));
        }

        // getIsLike must be non-null here or equals throws. A value other than "1" or "0" leaves
        // the icon unchanged, so a recycled row keeps the previous post's heart.
        likeView.setOnClickListener(new SchoolLikeClickListener(this, item, likeView, likeCount));

        // The pre-draw listener is registered before the new text is set below, so it runs on the
        // next draw with this post's text.
        text.getViewTreeObserver().addOnPreDrawListener(new EllipsizeOnPreDrawListener(this, text, ellipsize));

        ellipsize.setOnClickListener(new ExpandTextClickListener(this, ellipsize, text));

        // The share icon's click is handled by a SchoolImageClickListener given the post and the
        // row holder.
        shareView.setOnClickListener(new SchoolImageClickListener(this, item, helper));

        text.setText(item.getText());
        helper.setText(R.id.username, item.getUsername());
        helper.setText(R.id.time, item.getCreateAt());

        imageList = helper.getView(R.id.imageList);

        // The image count picks the layout: more than one uses the grid, exactly one loads into
        // bigImageView, and zero hides both. For example, 4 urls fill two grid rows of 3 and 1.
        // getImgList must be non-null.
        if (item.getImgList().size() > 1) {
            bigImageView.setVisibility(View.GONE);
            imageList.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are made on every bind, so the grid never shows a
            // previous post's images.
            imageLayoutManager = new GridLayoutManager(getContext(), 3);
            imageList.setLayoutManager(imageLayoutManager);

            imageAdapter = new ImageListAdapter(item.getImgList(), getContext());
            imageList.setAdapter(imageAdapter);
            // Taps inside the grid go to a BigImageItemClickListener bound to this post.
            imageAdapter.listener = new BigImageItemClickListener(this, item);

        } else if (item.getImgList().size() == 0) {
            // With no images both the grid and bigImageView are hidden.
            imageList.setVisibility(View.GONE);
            bigImageView.setVisibility(View.GONE);
        } else if (item.getImgList().size() == 1) {
            imageList.setVisibility(View.GONE);
            bigImageView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(item.getImgList().get(0)).into(bigImageView);
        }

        // Set on every bind; since a GONE view receives no taps, it takes effect only in the
        // single-image case.
        bigImageView.setOnClickListener(new BigImageClickListener(this, item));
    }

    /**
     * Sends the current user's id from MyApp.currentUser, which must be set, together with type.
     * The observer gets this row's icon and count views so the response can update them.
     */
    public final void setLike(String type, BusinessSchool school, ImageView imageView, TextView textView) {
        CommonDao.getInstance().setIsLike(getContext(), MyApp.currentUser.getUserId(), type, new LikeCountObserver(this, getContext(), imageView, textView));
    }

    public interface OnImageActionListener {
        void onImageSelected(List<String> urls, String url, int pos);
    }
}
