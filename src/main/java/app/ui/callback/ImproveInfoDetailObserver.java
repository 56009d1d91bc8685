/*
 * Fills ImproveInfoActivity's profile views from a successful UserDetailBean response. It also
 * copies the trade-password flag and the real name into MyApp.currentUser. Errors get only the
 * base handling, and the Disposable goes to setProgressDialog.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.ImproveInfoActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

public class ImproveInfoDetailObserver extends BaseObserver {

    public final ImproveInfoActivity activity;

    public ImproveInfoDetailObserver(ImproveInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object responseBody) {
        BaseResponse<UserDetailBean> response = (BaseResponse<UserDetailBean>) responseBody;
        super.onNext(response);

        if (response.isSuccess()) {
            if (response.isSuccess()) {
                UserDetailBean data = response.getData();
                // A successful response must carry data here, since data is dereferenced without a
                // null check.
                MyApp.currentUser.setTradePwd(data.isPin());
                // A certify value of 1 hides the agreement text; any other value, for example 0,
                // shows it.
                activity.getAgreementText().setVisibility(data.getCertify() == 1 ? View.GONE : View.VISIBLE);
                // 真实姓名和性别都已填写时显示姓名
                if (data.getRealname() != null && data.getGender() != null) {
                    activity.getGenderText().setVisibility(View.VISIBLE);
                    activity.getGenderText().setText(data.getRealname());
                    // The real name is cached on currentUser only when both the name and the
                    // gender are present.
                    MyApp.currentUser.setRealname(data.getRealname());
                } else {
                    activity.getGenderText().setVisibility(View.GONE);
                }
                // 判断是否填写过性别
                if (data.getGender() != null) {
                    activity.getBirthdayText().setVisibility(View.GONE);
                    // Gender 0 shows 男, 1 shows 女, and any other value sets empty text; the
                    // birthday text view is hidden once a gender is set.
                    activity.getNameText().setText(data.getGender() == 0 ? "男" : (data.getGender() == 1 ? "女" : ""));
                } else {
                    activity.getBirthdayText().setVisibility(View.VISIBLE);
                }
                // 设置生日
                activity.getPhoneText().setText(data.getBirthday());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setProgressDialog(disposable);
    }
}
