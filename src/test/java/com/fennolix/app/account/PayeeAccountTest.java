/*
 * Checks the payee account list reached from the wallet and its add-or-edit editor, for a user the
 * server has just made a certified trader. openAccounts returns the list only once its first row
 * holds an account, and every edit goes through save, which hands the editor's result back to the
 * list by hand. Assertions read the adapter's rows and the server's stored state for the same
 * mobile number.
 */
package com.fennolix.app.account;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.MainActivity;
import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.activity.MarketAccountActivity;
import com.fennolix.app.activity.MarketAccountNewAddActivity;
import com.fennolix.app.activity.shopping.MyWalletActivity;
import com.fennolix.app.model.UserAccountListBean;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payee accounts, adding one, editing one. */
public class PayeeAccountTest extends AccountHarness {

    /** Mine › 我的钱包 › 收款账户, for a certified user with an Alipay account. */
    private MarketAccountActivity openAccounts(String mobile) {
        signIn(mobile);
        // Making the user a trader gives the list its filled first row and gives the bank editor
        // the certified name it later shows in a locked field.
        server.makeTrader(mobile, "王五", "11010519491231002X", "135792");
        MainActivity main = openMine();
        tap(main, R.id.tv_menu_wallet);
        tap(follow(MyWalletActivity.class), R.id.green_assets);
        MarketAccountActivity accounts = follow(MarketAccountActivity.class);
        // Callers never read the adapter before the server's list has arrived, because this waits
        // for a non-empty first account.
        await(() -> !accounts.accountAdapter.getItem(0).getAccount().isEmpty());
        return accounts;
    }

    /** Saves the editor and hands its result back to the list, as the system would. */
    private static void save(MarketAccountActivity accounts, MarketAccountNewAddActivity editor) {
        tap(editor, R.id.saveButton);
        await(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Robolectric does not route a finished activity's result back by itself; passing the
        // editor's start intent lets the list match the result to the request it made.
        shadowOf(accounts).receiveResult(editor.getIntent(), Activity.RESULT_OK, shadowOf(editor).getResultIntent());
    }

    @Test
    public void accountListShowsAlipayAndAnEmptyBankRow() {
        MarketAccountActivity accounts = openAccounts("13911110051");
        assertEquals(2, accounts.accountAdapter.getItemCount());
        UserAccountListBean alipay = accounts.accountAdapter.getItem(0);
        assertEquals(1, alipay.getAccountType());
        assertEquals("13911110051", alipay.getAccount());
        assertEquals(2, accounts.accountAdapter.getItem(1).getAccountType());
        // The second row is a type 2 placeholder with an empty account until a bank card is saved.
        assertTrue(accounts.accountAdapter.getItem(1).getAccount().isEmpty());
        assertTrue(MyApp.currentUser.isAddAccount());
    }

    @Test
    public void bankCardIsAddedWithTheCertifiedName() {
        MarketAccountActivity accounts = openAccounts("13911110052");
        RecyclerView list = accounts.findViewById(R.id.rv_account_list);
        tap(row(list, 1));
        MarketAccountNewAddActivity editor = follow(MarketAccountNewAddActivity.class);
        assertEquals("银行卡", text(editor, R.id.tv_title));
        await(() -> "王五".equals(text(editor, R.id.input_1)));
        assertFalse(editor.findViewById(R.id.input_1).isEnabled());
        ((EditText) editor.findViewById(R.id.inputBankName)).setText("工商银行");
        tap(editor, R.id.saveButton);
        // With only the bank name filled the save is refused; both the name and the account are
        // required.
        assertEquals("请输入银行名称和账户", toast());
        ((EditText) editor.findViewById(R.id.inputBankAccount)).setText("6222020000000001");
        save(accounts, editor);
        assertEquals("保存成功", toast());

        await(() -> !accounts.accountAdapter.getItem(1).getAccount().isEmpty());
        assertEquals("工商银行", accounts.accountAdapter.getItem(1).getBankName());
        assertEquals("6222020000000001", accounts.accountAdapter.getItem(1).getAccount());
        // The server counts two accounts once the bank card sits next to the existing Alipay one.
        assertEquals(2, server.state("13911110052").get("accountNum").getAsInt());
    }

    @Test
    public void alipayAccountIsEdited() {
        MarketAccountActivity accounts = openAccounts("13911110053");
        tap(row(accounts.findViewById(R.id.rv_account_list), 0));
        MarketAccountNewAddActivity editor = follow(MarketAccountNewAddActivity.class);
        assertEquals("支付宝", text(editor, R.id.tv_title));
        assertEquals("13911110053", text(editor, R.id.input_2));
        ((EditText) editor.findViewById(R.id.input_2)).setText("wang5@example.com");
        save(accounts, editor);
        assertEquals("修改成功", toast());
        await(() -> "wang5@example.com".equals(accounts.accountAdapter.getItem(0).getAccount()));
    }
}
