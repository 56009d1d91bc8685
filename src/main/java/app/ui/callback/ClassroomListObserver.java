/*
 * Fills the classroom menu list from a server response, hiding the activity's cover view on both
 * success and error. With code 1 and non-empty data the room list is replaced by the data. Null
 * data, an empty list or any other code clears the list and shows a toast. Every onNext path ends
 * with notifyDataSetChanged, so the adapter always matches the list. The subscription is handed to
 * the activity through putDisposable.
 */
package app.ui.callback;

import android.content.Context;
import android.view.View;

import app.ui.ToastUtil;

import com.fennolix.app.activity.ClassroomActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.InformationMenuBar;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ClassroomListObserver extends BaseObserver {
    public final ClassroomActivity activity;

    public ClassroomListObserver(ClassroomActivity classroomActivity, Context context) {
        super( context );
        this.activity = classroomActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError( e );
        // Hidden on error as well, so the cover does not stay over the screen after a failed
        // request.
        activity.getCoverView().setVisibility( View.GONE );
    }

    @Override
    public void onNext(Object value) {
        Object bp = value;
        super.onNext( bp );
        activity.getCoverView().setVisibility( View.GONE );
        // The branch tests getCode() == 1 rather than isSuccess().
        if ( ((BaseResponse) bp).getCode() == 1 ) {
            if ( ((BaseResponse<List<InformationMenuBar>>) bp).getData() == null ) {
                ToastUtil.showToast( "服务器异常" );
                activity.getRoomMenus().clear();
                activity.getRoomAdapter().notifyDataSetChanged();
            } else if ( (((BaseResponse<List<InformationMenuBar>>) bp).getData()).size() == 0 ) {
                ToastUtil.showToast( "暂无数据" );
                activity.getRoomMenus().clear();
                activity.getRoomAdapter().notifyDataSetChanged();
            } else {
                // Clearing before addAll replaces the rows; without it a reload of 4 items over 4
                // old ones would show 8.
                activity.getRoomMenus().clear();
                activity.getRoomMenus().addAll( ((BaseResponse<List<InformationMenuBar>>) bp).getData() );
                activity.getRoomAdapter().notifyDataSetChanged();
            }
        } else {
            ToastUtil.showToast( "服务器异常" );
            activity.getRoomMenus().clear();
            activity.getRoomAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ClassroomActivity.putDisposable( activity, disposable );
    }
}
