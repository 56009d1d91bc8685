/*
 * Fills both result lists of the search screen from a school-search response. After the base
 * handling and releaseResources, a successful response with code 1 replaces the remark-room list
 * with the information list and the remark-school list with the material list, notifying each
 * adapter. If both lists are empty, the not-found layout is shown as well. A success with another
 * code and a failed response each show a toast instead. An error only hides the loading dialog.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import app.ui.ToastUtil;

import com.fennolix.app.R;
import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.SchoolAllEntry;

import io.reactivex.disposables.Disposable;

public class SearchSchoolObserver extends BaseObserver {
    public final SearchQueryClickListener owner;

    public SearchSchoolObserver(SearchQueryClickListener owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        owner.activity.hideLoadingDialog();
    }

    @Override
    public void onNext(Object o) {
        BaseResponse<SchoolAllEntry> response = (BaseResponse<SchoolAllEntry>) o;
        super.onNext(response);
        owner.activity.releaseResources();
        if (response.isSuccess()) {
            if (response.getCode() == 1) {
                // The not-found layout needs both lists empty; one entry in either skips it, and
                // this method never hides it again.
                if (response.getData().getReInformationList().size() == 0 && response.getData().getReMaterialList().size() == 0) {
                    owner.activity.findViewById(R.id.not_found_layout).setVisibility(View.VISIBLE);
                }
                // Each list is cleared and refilled in place, not replaced, and
                // notifyDataSetChanged follows so the matching adapter redraws.
                SearchActivity.getRemarkRooms(owner.activity).clear();
                SearchActivity.getRemarkRooms(owner.activity).addAll(response.getData().getReInformationList());
                SearchActivity.getRemarkRoomAdapter(owner.activity).notifyDataSetChanged();
                SearchActivity.getRemarkSchools(owner.activity).clear();
                SearchActivity.getRemarkSchools(owner.activity).addAll(response.getData().getReMaterialList());
                SearchActivity.getRemarkSchoolAdapter(owner.activity).notifyDataSetChanged();
            } else {
                ToastUtil.showToast("数据错误");
            }
        } else {
            ToastUtil.showToast("网络请求失败");
        }
    }

    @Override
    public void onSubscribe(Disposable dialog) {
        // Uses setDisposable2, a separate setter from the setDisposable called by the information
        // search.
        SearchActivity.setDisposable2(owner.activity, dialog);
    }
}
