/*
 * Checks the company bank card page opened from the mine tab's 银行卡. The card shows with its number
 * masked to the last four digits. Before each action the test counts that action's requests, so
 * sent(path, before) returns the first request made after it. Steps that need the pay password go
 * through verifyPassword. That helper types on InputPayPwdActivity and hands its result back to
 * the card page. A pay password counts as set when isPassword answers null; when it answers 6008,
 * changing the card offers to set one.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.tapInPopup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;


import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.BankInputCodeActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bank card page (the mine tab's 银行卡): the company's card, its sub-branch, and verifying a pending card. */
@RunWith(RobolectricTestRunner.class)
public class BankCardManagerActivityTest {

    /**
     * Runs before every test, so the home tab's requests are answered before the app logs in.
     */
    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * Status 1 is the bound card, which offers 修改; the pending-card test swaps it to 0 to get 待验证
     * and 小额鉴权验证.
     */
    static final String CARD = "{\"id\":\"k1\",\"bankId\":\"b1\",\"status\":\"1\",\"account\":\"6222020000001234\","
            + "\"mobile\":\"13900000000\",\"name\":\"测试建筑公司\",\"subbranchName\":\"北京分行\",\"bankCode\":\"102100099996\"}";
    /**
     * Two sub-branches; the edit picks the second, so its code 102100000022 must be sent.
     */
    static final String BRANCHES = "{\"success\":true,\"resp\":{\"RespCode\":\"200\",\"RespMsg\":\"ok\"},"
            + "\"data\":{\"totalpage\":\"1\",\"record\":[{\"lName\":\"工商银行北京朝阳支行\",\"bankCode\":\"102100000011\"},"
            + "{\"lName\":\"工商银行北京海淀支行\",\"bankCode\":\"102100000022\"}]}}";

    static Activity openCards() {
        Activity main = StartApp.loginAsCompany();
        // Counted before the tap, so the card request checked is the one the tap caused.
        int card = count("/workPayOrders/comBank/forMy");
        WalletSteps.tapMineFunction(main, "银行卡");
        Activity cards = WalletSteps.opens(BankCardManagerActivity.class);
        sent("/workPayOrders/comBank/forMy", card);
        return cards;
    }

    /** Types the pay password on the screen that the app opened to check it, and hands back its answer. */
    static void verifyPassword(Activity opener) {
        Activity pay = WalletSteps.opens(InputPayPwdActivity.class);
        int verify = count("/users/authPayPassword/forMy");
        ((EditText) pay.findViewById(R.id.grid_pwd)).setText("123456");
        sent("/users/authPayPassword/forMy", verify);
        WalletSteps.returnResult(pay, opener);
    }

    @Test
    public void showsTheCardAndChangesItsSubBranch() {
        AppHost.answer("/workPayOrders/comBank/forMy", CARD);
        AppHost.answer("/users/isPassword/forMy", "null");
        // The quoted string is the answer to the password check, needed by every test that goes
        // through verifyPassword.
        AppHost.answer("/users/authPayPassword/forMy", "\"pw1\"");
        AppHost.answer("/workPayOrders/linenumQuery/forMy", BRANCHES);
        Activity cards = openCards();
        assertTrue(shows(cards, "测试建筑公司"));
        assertTrue(shows(cards, "**** **** **** 1234"));
        assertTrue(shows(cards, "北京分行"));
        assertTrue(shows(cards, "修改"));

        int list = count("/workPayOrders/linenumQuery/forMy");
        cards.findViewById(R.id.tv_edit_bank2).performClick();
        verifyPassword(cards);
        int edit = count("/workPayOrders/alterBank/forMy");
        AddBankCardActivityTest.pickBranch(cards, list, "测试建筑公司", "6222020000001234", "工商银行北京海淀支行");
        BackendStandIn.Recorded r = sent("/workPayOrders/alterBank/forMy", edit);
        // The sub-branch change sends the card's id k1 as bankId, not its bank's id b1.
        assertEquals("k1", field(r, "bankId"));
        assertEquals("工商银行北京海淀支行", field(r, "subbranchName"));
        assertEquals("102100000022", field(r, "bankCode"));
    }

