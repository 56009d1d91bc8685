/*
 * Applies the result of a collect toggle to InfoForWebActivity. With code 1, a data string of "0"
 * switches the collect icon to the unfocus drawable and "1" switches it to info_collect, each with
 * its own toast. Any other data string leaves the icon unchanged. Any other code shows a failure
 * toast. The disposable is passed to setDialog.
 */
package app.ui.callback;

import android.content.Context;
import android.util.Log;

import app.ui.ToastUtil;

import com.fennolix.app.R;
import com.fennolix.app.activity.InfoForWebActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

public class CollectObserver extends BaseObserver {
    public final InfoForWebActivity activity;

    public CollectObserver(InfoForWebActivity infoForWebActivity, Context context) {
        super(context);
        this.activity = infoForWebActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object value) {
        Object bp = value;
        super.onNext( bp );
        BaseResponse br = (BaseResponse) bp;
        Log.e( "tag", "br--->" + br );
        if ( br.getCode() == 1 ) {
            // With code 1, data is expected to be a non-null String; it is cast and compared
            // against the two values.
            if ( ((String) br.getData()).equals( "0" ) ) {
                ToastUtil.showToast( "已取消收藏" );
                activity.getCollectIcon().setImageDrawable( activity.getResources().getDrawable( R.drawable.unfocus ) );
            } else if ( ((String) br.getData()).equals( "1" ) ) {
                ToastUtil.showToast( "已收藏" );
                activity.getCollectIcon().setImageDrawable( activity.getResources().getDrawable( R.drawable.info_collect ) );

            }
        } else {

            ToastUtil.showToast( "收藏失败" );
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.setDialog( d );
    }
}
