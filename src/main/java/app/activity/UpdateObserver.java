/*
 * Decides from an update response whether to offer an app update. onNext shows AppUpdateDialog
 * only when four checks pass: the server's version code is above the installed one, the update
 * flag is "Yes", an APK URL is present, and the "AppUpdate" preference differs from today's
 * formatted date. The dialog's click callback then either starts DownLoadService or stores that
 * date.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;

import app.dialog.AppUpdateDialog;
import app.ui.ImageLoader;
import app.ui.PrefsUtil;

import com.fennolix.app.MainActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AppUpdateBean;
import com.fennolix.app.service.DownLoadService;

import java.util.Date;

public class UpdateObserver extends BaseObserver {
    public final MainActivity activity;

    public UpdateObserver(MainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onNext(Object object) {
        BaseResponse response = (BaseResponse) object;
        // The base observer handles the response before the update checks run.
        super.onNext(response);
        if (response != null && response.getData() != null) {
            AppUpdateBean appUpdateBean = (AppUpdateBean) response.getData();
            String appUpdate = PrefsUtil.getPreference("AppUpdate");
            if (appUpdateBean.getNew_version_code() > ImageLoader.getVersionCode(activity)) {
                if (appUpdateBean.getUpdate().equals("Yes")) {
                    if (appUpdateBean.getApk_file_url() == null) {
                        return;
                    }
                    // Example: if the preference holds the string formatDate produced for today,
                    // the dialog is skipped until formatDate returns a different string.
                    if (!appUpdate.equals(ImageLoader.formatDate(new Date()))) {
                        AppUpdateDialog dialog = new AppUpdateDialog(this.activity);
                        dialog.show();
                        dialog.showUpdate(appUpdateBean);
                        dialog.setOnClickListener(view -> {
                            // A non-null view starts the download with the APK URL in the "PATH"
                            // extra. A null view stores today's date, which the check above
                            // compares against.
                            if (view != null) {
                                Intent intent = new Intent(this.activity, DownLoadService.class);
                                intent.putExtra("PATH", appUpdateBean.getApk_file_url());
                                activity.startService(intent);
                            } else {
                                PrefsUtil.savePreference("AppUpdate", ImageLoader.formatDate(new Date()));
                            }
                        });
                    }
                }
            }
        }
    }
}
