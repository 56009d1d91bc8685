/*
 * Starts a search request when clicked, first showing a cancelable loading dialog. Search type "0"
 * requests the information list with the activity's page number and page size. Type "1" requests
 * the school list for the activity's category id. Each request gets an observer that holds this
 * listener and reaches the activity through it.
 */
package app.ui.callback;

import android.view.View;

import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.api.http.CommonDao;

public class SearchQueryClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchQueryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCancelableLoadingDialog();
        if (SearchActivity.getSearchType(activity).equals("0")) {
            // The paging values are passed as strings, e.g. page 1 and size 10 become "1" and
            // "10".
            CommonDao.getInstance().ReInformationList(activity, String.valueOf(SearchActivity.getPageNumber(activity)),
                    String.valueOf(SearchActivity.getPageSize(activity)), new SearchInformationObserver(this, activity));
        } else if (SearchActivity.getSearchType(activity).equals("1")) {
            CommonDao.getInstance().RemarkSchoolList(activity, SearchActivity.getCategoryId(activity),
                    new SearchSchoolObserver(this, activity));
        }
    }
}
