package app.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.NotifyMsgUnreadNumBean;

import io.reactivex.disposables.Disposable;

public class MessageCountObserver extends BaseObserver {
    final HomeFragment host;

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    MessageCountObserver(HomeFragment homeFragment, Context context) {
        super(context);
        this.host = homeFragment;
    }

    @Override
    public void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        super.onNext(baseResponse);
        if (baseResponse.isSuccess() && baseResponse.getData() != null) {
            HomeFragment.setMessageUnread(this.host, ((NotifyMsgUnreadNumBean) baseResponse.getData()).getNum());
            if (HomeFragment.getMessageUnread(this.host) + HomeFragment.getNoticeUnread(this.host) > 0) {
                this.host.messageUnread.setVisibility(View.VISIBLE);
            } else {
                this.host.messageUnread.setVisibility(View.GONE);
            }
            TextView textView = this.host.messageUnread;
            StringBuilder sb = new StringBuilder();
            int messageUnread = HomeFragment.getMessageUnread(this.host);
            sb.append(HomeFragment.getNoticeUnread(this.host) + messageUnread);
            sb.append("");
            textView.setText(sb.toString());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        HomeFragment.setNoticeDisposable(this.host, disposable);
    }

}
