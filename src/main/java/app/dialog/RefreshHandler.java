/*
 * Drives address data loading for an AddressEditDialog by message code. Code 1 starts one
 * background thread running RefreshRunnable, code 2 records on the owner that the data has loaded,
 * and other codes are ignored.
 */
package app.dialog;

import android.os.Handler;
import android.os.Message;

/**
 * 地址数据加载
 */
public class RefreshHandler extends Handler {
    public final AddressEditDialog owner;

    public RefreshHandler(AddressEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // 启动加载线程
                if (AddressEditDialog.getLoadThread(owner) == null) {
                    AddressEditDialog.setLoadThread(owner, new Thread(new RefreshRunnable(this)));
                    AddressEditDialog.getLoadThread(owner).start();
                }
                break;
            case 2:
                // 标记已加载
                AddressEditDialog.setDataLoaded(owner, true);
                break;
        }
    }
}
