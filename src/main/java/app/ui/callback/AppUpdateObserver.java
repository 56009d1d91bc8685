/*
 * Handles the server's app-update check for the settings screen. The activity's updating flag is
 * cleared on both success and error. When the server reports a higher version code with update set
 * to Yes, an update dialog appears, and clicking it starts DownLoadService with the APK URL.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;

import app.dialog.AppUpdateDialog;
import app.ui.ImageLoader;
import app.ui.ToastUtil;

import com.fennolix.app.activity.SettingActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AppUpdateBean;
import com.fennolix.app.service.DownLoadService;

// 观察者回调类
public class AppUpdateObserver extends BaseObserver {
    public final SettingActivity activity;

    public AppUpdateObserver(SettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The flag is reset on error too, so it does not stay set after a failed check.
        SettingActivity.setUpdating(activity,false);
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse response = (BaseResponse) obj;
        super.onNext(response);
        SettingActivity.setUpdating(activity,false);
        // A null response or null data shows neither the dialog nor the up-to-date toast.
        if (response != null && response.getData() != null) {

            AppUpdateBean data = (AppUpdateBean) response.getData();
            // Both conditions must hold. With installed code 11, server code 12 with update Yes
            // shows the dialog, while server code 12 with update No, or server code 11, shows the
            // toast instead.
            if (data.getNew_version_code() > ImageLoader.getVersionCode(activity) && data.getUpdate().equals("Yes")) {
                AppUpdateDialog dialog = new AppUpdateDialog(activity);
                dialog.show();
                dialog.showUpdate(data);
                dialog.setOnClickListener(view -> {
                    // A click that delivers a null view starts no download.
                    if (view != null) {
                        Intent service = new Intent(activity, DownLoadService.class);
                        service.putExtra("PATH", data.getApk_file_url());
                        activity.startService(service);
                    }
                });
            } else {
                ToastUtil.showToast("已经是最新版本");
            }
        }
    }
}
