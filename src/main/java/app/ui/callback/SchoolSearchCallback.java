/*
 * Image action listener for the business school adapter that ignores every image selection; the
 * search activity passed in is not stored.
 */
package app.ui.callback;

import com.fennolix.app.activity.SearchActivity;
import com.fennolix.app.adapter.BusinessSchoolAdapter;

import java.util.List;

public class SchoolSearchCallback implements BusinessSchoolAdapter.OnImageActionListener {

    public SchoolSearchCallback(SearchActivity activity) {
    }

    @Override
    public void onImageSelected(List<String> images, String currentImage, int selectPosition) {

    }
}
