/*
 * Handles the server reply to a like toggle on a post. On success code 1 it reads the data as "0"
 * or "1". It then sets the like icon to its unliked or liked image and moves the shown count down
 * or up by one, starting from the number the count view already shows.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.fennolix.app.R;
import com.fennolix.app.adapter.BusinessSchoolAdapter;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;

public class LikeCountObserver extends BaseObserver {
    public final ImageView likeIcon;
    public final BusinessSchoolAdapter adapter;
    public final TextView countView;

    public LikeCountObserver(BusinessSchoolAdapter businessSchoolAdapter, Context context, ImageView likeIcon, TextView countView) {
        super(context);
        this.adapter = businessSchoolAdapter;
        this.likeIcon = likeIcon;
        this.countView = countView;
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
        // Any other code, or any other data value, leaves the icon and the count unchanged.
        if (br.getCode() == 1) {
            // The data must be a String; anything else throws ClassCastException.
            if (((String) br.getData()).equals("0")) {
                likeIcon.setImageDrawable(BusinessSchoolAdapter.getLikeContext(adapter).getResources().getDrawable(R.mipmap.img_zan_icon_n));
                // For example, the text " 12 " is trimmed, parsed to 12 and shown as "11". Text
                // that is not a number throws NumberFormatException.
                countView.setText(String.valueOf(Integer.valueOf(countView.getText().toString().trim()) - 1));
            } else if (((String) br.getData()).equals("1")) {
                likeIcon.setImageDrawable(BusinessSchoolAdapter.getLikeContext(adapter).getResources().getDrawable(R.mipmap.img_zan_icon_s));
                countView.setText(String.valueOf(Integer.valueOf(countView.getText().toString().trim()) + 1));
            }
        }
    }
}
