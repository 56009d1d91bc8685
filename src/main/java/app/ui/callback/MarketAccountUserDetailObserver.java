/*
 * Copies a successful user-detail response into MyApp.currentUser. Certify, username, nickname,
 * realname and avatar map to their setters, the invite code goes to setUid, and the numeric id is
 * stored as text through setUserId. Null data or an unsuccessful response leaves the user
 * unchanged. Errors only reach the base observer. The disposable goes to storeDisposable.
 */
package app.ui.callback;

import android.content.Context;

import com.fennolix.app.MyApp;
import com.fennolix.app.activity.MarketAccountActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.UserDetailBean;

import io.reactivex.disposables.Disposable;

public class MarketAccountUserDetailObserver extends BaseObserver {
    public final MarketAccountActivity activity;

    public MarketAccountUserDetailObserver(MarketAccountActivity marketAccountActivity, Context context) {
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
        if ( ( (BaseResponse) bp).isSuccess() ) {
            UserDetailBean mList = (UserDetailBean) ((BaseResponse) bp).getData();
            if ( mList != null ) {
                MyApp.currentUser.setCertified( mList.getCertify() );
                MyApp.currentUser.setUserName( mList.getUsername() );
                MyApp.currentUser.setNickname( mList.getNickname() );
                // The invite code, not the numeric id, becomes the uid.
                MyApp.currentUser.setUid( mList.getInviteCode() );
                // String.valueOf turns an id of 42 into "42".
                MyApp.currentUser.setUserId( String.valueOf( mList.getId() ) );
                MyApp.currentUser.setHeadUrl( mList.getAvatar() );
                MyApp.currentUser.setRealname( mList.getRealname() );
            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        MarketAccountActivity.storeDisposable( activity, d );
    }
}
