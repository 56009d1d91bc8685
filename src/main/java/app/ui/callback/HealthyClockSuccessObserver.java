package app.ui.callback;

import android.content.Context;

import app.dialog.DismissDialog;
import app.ui.ImageLoader;
import app.ui.PrefsUtil;

import com.fennolix.app.activity.HealthyClockActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.CheckCompleteBean;

import java.util.Date;

public class HealthyClockSuccessObserver extends BaseObserver {

    public final HealthyClockActivity activity;

    public HealthyClockSuccessObserver(HealthyClockActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override public void onError(Throwable e) {
        super.onError(e);
    }

    @Override public void onNext(Object o) {
        BaseResponse response = ((BaseResponse<CheckCompleteBean>) o);
        super.onNext(response);
        if (response.isSuccess() && response.getData() != null) {
           // The dialog is shown once per user per day. The stored "Clock_Success" key is the date
           // prefix (the account) followed by today's formatted date, the same key Home writes.
           if (((CheckCompleteBean) response.getData()).isResult()) {  //若所有打卡都完成
               activity.getBaseContext();
               String todayKey = ImageLoader.getDatePrefix() + ImageLoader.formatDate(new Date());
               if (!PrefsUtil.getPreference("Clock_Success").equals(todayKey)) {
                   // The key is saved before the dialog is shown, so a repeat reply on the same
                   // day shows nothing.
                   PrefsUtil.savePreference("Clock_Success", todayKey);  //返回体内结果为true时，弹出打卡成功提醒
                   new DismissDialog(activity).show();
               }
            }
        }
    }
}
