/*
 * Walks the real-name certification path from the Mine tab, through the authorisation statement,
 * to the fee screen. openCertification can mark the fee paid on the server before the screen
 * opens; it then waits until the submit button is visible, which happens once the status has
 * loaded. installAlipay makes the payment scheme resolve, so the app finds the payment app; tests
 * that skip it cover the case where the app is absent. The last test plays the verification page's
 * part: it calls the JavaScript bridge, triggers the payment redirect and hands the resulting
 * intent back to the certification screen.
 */
package com.fennolix.app.account;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import app.home.MineFragment;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.AgreementActivity;
import com.fennolix.app.activity.AuthenticationWebViewActivity;
import com.fennolix.app.activity.PaymentAuthenticationActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The authorisation statement, the certification fee (unpaid here), identity verification. */
public class CertificationTest extends AccountHarness {

    /** Mine › 会员认证 › 授权申明 › 下一步: the certification screen once its status has loaded. */
    private PaymentAuthenticationActivity openCertification(String mobile, boolean feePaid) {
        signIn(mobile);
        // Marking the fee paid before opening turns the button from 去支付 into 去认证 and changes the
        // status text.
        if (feePaid) {
            server.markFeePaid(mobile);
        }
        MainActivity main = openMine();
        tap(main, R.id.tv_member_certify);
        AgreementActivity statement = follow(AgreementActivity.class);
        assertEquals("授权申明", text(statement, R.id.title));
        assertEquals(statement.getString(R.string.publish_content), text(statement, R.id.text));
        tap(statement, R.id.btnOk);
        // 下一步 finishes the statement while it starts the certification screen.
        assertTrue(statement.isFinishing());
        PaymentAuthenticationActivity certification = follow(PaymentAuthenticationActivity.class);
        // The submit button stays hidden until the certification status has arrived.
        await(() -> certification.submitButton.getVisibility() == View.VISIBLE);
        return certification;
    }

    private static void installAlipay() {
        // Registers a match for a view intent with the payment scheme, so a lookup of that intent
        // through the package manager finds an activity.
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
    }

    @Test
    public void statementLeadsToTheFeeScreen() {
        PaymentAuthenticationActivity certification = openCertification("13911110031", false);
        assertEquals("实名认证", text(certification, R.id.tv));
        assertEquals("您好，开启实名认证", text(certification, R.id.tvStatus));
        assertEquals("还需支付1.5元手续费", text(certification, R.id.tvPrice));
    }

    @Test
    public void unpaidFeeKeepsTheCertificationScreenFromAdvancing() throws Exception {
        installAlipay();
        PaymentAuthenticationActivity certification = openCertification("13911110032", false);
        assertEquals("去支付", text(certification.submitButton));
        tap(certification.submitButton);
        // Confirming the dialog starts the payment. The screen then polls in a thread, which is
        // joined here with a 20 second limit so the test cannot hang.
        tap(dialog(), R.id.confirm_btn);
        await(() -> certification.pollingThread != null);
        certification.pollingThread.join(20000);
        await(() -> true);
        // Alipay answers unpaid: no verification page, and the server still waits for the fee
        assertNull(nextScreen());
        // The server state shows that the fee is still not marked paid.
        assertFalse(server.state("13911110032").get("feePaid").getAsBoolean());
        assertEquals("去支付", text(certification.submitButton));
        assertFalse(certification.isFinishing());
    }

    @Test
    public void withoutAlipayTheVerificationPageIsNotOpened() {
        PaymentAuthenticationActivity certification = openCertification("13911110033", true);
        assertEquals("去认证", text(certification.submitButton));
        tap(certification.submitButton);
        // Without the payment app registered, 去认证 only shows a dialog and starts no screen.
        assertTrue(dialog().isShowing());
        assertNull(nextScreen());
    }

    @Test
    public void paidFeeThenVerificationCertifiesTheUser() {
        installAlipay();
        PaymentAuthenticationActivity certification = openCertification("13911110034", true);
        assertEquals("您已支付过手续费", text(certification, R.id.tvStatus));
        tap(certification.submitButton);
        AuthenticationWebViewActivity verification = follow(AuthenticationWebViewActivity.class);
        assertEquals("实名认证", text(verification, R.id.headTitle));
        WebView page = verification.findViewById(R.id.web_view);
        assertEquals("https://certify.service.example/index.html", shadowOf(page).getLastLoadedUrl());

        // the page hands over its certification and then sends the user to Alipay
        ((AuthenticationWebViewActivity.JsBridge) shadowOf(page).getJavascriptInterface("AndroidJs"))
                .getCertMessage("CID-1", "张三", "110101198001010037", "sig");
        // A true return means the app handles the payment redirect itself. That step also finishes
        // the page with result code 111 and the certifyId the bridge received.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "alipays://platformapi/startapp?appId=20000067"));
        assertTrue(verification.isFinishing());
        assertEquals(111, shadowOf(verification).getResultCode());
        Intent result = shadowOf(verification).getResultIntent();
        assertEquals("CID-1", result.getStringExtra("certifyId"));

        // The result is delivered by hand. On code 111 the screen submits the certification and
        // finishes, and the server then shows certify 1 with the real name.
        shadowOf(certification).receiveResult(new Intent(certification, AuthenticationWebViewActivity.class), 111, result);
        await(certification::isFinishing);
        assertEquals(1, server.state("13911110034").get("certify").getAsInt());
        assertEquals("张三", server.state("13911110034").get("realname").getAsString());
        // Once certified, the reloaded Mine tab hides the certify prompt and shows level LV1.
        MineFragment mine = backToMine();
        assertEquals(View.GONE, mine.certifyView.getVisibility());
        assertEquals("LV1", text(mine.levelView));
    }
}
