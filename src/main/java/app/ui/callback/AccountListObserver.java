/*
 * Handles the account-list response for MarketAccountActivity. A successful response with a
 * non-empty list marks the current user as having added an account, loads the list into the
 * activity's account adapter, and then appends a placeholder row for account type 1 and for type 2
 * when the list has none of that type. The subscription is handed to the activity through
 * setDisposable.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.MarketAccountActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserAccountListBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AccountListObserver extends BaseObserver {
    public final MarketAccountActivity activity;

    public AccountListObserver(MarketAccountActivity marketAccountActivity, Context context) {
        super( context );
        this.activity = marketAccountActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError( e );
    }

    @Override
    public void onNext(Object value) {
        Object bp = value;
        super.onNext( bp );
        if ( ((BaseResponse) bp).isSuccess() ) {
            List<UserAccountListBean> mList = (List<UserAccountListBean>) ((BaseResponse) bp).getData();
            // Null or empty data returns before any change, so the adapter keeps its old rows and
            // the user flag is not set.
            if ( mList == null || mList.isEmpty() ) {
                return;
            }
            MyApp.currentUser.setAddAccount( true );
            MarketAccountActivity.getAccountAdapter( activity ).setNewData( mList );
            boolean isRealName = false;
            boolean isBankBind = false;
            // Example: a list holding only type 1 sets isRealName alone, so one placeholder of
            // type 2 is appended below.
            for (UserAccountListBean bean : mList) {
                if ( bean.getAccountType() == 1 ) {
                    isRealName = true;
                }
                if ( bean.getAccountType() == 2 ) {
                    isBankBind = true;
                }
            }
            if ( !isRealName )
                MarketAccountActivity.getAccountAdapter( activity ).addData( new UserAccountListBean( 1 ) );
            if ( !isBankBind )
                MarketAccountActivity.getAccountAdapter( activity ).addData( new UserAccountListBean( 2 ) );
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        MarketAccountActivity.setDisposable( activity, d );
    }
}
