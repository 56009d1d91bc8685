/*
 * Shows the user's shipping addresses in a vertical list and lets them pick, edit, delete or add
 * one. initView wires the adapter's child clicks and an AddressEditDialog, then calls
 * loadAddressList, which sends the list request through CommonDao. Add, update and remove requests
 * go through CommonDao with observer objects that each receive this activity. The static helpers
 * expose the list reload, the adapter and the inherited disposable field to outside code. When
 * opened with the selectItemAddress extra set to true, tapping an address returns it to the caller
 * under "itemAddress" and closes the screen.
 */
package com.fennolix.app.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ShippingAddressAddObserver;
import app.ui.callback.ShippingAddressDeleteObserver;
import app.ui.callback.ShippingAddressObserver;
import app.ui.callback.ShippingAddressRefreshObserver;
import app.dialog.AddressEditDialog;
import app.dialog.MessageDialog;

import com.fennolix.app.R;
import com.fennolix.app.adapter.ShippingAddressActAdapter;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.ShipiingAddressListBean;

import io.reactivex.disposables.Disposable;

/**
 * 收货地址管理
 */
public class ShippingAddressListActivity extends FullActivity {

    public ShippingAddressActAdapter addressAdapter;
    /**
     * Read once in initView from the intent extra, defaulting to false; only when true does a tap
     * on the address row return a result.
     */
    public boolean selectItemAddress;

    /**
     * Stores the subscription in the inherited disposable field and returns it unchanged;
     * storeDisposable, keepDisposable and saveDisposable below have identical bodies.
     */
    public static Disposable setDisposable(ShippingAddressListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable storeDisposable(ShippingAddressListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable keepDisposable(ShippingAddressListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public static Disposable saveDisposable(ShippingAddressListActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shipping_address_list;
    }

    /**
     * Sends the address-list request; the response goes to ShippingAddressObserver, not to this
     * method. initView calls it on first load and reloadAddressList calls it from outside.
     */
    public final void loadAddressList() {
        CommonDao.getInstance().addressList(this, new ShippingAddressObserver(this, this));
    }

    /**
     * Assigned in initView after the item-click listener that uses it is registered; that listener
     * reads it only when a click arrives, after initView has finished.
     */
    public AddressEditDialog addressDialog;

    @Override
    public void initView() {
        findViewById(R.id.btn_left).setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_head_title)).setText("收货地址");
        selectItemAddress = getIntent().getBooleanExtra("selectItemAddress", false);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressAdapter = new ShippingAddressActAdapter();
        recyclerView.setAdapter(addressAdapter);
        addressAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A null item ends the click handling with no action.
            ShipiingAddressListBean addressBean = (ShipiingAddressListBean) adapter.getItem(position);
            if (addressBean == null)
                return;
            // Both conditions must hold, so in non-selection mode a tap on the row body matches no
            // branch and is ignored.
            if (view.getId() == R.id.ll_address && selectItemAddress) {
                Intent intent = new Intent();
                intent.putExtra("itemAddress", addressBean);
                setResult(RESULT_OK, intent);
                finish();
            } else if (view.getId() == R.id.tv_address_edit) {
                // The dialog is shown and then bound to the tapped address; the add button binds
                // null instead.
                addressDialog.show();
                addressDialog.bindAddress(addressBean);
            } else if (view.getId() == R.id.tv_delete) {
                MessageDialog messageDialog = new MessageDialog(this);
                messageDialog.show();
                messageDialog.setTitleGravity(Gravity.CENTER);
                messageDialog.setTitleText("是否删除地址！");
                // The remove request is sent only when the user confirms in the message dialog,
                // using the id captured from the tapped item.
                messageDialog.setOnClickListener(message -> {
                    int id = addressBean.getId();
                    CommonDao.getInstance().addressRemove(this, id, new ShippingAddressRefreshObserver(ShippingAddressListActivity.this, ShippingAddressListActivity.this));
                });
            }
        });

        addressDialog = new AddressEditDialog(this);
        // The two checks are independent: a non-null request JSON sends an add, a non-null update
        // JSON sends an update whose response goes to ShippingAddressDeleteObserver, both run if
        // both are non-null, and nothing is sent if both are null.
        addressDialog.setOnParamClickListener((finallyRequestJson, finallyUpdateJson) -> {
            if (finallyRequestJson != null) {
                CommonDao.getInstance().addressAdd(this,
                        finallyRequestJson, new ShippingAddressAddObserver(this, this));
            }
            if (finallyUpdateJson != null) {
                CommonDao.getInstance().addressUpdate(this,
                        finallyUpdateJson, new ShippingAddressDeleteObserver(this, this));
            }
        });
        findViewById(R.id.add_address_btn).setOnClickListener(view -> {
            addressDialog.show();
            addressDialog.bindAddress((ShipiingAddressListBean) null);
        });
        // Runs last, after addressAdapter has been created and attached to the RecyclerView.
        loadAddressList();
    }

    /**
     * Static entry point that lets outside code trigger the same list reload.
     */
    public static void reloadAddressList(ShippingAddressListActivity activity) {
        activity.loadAddressList();
    }

    public static ShippingAddressActAdapter getAddressAdapter(ShippingAddressListActivity activity) {
        return activity.addressAdapter;
    }
}
