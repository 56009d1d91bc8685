/*
 * Checks the Shop tab in two cases. For a fully set-up trader, it checks that the category, hot
 * and recommended product lists load and that tapping a category row opens the version popup. For
 * a user who has only signed in, it checks that tapping the market brings up a certify-first
 * dialog whose OK button starts a screen with type extra 2.
 */
package com.fennolix.app.shop;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;

import org.junit.Test;

import app.dialog.VersionDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Shop tab: its product lists, and the checks in front of the market. */
public class ShopTabTest extends ShopHarness {

    static final String A = "13955550001";

    @Test
    public void shopTabShowsProductsAndATapShowsTheVersionPopup() {
        // trader must run before the app starts, because shopTab waits for the profile,
        // payee-account and trade-password flags, and trader sets these on the server.
        trader(A);
        MainActivity main = shopTab();
        RecyclerView tabs = main.findViewById(R.id.recycler_view_tab);
        assertEquals(5, tabs.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.recycler_view_hot)).getAdapter().getItemCount());
        assertEquals(5, ((RecyclerView) main.findViewById(R.id.recycler_view_commend)).getAdapter().getItemCount());
        assertEquals("体重秤", text(row(tabs, 1), R.id.item_shopping_tv_name));
        tap(tabs, 1, 0);
        assertTrue(dialog() instanceof VersionDialog);
    }

    @Test
    public void marketAsksAnUncertifiedUserToCertifyFirst() {
        // Only signIn is called here, so shopTab cannot be used: its wait for the three flags
        // would never finish, which is why the tab is clicked by hand.
        signIn(A);
        MainActivity main = main();
        click(main, R.id.tab_four);
        click(main, R.id.fragment_shopping_shop_market);
        assertEquals("您还没有实名认证，马上去认证。", text(dialog(), R.id.two_btn_text_first));
        click(dialog(), R.id.two_ok_btn);
        assertEquals(2, next(main).getIntent().getIntExtra("type", 0));
    }
}
