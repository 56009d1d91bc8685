/*
 * Runs the settings screen for MyApp.currentUser: avatar, nickname, a three-row action list and a
 * logout button. Tapping the avatar opens a photo dialog that starts PictureSelector on the camera
 * or gallery, compressing at quality 30, and passes the result to a callback class. Tapping the
 * nickname opens an input dialog filled with the current nickname. uploadToOss, updateAvatarUrl
 * and changeNicknameRemote each send one CommonDao request and pass the reply to an observer bound
 * to this activity. The static accessors let those classes reach the views, the disposable and the
 * updating flag.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.SettingPictureResultListener;
import app.ui.callback.ImageSelectCallback;
import app.ui.callback.SettingCallbackListener;
import app.ui.callback.AppUpdateObserver;
import app.ui.callback.OssUploadObserver;
import app.ui.callback.HeadUrlObserver;
import app.ui.callback.NicknameObserver;
import app.dialog.PhotoPickDialog;
import app.dialog.MessageDialog2;
import app.dialog.VersionDialog;
import app.dialog.InputDialog2;
import app.common.GlideImageEngine;
import app.common.ActivityStack;
import app.ui.PrefsUtil;
import app.ui.ImageLoader;
import jonathanfinerty.once.Once;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.adapter.SettingActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.StatusWhileActivity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置界面
 */
public class SettingActivity extends StatusWhileActivity {
	public TextView nicknameView;
	public ImageView avatarView;
	/**
	 * Set true when an update check starts. While it is true, taps on the check-update row send
	 * nothing, and only setUpdating clears it.
	 */
	public boolean updating;

	//供回调类访问
	public static Disposable setDisposable(SettingActivity activity, Disposable disposable) {
		// All three setDisposable forms store into the same inherited disposable field and return
		// their argument, so the latest call wins.
		activity.disposable = disposable;
		return disposable;
	}

	public static Disposable setDisposable2(SettingActivity activity, Disposable disposable) {
		activity.disposable = disposable;
		return disposable;
	}

	public static Disposable setDisposable3(SettingActivity activity, Disposable disposable) {
		activity.disposable = disposable;
		return disposable;
	}

	public static ImageView getAvatarView(SettingActivity activity) {
		return activity.avatarView;
	}

	public static TextView getNicknameView(SettingActivity activity) {
		return activity.nicknameView;
	}

	public static boolean setUpdating(SettingActivity activity, boolean updating) {
		activity.updating = updating;
		return updating;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_setting;
	}

