/*
 * Checks an update response on the login screen and shows AppUpdateDialog only when four
 * conditions all hold. The server version code must exceed the installed one from
 * ImageLoader.getVersionCode, getUpdate must equal "Yes", and an APK URL must be present. The
 * "AppUpdate" preference must also differ from today's formatted date. A click that delivers a
 * view starts DownLoadService with the URL as "PATH". A null view stores today's date, so the
 * prompt is skipped for the rest of that day.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dialog.AppUpdateDialog;
import app.ui.ImageLoader;
import app.ui.PrefsUtil;

import com.fennolix.app.activity.LoginActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AppUpdateBean;
import com.fennolix.app.service.DownLoadService;

import java.util.Date;

public class LoginAppUpdateObserver extends BaseObserver {
    public final LoginActivity activity;

    public LoginAppUpdateObserver(LoginActivity loginActivity, Context context) {
        super( context );
        this.activity = loginActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError( e );
    }

    @Override
    public void onNext(Object value) {
        Object bp = value;
        super.onNext( bp );
        if ( bp != null && ((BaseResponse<AppUpdateBean>) bp).getData() != null ) {
            AppUpdateBean appUpdateBean = (AppUpdateBean) ((BaseResponse<AppUpdateBean>) bp).getData();
            String AppUpdate = PrefsUtil.getPreference( "AppUpdate" );
            // Example: installed 5, server 6, update "Yes", URL set and the preference holding
            // yesterday's date shows the dialog. The same response with today's date stored shows
            // nothing.
            if ( appUpdateBean.getNew_version_code() > ImageLoader.getVersionCode( activity ) && appUpdateBean.getUpdate().equals( "Yes" ) && appUpdateBean.getApk_file_url() != null && !AppUpdate.equals( ImageLoader.formatDate( new Date() ) ) ) {
                AppUpdateDialog appUpdateDialog = new AppUpdateDialog( activity );
                appUpdateDialog.show();
                appUpdateDialog.showUpdate( appUpdateBean );
                // The callback tells the two choices apart only by whether v is null.
                appUpdateDialog.setOnClickListener( (View v) -> {
                    if ( v!= null ) {
                        Intent intentService = new Intent( activity, DownLoadService.class );
                        intentService.putExtra( "PATH", appUpdateBean.getApk_file_url() );
                        activity.startService( intentService );
                    }
                    else
                        PrefsUtil.savePreference( "AppUpdate", ImageLoader.formatDate( new Date() ) );
                } );

            }
        }
    }
}
