/*
 * Shows search results in SearchActivity, hiding the loading view on every outcome. A successful
 * response with an empty information list shows the filter text and empties the items. A non-empty
 * list replaces the items, hides the filter text and shows the middle list. After either success
 * branch the re-information list goes to showRandomResults. An unsuccessful response empties the
 * items, shows the filter text and toasts. The disposable is stored through setDisposable7.
 */
package app.ui.callback;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.ui.ToastUtil;

import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.informationForsearch;

import io.reactivex.disposables.Disposable;

public class SearchInfoObserver extends BaseObserver {
    public final SearchActivity activity;

    public SearchInfoObserver(SearchActivity searchActivity, Context context) {
        super( context );
        this.activity = searchActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError( e );
        activity.getLoadingView().setVisibility( View.GONE );
    }

    @Override
    public void onNext(Object value) {
        Object bp = value;
        super.onNext( bp );
        activity.getLoadingView().setVisibility( View.GONE );
        if ( ((BaseResponse) bp).isSuccess() ) {
            // Data is cast to informationForsearch, and its information list must be non-null for
            // size to be read.
            if (((informationForsearch)((BaseResponse) bp).getData()).getInformationList().size() == 0) {
                activity.getFilterText().setVisibility( View.VISIBLE );
                activity.getInformationItems().clear();
                activity.getSearchMiddleAdapter().notifyDataSetChanged();
            } else {
                activity.getFilterText().setVisibility( View.GONE );
                // Both branches leave exactly the new list in the items; for example 3 old entries
                // and 5 new ones end as those 5.
                if ( activity.getInformationItems().size() == 0 ) {
                    activity.getInformationItems().addAll( ((informationForsearch)((BaseResponse) bp).getData()).getInformationList() );

                } else {
                    activity.getInformationItems().clear();
                    activity.getInformationItems().addAll( ((informationForsearch)((BaseResponse) bp).getData()).getInformationList() );

                }
                activity.getMiddleList().setVisibility( View.VISIBLE );
                activity.getSearchMiddleAdapter().notifyDataSetChanged();
                Log.e( "tag", "reInformation" + ((informationForsearch)((BaseResponse) bp).getData()).getReInformationList().size() );
            }
           // This runs after both success branches, so recommendations are shown even when the
           // main result list is empty.
           activity.showRandomResults(((informationForsearch)((BaseResponse) bp).getData()).getReInformationList());
        } else {
            activity.getFilterText().setVisibility( View.VISIBLE );
            activity.getInformationItems().clear();
            activity.getSearchMiddleAdapter().notifyDataSetChanged();
            ToastUtil.showToast( "请求失败" );
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.setDisposable7( d );
    }
}
