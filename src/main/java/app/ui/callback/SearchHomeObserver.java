/*
 * Fills the search screen with search history and hot searches from the home search response. Both
 * error and response first call the activity's releaseResources. A null response or null data
 * stops there without touching the views. The history decides whether the empty layout is shown,
 * and the hot searches are passed on whenever data is present, even if that list is null.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.SearchHomeList;

import io.reactivex.disposables.Disposable;

/**
 * 搜索接口回调
 */
public class SearchHomeObserver extends BaseObserver {

    private final SearchActivity activity;

    public SearchHomeObserver(SearchActivity activity, Context view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.setDisposable3(disposable);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.releaseResources();
    }

    @Override
    public void onNext(Object value) {
        BaseResponse<SearchHomeList> response = (BaseResponse<SearchHomeList>) value;
        super.onNext(response);
        //回调释放资源
        activity.releaseResources();
        if (response == null || response.getData() == null) {
            return;
        }
        //数据显示
        //记录
        if (response.getData().getSearchHistories() == null || response.getData().getSearchHistories().size() == 0) {
            //关闭搜索布局
            activity.getEmptyLayout().setVisibility(View.GONE);
        } else {
            // The layout is shown only when there is at least one history entry; null or empty
            // history hides it.
            activity.getEmptyLayout().setVisibility(View.VISIBLE);
            //显示记录
            activity.showHistoryKeywords(response.getData().getSearchHistories());
        }
        //热门
        activity.showHotSearches(response.getData().getHotSearches());
    }
}