	@Override
	public void initView() {
		getIntent().getStringExtra("user_mobile");
		TextView title = (TextView) findViewById(R.id.top_bar_title);
		title.setText("设置");
		findViewById(R.id.lt_back).setOnClickListener(v -> finish());
		avatarView = findViewById(R.id.user_avatar_view);
		if (MyApp.currentUser.getHeadUrl() != null) {
			if (MyApp.currentUser.getHeadUrl().startsWith("http")) {
				ImageLoader.loadImageWithPlaceholder(this, MyApp.currentUser.getHeadUrl(), avatarView, R.mipmap.yk_11);
			} else {
				String url = "http://" + MyApp.currentUser.getHeadUrl();
				ImageLoader.loadImageWithPlaceholder(this, url, avatarView, R.mipmap.yk_11);
			}

		}
		nicknameView = findViewById(R.id.user_nickname_view);
		nicknameView.setText(MyApp.currentUser.getNickname());
		avatarView.setOnClickListener(v -> {
			PhotoPickDialog photoPickDialog = new PhotoPickDialog(SettingActivity.this);
			photoPickDialog.show();
			// The dialog reports the choice as a string. "photograph" opens the camera, and
			// "album" opens a single-choice gallery with circleDimmedLayer on; any other value
			// does nothing.
			photoPickDialog.setOnParamClickListener(param -> {
				if (param.equals("photograph")) {
					PictureSelector.create(SettingActivity.this)
							.openCamera(PictureMimeType.ofImage())
							.imageEngine(GlideImageEngine.getInstance())
							.isCompress(true)
							.compressQuality(30)
							.forResult(new SettingPictureResultListener(this));
				} else if (param.equals("album")) {

					PictureSelector.create(SettingActivity.this)
							.openGallery(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance())
							.circleDimmedLayer(true)
							.selectionMode(PictureConfig.SINGLE)
							.isCompress(true)
							.compressQuality(30)
							.forResult(new ImageSelectCallback(this));
				}

			});
		});

		findViewById(R.id.user_nickname_layout).setOnClickListener(v -> {
			InputDialog2 dialog = new InputDialog2(SettingActivity.this);
			dialog.show();
			if (dialog.hintView != null) {
				dialog.hintView.setText("修改昵称");
			}
			dialog.fillInput(MyApp.currentUser.getNickname());
			dialog.callback = new SettingCallbackListener(this);
		});
		List<String> settingLists = new ArrayList<>();
		settingLists.add("登录密码");
		settingLists.add("检查更新");
		settingLists.add("关于耀健康");
		RecyclerView settingRecycler = findViewById(R.id.user_setting_recycler);
		settingRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		SettingActAdapter mSettActAdapter = new SettingActAdapter(settingLists);
		settingRecycler.setAdapter(mSettActAdapter);
		mSettActAdapter.setOnItemClickListener((adapter1, view, position) -> {
			// Rows are matched by their text, not their position, so renaming a label in
			// settingLists needs the same change in the case labels.
			String data = (String) adapter1.getItem(position);
			if (data != null) {
				switch (data) {
					case "登录密码":
						startActivitySafely(new Intent(this, UpdatePassWordActivity.class));
						break;
					case "个人资料":
						startActivitySafely(new Intent(this, PersonInfoActivity.class));
						break;
					case "收货地址":
						openActivity(SettingActivity.this, ShippingAddressListActivity.class);
						break;
					case "检查更新":
						if (!updating) {
							updating = true;
							CommonDao.getInstance().updateApk(this, new AppUpdateObserver(this, this));
						}
						break;
					case "关于耀健康":
						Intent intent = new Intent(this, VersionActivity.class);
						startActivitySafely(intent);
						break;
					default:
						VersionDialog dialog = new VersionDialog(SettingActivity.this);
						dialog.show();
						break;
				}
			}


		});


		findViewById(R.id.setting_logout).setOnClickListener(v -> {
			MessageDialog2 dialog = new MessageDialog2(this);
			dialog.show();
			// Confirming logout finishes this screen and all others except the main one, and
			// clears every Once flag. It then blanks the stored user name and token and opens
			// LoginActivity, still using this activity as the context after finish().
			dialog.setOnClickListener(v1 -> {
				finish();
				ActivityStack.finishAllExceptMain();
				Once.clearAll();
				PrefsUtil.savePreference("UserName", "");
				PrefsUtil.savePreference("token", "");
				startActivitySafely(new Intent(this, LoginActivity.class));
			});
		});
	}

	/**
	 * Sends the new avatar URL and also gives HeadUrlObserver picUrl, so the value is at hand when
	 * the reply arrives.
	 */
	public final void updateAvatarUrl(String picUrl) {
		CommonDao.getInstance().updateHeadPictureUrl(this, picUrl, new HeadUrlObserver(this, this, picUrl));
	}

	/**
	 * Uploads the file at desPath; this method does not change avatarView itself.
	 */
	public final void uploadToOss(String desPath) {
		CommonDao.getInstance().ossUpload(this, desPath, new OssUploadObserver(this, this));
	}

	public final void changeNicknameRemote(String mobile) {

		// Sends mobile to CommonDao.setNickname and gives NicknameObserver the same string along
		// with the reply.
		CommonDao.getInstance().setNickname(this, mobile, new NicknameObserver(this, this, mobile));
	}
}
