/*
 * Receives asset details for MineFragment, keeps the bean on the fragment and shows its base and
 * total machine values in the fragment's two machine text views. The subscription is stored in the
 * fragment's shared disposables field, overwriting whichever subscription was there before.
 */
package app.home;

import android.content.Context;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.AssetsDetailsBean;

import io.reactivex.disposables.Disposable;

public class AssetsObserver extends BaseObserver {
    public final MineFragment fragment;

    public AssetsObserver(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            if (response.getData() != null) {
                // Stored before the views are filled, because MineFragment's machine row click
                // reads this bean and does nothing while it is still null.
                fragment.assetsDetail = (AssetsDetailsBean) response.getData();
                fragment.baseMachineView.setText(fragment.assetsDetail.getUserBaseMachine());
                fragment.totalMachineView.setText(fragment.assetsDetail.getTotalAdditionMachine());
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        fragment.disposables = disposable;
    }
}
