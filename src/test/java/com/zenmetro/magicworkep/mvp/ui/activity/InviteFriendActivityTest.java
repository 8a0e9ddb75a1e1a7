/*
 * Covers the invite-friends screen in two tests that share openInvite and the INVITE answer.
 * openInvite logs in as a company, notes how many friend-message requests exist, opens the screen
 * by its route and waits for a newer request, so each test starts with the invitation loaded. The
 * first test decodes the QR code from the popup's bitmap with ZXing and then binds an inviter. The
 * second checks that a rejected bind and a failed share are reported, and that the invite log
 * shows each friend's role and status.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.item;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.app.GlobalConfiguration;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Inviting friends: the invitation's figures, its QR code, binding the inviter's code, and the
 * invite log. Nothing in the app opens this screen; it is opened by its route.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest {

    /**
     * Runs the shared AccountScreens setup before each test, ahead of the answers the test
     * registers.
     */
    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * myMobile is shown as the invite code and myIntegral as "30". url is a relative path; the
     * decode check expects GlobalConfiguration.sDomain in front of it.
     */
    static final String INVITE = "{\"myInvitationCount\":\"3\",\"myIntegral\":\"30\",\"myMobile\":\"13800000000\","
            + "\"title\":\"邀请好友\",\"content\":\"一起来找活\",\"url\":\"page/invite?code=13800000000\"}";

    static Activity openInvite() {
        Activity main = StartApp.loginAsCompany();
        // The count is taken before navigating, so sent(path, before) waits for a request made by
        // this screen and not for one made during login.
        int before = count("/friend/getFriendMessage/forMy");
        ARouter.getInstance().build("/user/inviteFriend").navigation(main);
        Activity invite = WalletSteps.opens(InviteFriendActivity.class);
        sent("/friend/getFriendMessage/forMy", before);
        return invite;
    }

    @Test
    public void showsTheInvitationAndItsQrCodeAndBindsAnInviter() throws Exception {
        AppHost.answer("/friend/getFriendMessage/forMy", INVITE);
        AppHost.answer("/users/setreferrerRelation/forMy", "null");
        Activity invite = openInvite();
        assertTrue(shows(invite, "我的邀请码：13800000000"));
        assertTrue(shows(invite, "30"));
        // A visible rl_no_have_inviter means no inviter is bound yet.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.rl_no_have_inviter).getVisibility());

        invite.findViewById(R.id.tv_share_qrcode).performClick();
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> AppHost.popup() != null));
        ImageView qr = AppHost.popup().getContentView().findViewById(R.id.iv_qrcode);
        // Waits until the image is shown and laid out with a height, so its drawable is in place
        // before the pixels are read.
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> qr.isShown() && qr.getHeight() > 0));
        android.widget.TextView close = AppHost.popup().getContentView().findViewById(R.id.tv_close);
        assertTrue(close.isShown() && close.getHeight() > 0);
        assertEquals("关闭", close.getText().toString());
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // getPixels copies the bitmap row by row, with the stride equal to the width, into width ×
        // height ARGB ints; a 300 × 300 bitmap gives 90000 entries. RGBLuminanceSource,
        // HybridBinarizer and QRCodeReader then turn those ints into the encoded text.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        assertEquals(GlobalConfiguration.sDomain + "page/invite?code=13800000000", read);
        AppHost.popup().getContentView().findViewById(R.id.tv_close).performClick();

        // The bind count is taken before the tap, so sent waits for the request this tap makes.
        int bind = count("/users/setreferrerRelation/forMy");
        ((EditText) invite.findViewById(R.id.edt_invite)).setText("13911112222");
        invite.findViewById(R.id.tv_add_invite).performClick();
        assertEquals("13911112222", field(sent("/users/setreferrerRelation/forMy", bind), "referrerMobile"));
        // After the "null" success answer, the no-inviter block hides and the bound number
        // appears.
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> invite.findViewById(R.id.rl_no_have_inviter).getVisibility() == View.GONE));
        assertTrue(shows(invite, "13911112222"));
    }

    @Test
    public void aFailedBindOrShareIsReportedAndTheInviteLogListsEachFriend() {
        AppHost.answer("/friend/getFriendMessage/forMy", INVITE);
        // This failure answer carries a message. The screen must report it and keep the no-inviter
        // block visible.
        AppHost.answer("/users/setreferrerRelation/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"邀请码不存在\"}");
        // Role "1" with status "1" must show "工程公司" and "认证成功", and role "3" with status "2" must
        // show "认证中".
        AppHost.answer("/friend/getFriendMessageList/forMy", "[{\"role\":\"1\",\"status\":\"1\",\"mobile\":\"13911110000\",\"time\":1546300800000},"
                + "{\"role\":\"3\",\"status\":\"2\",\"mobile\":\"13922220000\",\"time\":1546387200000}]");
        Activity invite = openInvite();
        assertTrue(shows(invite, "我的邀请码：13800000000"));
        ((EditText) invite.findViewById(R.id.edt_invite)).setText("10000");
        invite.findViewById(R.id.tv_add_invite).performClick();
        assertTrue(reports(invite, "邀请码不存在"));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.rl_no_have_inviter).getVisibility());

        invite.findViewById(R.id.tv_invite_friend).performClick();
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> AppHost.popup() != null));
        View weixin = AppHost.popup().getContentView().findViewById(R.id.rl_weixin);
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, () -> weixin.isShown() && weixin.getHeight() > 0));
        // The share popup lists exactly these three targets, in this order.
        assertEquals(java.util.Arrays.asList("微信", "朋友圈", "QQ"), WalletSteps.texts(AppHost.popup().getContentView()));
        weixin.performClick();
        // The share does not go through in the test environment, and the screen reports "分享失败".
        assertTrue("WeChat is not installed here", reports(invite, "分享失败"));
        AppHost.popup().getContentView().findViewById(R.id.rl_dismiss).performClick();

        int before = count("/friend/getFriendMessageList/forMy");
        View right = invite.findViewById(R.id.toolbar).findViewById(R.id.tv_toolbar_right);
        assertEquals("邀请记录", ((android.widget.TextView) right).getText().toString());
        right.performClick();
        Activity log = WalletSteps.opens(InviteFriendLogActivity.class);
        BackendStandIn.Recorded r = sent("/friend/getFriendMessageList/forMy", before);
        // The log's first request asks for page 1 with 20 rows per page.
        assertEquals("1", field(r, "pageNumber"));
        assertEquals("20", field(r, "pageSize"));
        RecyclerView rows = log.findViewById(R.id.rv_invite);
        // item finds the log row that contains the given mobile number.
        assertTrue(WalletSteps.texts(item(rows, "13911110000")).contains("工程公司"));
        assertTrue(WalletSteps.texts(item(rows, "13911110000")).contains("认证成功"));
        assertTrue(WalletSteps.texts(item(rows, "13922220000")).contains("认证中"));
        assertNotNull(item(rows, "13922220000"));
    }
}
