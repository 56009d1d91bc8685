/*
 * Handles the delete-history response for SearchActivity. releaseResources runs on every onNext
 * and hideLoadingDialog on error. When isSuccess holds and the code is 1, the history keyword list
 * is cleared and the history layout is emptied and rebuilt. Other outcomes only show a toast. The
 * disposable is stored through setDisposable4.
 */
package app.ui.callback;

import android.content.Context;
import android.widget.TextView;

import app.ui.ToastUtil;

import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DeleteHistoryObserver extends BaseObserver {
    public final SearchActivity activity;

    public DeleteHistoryObserver(SearchActivity searchActivity, Context context) {
        super( context );
        this.activity = searchActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError( e );
        activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object value) {
        Object bp = value;
        super.onNext( bp );
        activity.releaseResources();
        if ( ((BaseResponse) bp).isSuccess() ) {
            if ( ((BaseResponse) bp).getCode() == 1 ) {
                ToastUtil.showToast( "删除成功" );
                activity.getHistoryKeywords().clear();
                activity.getHistoryLayout().removeAllViews();
                // This walks the list as it stands after clear, so with the steps in this order no
                // tag views are added and the layout ends empty. Each entry present would get a
                // tag view with spacing 15.
                for (String str : (List<String>) activity.getHistoryKeywords()) {
                    TextView textView = activity.createTagView( str );
                    activity.getHistoryLayout().addView( textView );
                    activity.getHistoryLayout().setChildSpacing( 15 );
                }
            } else {
                ToastUtil.showToast( "删除失败" );
            }
        } else {
            ToastUtil.showToast( "请求失败" );
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.setDisposable4( d );
    }
}
