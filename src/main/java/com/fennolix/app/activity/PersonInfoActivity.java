/*
 * Edits the signed-in user's profile: avatar, nickname and city. Values are first shown from
 * MyApp.currentUser. Each edit opens a picker or dialog whose callback class calls back into
 * saveNickname, saveHeadPictureUrl or saveImproveInfo. Those send the change to the server, and
 * observers update the views through the getters. Callers store the request Disposables with the
 * setters, and onDestroy disposes them.
 */
package com.fennolix.app.activity;

import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.callback.PersonInfoPhotoCallback;
import app.ui.callback.PersonInfoNicknameCallback;
import app.ui.callback.PersonInfoHeadUrlObserver;
import app.ui.callback.PersonInfoNicknameObserver;
import app.ui.callback.CityPickerCallback;
import app.ui.callback.CityNameObserver;
import app.dialog.InputDialog2;
import app.common.CityDataHolder;
import app.common.GlideImageEngine;
import app.ui.ImageLoader;

import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class PersonInfoActivity extends FullActivity {
    public ImageView headImage;
    public TextView nickNameView, cityHint, cityView;
    public List<CustomCityData> options1Items;
    /**
     * Stored by callbacks and observers through the setters below; each is disposed in onDestroy
     * if set.
     */
    public Disposable disposableA, disposableB, disposableC, uploadDisposable;


    @Override
    public int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    public void initView() {
        // Falls back to an empty list, so options1Items is never null here and the later null
        // check always passes.
        options1Items = CityDataHolder.cities == null ? new ArrayList<>() : CityDataHolder.cities;

        ((TextView) findViewById(R.id.tv)).setText("个人资料");
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });

        headImage = findViewById(R.id.head_pic_view);
        nickNameView = findViewById(R.id.nickname_view);
        cityView = findViewById(R.id.city_view);
        cityView.setText(MyApp.currentUser.getCurrentCityName());
        cityHint = findViewById(R.id.city_hint);
        // The hint is visible only while the user has no city name.
        cityHint.setVisibility(MyApp.currentUser.getCurrentCityName().isEmpty() ? View.VISIBLE : View.GONE);
        findViewById(R.id.city).setOnClickListener(v -> {
            // The picker opens only while the city text is empty, so once a city is set it cannot
            // be changed from this screen.
            if (!cityView.getText().toString().isEmpty()) return;
            if (options1Items != null) {
                CustomCityPicker cityPicker = new CustomCityPicker(this);
                // Province and city wheels only, with no wrap-around scrolling and five rows
                // visible.
                CustomConfig customConfig = new CustomConfig.Builder()
                        .title("   ")//标题
                        .visibleItemsCount(5)//显示item 的数量
                        .setCityData(options1Items)
                        .provinceCyclic(false)//省份滚轮是否可以循环滚动
                        .cityCyclic(false)//城市滚轮是否可以循环滚动
                        .districtCyclic(false)//区县滚轮是否循环滚动
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)//显示类别
                        .build();
                customConfig.setCancelTextColorStr("#666666");
                customConfig.setConfirmTextColorStr("#578DF6");
                customConfig.setLineColor("#BBBBBB");
                cityPicker.setCustomConfig(customConfig);
                cityPicker.showCityPicker();
                // The listener is attached after the picker is shown; CityPickerCallback handles
                // the chosen entry.
                cityPicker.setOnCustomCityPickerItemClickListener(new CityPickerCallback(PersonInfoActivity.this));
            }
        });
        headImage.setOnClickListener(v -> {
            // Picks one image with a dimmed circular crop overlay and compresses it at quality 30,
            // then hands the result to PersonInfoPhotoCallback.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .circleDimmedLayer(true) // 启用圆形裁剪
                    .selectionMode(PictureConfig.SINGLE) // 单选
                    .isCompress(true)
                    .compressQuality(30)
                    .forResult(new PersonInfoPhotoCallback(PersonInfoActivity.this));
        });
        nickNameView.setText(MyApp.currentUser.getNickname());
        if (MyApp.currentUser.getHeadUrl() != null) {
            if (MyApp.currentUser.getHeadUrl().startsWith("http")) {
                ImageLoader.load(this, MyApp.currentUser.getHeadUrl(), headImage, R.mipmap.ic_default_head);
            } else {
                ImageLoader.load(this, "http://" + MyApp.currentUser.getHeadUrl(), headImage, R.mipmap.ic_default_head);
            }
        }
        findViewById(R.id.nickname).setOnClickListener(v -> {
            InputDialog2 dialog2 = new InputDialog2(this);
            dialog2.show();
            // hintView is checked for null before use; the input is prefilled with the current
            // nickname.
            if (dialog2.hintView != null) dialog2.hintView.setText("修改昵称");
            dialog2.fillInput(MyApp.currentUser.getNickname());
            dialog2.callback = new PersonInfoNicknameCallback(PersonInfoActivity.this);
        });
    }

    public final void saveNickname(String nickname) {
        // The nickname is also passed to the observer, so the response handler has the value that
        // was sent.
        CommonDao.getInstance().setNickname(this, nickname, new PersonInfoNicknameObserver(this, this, nickname));
    }


    public final void saveImproveInfo(ArrayMap<String, Object> map) {
        // The map holds the profile fields to update; CityNameObserver handles the response.
        CommonDao.getInstance().updateImproveInfo(this, map, new CityNameObserver(this, this));
    }


    public final void saveHeadPictureUrl(String url) {
        CommonDao.getInstance().updateHeadPictureUrl(this, url, new PersonInfoHeadUrlObserver(this, this, url));
    }

    /**
     * Getters let observers and callbacks update these views after a request finishes.
     */
    public ImageView getHeadImageView() {
        return headImage;
    }

    public TextView getNicknameTextView() {
        return nickNameView;
    }

    public TextView getCityTextView() {
        return cityView;
    }

    public TextView getCityHintTextView() {
        return cityHint;
    }

    public void setDisposableA(Disposable disposable) {
        disposableA = disposable;
    }

    public void setDisposableB(Disposable disposable) {
        disposableB = disposable;
    }

    public void setDisposableC(Disposable disposable) {
        disposableC = disposable;
    }

    public void setUploadDisposable(Disposable disposable) {
        uploadDisposable = disposable;
    }

    @Override
    public void onDestroy() {
        // The requests are disposed before super.onDestroy so their callbacks stop reaching views
        // that are being torn down.
        if (disposableA != null) disposableA.dispose();
        if (disposableB != null) disposableB.dispose();
        if (disposableC != null) disposableC.dispose();
        if (uploadDisposable != null) uploadDisposable.dispose();
        super.onDestroy();
    }
}
