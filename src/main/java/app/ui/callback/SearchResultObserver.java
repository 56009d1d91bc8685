/*
 * Fills the keyword suggestion list in SearchActivity. When the response is successful and the
 * code is 1, the keyword items are replaced with the returned collection and the adapter is
 * refreshed. A code other than 1 or an unsuccessful response clears the list and shows a toast,
 * with a different message for each case. Errors only reach the base observer. The disposable is
 * stored through setDisposable5.
 */
package app.ui.callback;

import android.content.Context;

import app.ui.ToastUtil;

import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

import io.reactivex.disposables.Disposable;

import java.util.Collection;

public class SearchResultObserver extends BaseObserver {
    public final SearchActivity activity;

    public SearchResultObserver(SearchActivity searchActivity, Context context) {
        super( context );
        this.activity = searchActivity;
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
            if ( (((BaseResponse) bp).getCode() == 1) ) {
                // Both branches leave only the new data, so 2 old suggestions and 6 new ones end
                // as the 6.
                if ( activity.getKeywordItems().size() == 0 ) {
                    // Data is cast to a raw Collection and must be non-null for addAll.
                    activity.getKeywordItems().addAll( (Collection) ((BaseResponse) bp).getData() );
                } else {
                    activity.getKeywordItems().clear();
                    activity.getKeywordItems().addAll( (Collection) ((BaseResponse) bp).getData() );

                }
                activity.getKeywordAdapter().notifyDataSetChanged();
            } else {
                ToastUtil.showToast( "检索失败" );
                activity.getKeywordItems().clear();
                activity.getKeywordAdapter().notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast( "网络请求失败" );
            activity.getKeywordItems().clear();
            activity.getKeywordAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.setDisposable5( d );
    }
}
