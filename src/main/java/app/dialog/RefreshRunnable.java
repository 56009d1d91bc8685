/*
 * Runs AddressEditDialog.loadAddressData for the handler's owner, on the new background thread
 * that RefreshHandler starts for it.
 */
package app.dialog;

/**
 * 地址数据刷新任务
 */
public class RefreshRunnable implements Runnable {
    public final RefreshHandler handler;

    public RefreshRunnable(RefreshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        AddressEditDialog.loadAddressData(handler.owner);
    }

}