    @Test
    public void aPendingCardIsVerifiedWithTheAmountReceivedOrUnbound() {
        AppHost.answer("/workPayOrders/comBank/forMy", CARD.replace("\"status\":\"1\"", "\"status\":\"0\""));
        AppHost.answer("/users/isPassword/forMy", "null");
        Activity cards = openCards();
        assertTrue(shows(cards, "待验证"));
        assertTrue(shows(cards, "小额鉴权验证"));

        int bind = count("/workPayOrders/comBankPublic/forMy");
        cards.findViewById(R.id.tv_go_v).performClick();
        Activity code = WalletSteps.opens(BankInputCodeActivity.class);
        assertTrue(shows(code, "已发起鉴权"));
        // Opening the code screen must reuse the verification already started rather than start
        // another.
        assertEquals("the started verification is reused", bind, count("/workPayOrders/comBankPublic/forMy"));
        int validate = count("/workPayOrders/comBankPublicValidate/forMy");
        code.findViewById(R.id.btn_sure).performClick();
        // An empty amount is reported and nothing is sent.
        assertTrue(reports(code, "请输入鉴权金额"));
        assertEquals("nothing sent", validate, count("/workPayOrders/comBankPublicValidate/forMy"));
        ((EditText) code.findViewById(R.id.et_code)).setText("0.05");
        // waitFor with a condition that is never true acts as a one-second pause before the next
        // tap.
        AppHost.waitFor(1000, () -> false);
        code.findViewById(R.id.btn_sure).performClick();
        BackendStandIn.Recorded r = sent("/workPayOrders/comBankPublicValidate/forMy", validate);
        assertEquals("0.05", field(r, "money"));
        assertEquals("k1", field(r, "id"));
        assertEquals("1", field(r, "type"));
        // A validation that is accepted closes the code screen within WalletSteps.WAIT.
        assertTrue(AppHost.waitFor(WalletSteps.WAIT, code::isFinishing));

        int unbind = count("/workPayOrders/unbind/forMy");
        cards.findViewById(R.id.tv_cancel_v).performClick();
        assertTrue(shows(cards, "你确定取消绑定当前银行卡吗？"));
        tapInPopup("确定");
        assertEquals("k1", field(sent("/workPayOrders/unbind/forMy", unbind), "bankId"));
    }

    /** Taps 更换 on the card, confirms the unbinding and types the pay password; returns the unbind request. */
    static BackendStandIn.Recorded change(Activity cards) {
        int delete = count("/workPayOrders/deleteBank/forMy");
        AppHost.waitFor(1000, () -> false);
        cards.findViewById(R.id.tv_change).performClick();
        assertTrue(shows(cards, "此操作需先解绑当前银行卡,是否继续更换？"));
        tapInPopup("更换");
        verifyPassword(cards);
        return sent("/workPayOrders/deleteBank/forMy", delete);
    }

    @Test
    public void aCardIsChangedByUnbindingItAfterThePasswordThenAddingAnother() {
        AppHost.answer("/workPayOrders/comBank/forMy", CARD);
        AppHost.answer("/users/isPassword/forMy", "null");
        AppHost.answer("/users/authPayPassword/forMy", "\"pw1\"");
        // The first delete fails, so the failure message shows and the card stays. The second
        // attempt gets null and should open AddBankCardActivity with type 2.
        AppHost.answer("/workPayOrders/deleteBank/forMy", "{\"success\":false,\"message\":\"银行卡解绑失败\"}");
        AppHost.answer("/workPayOrders/toAddBank/forMy", "\"测试建筑公司\"");
        Activity cards = openCards();
        assertTrue(shows(cards, "**** **** **** 1234"));
        change(cards);
        assertTrue(reports(cards, "银行卡解绑失败"));

        AppHost.answer("/workPayOrders/deleteBank/forMy", "null");
        assertEquals("k1", field(change(cards), "id"));
        Activity add = WalletSteps.opens(AddBankCardActivity.class);
        assertEquals("2", add.getIntent().getStringExtra("type"));
    }

    @Test
    public void aLongPressedCardIsDeletedAfterThePassword() {
        AppHost.answer("/workPayOrders/comBank/forMy", CARD);
        AppHost.answer("/users/isPassword/forMy", "null");
        AppHost.answer("/users/authPayPassword/forMy", "\"pw1\"");
        Activity cards = openCards();
        assertTrue(shows(cards, "**** **** **** 1234"));
        int delete = count("/workPayOrders/deleteBank/forMy");
        AppHost.waitFor(1000, () -> false);
        cards.findViewById(R.id.ll_card).performLongClick();
        assertTrue(shows(cards, "你确定删除该银行卡吗？"));
        tapInPopup("确定");
        verifyPassword(cards);
        assertEquals("k1", field(sent("/workPayOrders/deleteBank/forMy", delete), "id"));
        // Unlike a change, a delete after a long press opens no add-card screen within 2000 ms.
        assertNull("no add-card screen", AppHost.next(2000));
    }

    @Test
    public void withoutAPayPasswordTheChangeOffersToSetOne() {
        AppHost.answer("/workPayOrders/comBank/forMy", CARD);
        // Error code 6008 leads the change to offer setting a password, and 确定 opens
        // ChangePayPwdActivity.
        AppHost.answer("/users/isPassword/forMy", "{\"success\":false,\"errorCode\":\"6008\",\"message\":\"未设置\"}");
        Activity cards = openCards();
        assertTrue(shows(cards, "**** **** **** 1234"));
        AppHost.waitFor(1000, () -> false);
        cards.findViewById(R.id.tv_change).performClick();
        assertTrue(shows(cards, "你还没有设置支付密码,是否前往设置？"));
        tapInPopup("确定");
        WalletSteps.opens(ChangePayPwdActivity.class);
    }
}
