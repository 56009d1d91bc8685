/*
 * Handles the server reply to a like toggle in the remark list. On success code 1, data "0" sets
 * the unliked icon. Any other data sets the liked icon only when the post's own isLike value is
 * "1". No like count is touched here.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.fennolix.app.R;
import com.fennolix.app.adapter.RemarkSchoolAdapter;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.BusinessSchool;

public class RemarkLikeObserver extends BaseObserver {
    public final ImageView likeView;
    public final RemarkSchoolAdapter adapter;
    public final BusinessSchool school;

    public RemarkLikeObserver(RemarkSchoolAdapter remarkSchoolAdapter, Context context, ImageView likeIcon, BusinessSchool school) {
        super(context);
        this.adapter = remarkSchoolAdapter;
        this.likeView = likeIcon;
        this.school = school;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object object) {
        BaseResponse br = (BaseResponse) object;
        super.onNext(br);
        Log.e("tag", "br--->" + br);
        if (br.getCode() == 1) {
            // The data must be a non-null String; otherwise the cast or equals throws.
            if (((String) br.getData()).equals("0")) {
                likeView.setImageDrawable(RemarkSchoolAdapter.getRemarkUnlikeContext(adapter).getResources().getDrawable(R.mipmap.img_zan_icon_n));

            } else {
                // This reads the model's flag as it is when the reply arrives. If the flag is
                // anything other than "1", the icon stays as it was.
                if (!school.getIsLike().equals("1")) {

                } else {
                    likeView.setImageDrawable(RemarkSchoolAdapter.getRemarkLikeContext(adapter).getResources().getDrawable(R.mipmap.img_zan_icon_s));

                }
            }


        }


    }
}
