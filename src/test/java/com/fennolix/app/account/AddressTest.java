/*
 * Tests the shipping-address list that is opened from the Mine tab. Each test signs in its own
 * user, opens the list through openMine and follow, and adds addresses with the edit dialog that
 * fillAndSave fills in. withOneAddress chains openAddresses and fillAndSave, then waits for the
 * adapter to hold one item, so later steps can use row 0. Rows are read through row, which runs a
 * layout pass first so the view holder exists. The last test opens the gift order screen on its
 * own and hands the list screen's result back to it by hand.
 */
package com.fennolix.app.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AddressEditDialog;

import com.fennolix.app.R;
import com.fennolix.app.activity.ShippingAddressListActivity;
import com.fennolix.app.activity.shopping.ReplacementObjectsActivity;
import com.fennolix.app.model.GiftListBean;
import com.fennolix.app.model.ShipiingAddressListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The address list, add, edit, delete, pick one for a gift order. */
public class AddressTest extends AccountHarness {

    /**
     * Signs in first, because openMine waits for the signed-in user's detail. The title check
     * confirms the right screen opened before callers touch its list.
     */
    private ShippingAddressListActivity openAddresses(String mobile) {
        signIn(mobile);
        tap(openMine(), R.id.tv_menu_address);
        ShippingAddressListActivity addresses = follow(ShippingAddressListActivity.class);
        assertEquals("收货地址", text(addresses, R.id.tv_head_title));
        return addresses;
    }

    /** Fills the open form (area: first province, city and county of province.json) and saves it. */
    private static void fillAndSave(ShippingAddressListActivity addresses, String addressee) {
        AddressEditDialog form = addresses.addressDialog;
        // Waits for the dialog's dataLoaded flag, so the area picker has entries when it is
        // confirmed.
        await(() -> form.dataLoaded);
        ((EditText) form.findViewById(R.id.addr_edit_addressee)).setText(addressee);
        ((EditText) form.findViewById(R.id.addr_edit_mobile)).setText("13700000000");
        ((EditText) form.findViewById(R.id.addr_edit_address)).setText("长安街1号");
        // The picker is confirmed without moving it, so it keeps its first entries, which the next
        // assertion expects to read 北京市 北京市 东城区.
        tap(form, R.id.addr_edit_area);
        confirmPicker();
        assertEquals("北京市 北京市 东城区", text(form.findViewById(R.id.addr_edit_area)));
        tap(form, R.id.addr_edit_confirm);
    }

    private static RecyclerView list(ShippingAddressListActivity addresses) {
        return addresses.findViewById(R.id.recyclerView);
    }

    private ShippingAddressListActivity withOneAddress(String mobile) {
        ShippingAddressListActivity addresses = openAddresses(mobile);
        // Each caller passes a fresh mobile, so the list must start empty; a count of one after
        // saving then shows that the save landed.
        assertEquals(0, addresses.addressAdapter.getItemCount());
        tap(addresses, R.id.add_address_btn);
        fillAndSave(addresses, "赵六");
        // The list changes only after the save completes, so the count is awaited rather than
        // checked at once.
        await(() -> addresses.addressAdapter.getItemCount() == 1);
        return addresses;
    }

    @Test
    public void addedAddressIsListed() {
        ShippingAddressListActivity addresses = withOneAddress("13911110061");
        ShipiingAddressListBean saved = addresses.addressAdapter.getItem(0);
        assertEquals("赵六", saved.getAddressee());
        assertEquals("东城区", saved.getCounty());
        // The name line joins the addressee and the mobile with two spaces.
        assertEquals("赵六  13700000000", text(row(list(addresses), 0).findViewById(R.id.address_name_view)));
    }

    @Test
    public void editedAddressReplacesTheOldOne() {
        ShippingAddressListActivity addresses = withOneAddress("13911110062");
        // The edit button on row 0 opens the same dialog, prefilled with the saved addressee.
        tap(row(list(addresses), 0).findViewById(R.id.tv_address_edit));
        AddressEditDialog form = addresses.addressDialog;
        assertEquals("赵六", text(form.findViewById(R.id.addr_edit_addressee)));
        ((EditText) form.findViewById(R.id.addr_edit_addressee)).setText("钱七");
        tap(form, R.id.addr_edit_confirm);
        // Awaiting the new name and then checking that the count is still one shows the edit
        // replaced the entry instead of adding a second.
        await(() -> "钱七".equals(addresses.addressAdapter.getItem(0).getAddressee()));
        assertEquals(1, addresses.addressAdapter.getItemCount());
    }

    @Test
    public void deletedAddressLeavesTheList() {
        ShippingAddressListActivity addresses = withOneAddress("13911110063");
        tap(row(list(addresses), 0).findViewById(R.id.tv_delete));
        // Delete first opens a confirm dialog; the list shrinks only after its confirm view is
        // tapped.
        assertEquals("是否删除地址！", text(dialog().findViewById(R.id.messageTitleView)));
        tap(dialog(), R.id.confirmView);
        await(() -> addresses.addressAdapter.getItemCount() == 0);
    }

    @Test
    public void giftOrderTakesTheAddressPickedFromTheList() {
        // Two addresses are saved so that picking row 1 shows the order takes the picked address
        // rather than the first one, which it shows on its own.
        ShippingAddressListActivity manage = withOneAddress("13911110064");
        tap(manage, R.id.add_address_btn);
        fillAndSave(manage, "孙八");
        await(() -> manage.addressAdapter.getItemCount() == 2);

        // The order screen reads the gift from the replacement_item extra; only the price is set
        // here.
        GiftListBean gift = new GiftListBean();
        gift.price = "30";
        ReplacementObjectsActivity order = Robolectric.buildActivity(ReplacementObjectsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReplacementObjectsActivity.class).putExtra("replacement_item", gift)).setup().get();
        // Before anything is picked, the order screen fills in the first saved address by itself.
        await(() -> "赵六".equals(text(order, R.id.et_ro_addressee)));
        tap(order, R.id.tv_ro_select_address);
        ShippingAddressListActivity addresses = follow(ShippingAddressListActivity.class);
        await(() -> addresses.addressAdapter.getItemCount() == 2);
        // In pick mode, tapping a row finishes the list with RESULT_OK instead of opening another
        // screen.
        tap(row(list(addresses), 1).findViewById(R.id.ll_address));
        assertTrue(addresses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        // The two screens are built separately, so the list's result intent is delivered to the
        // order screen by hand, as the system would do on return.
        shadowOf(order).receiveResult(addresses.getIntent(), Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
        assertEquals("孙八", text(order, R.id.et_ro_addressee));
    }
}
