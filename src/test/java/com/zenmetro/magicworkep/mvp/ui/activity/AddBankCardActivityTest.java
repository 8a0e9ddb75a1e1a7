package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.count;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.item;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.reports;
import static com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.field;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.sent;
import static com.zenmetro.magicworkep.mvp.ui.activity.WalletSteps.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.BankInputCodeActivity;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Adding a company's bank card: issuing bank and sub-branch pickers, then the bank's small-amount check. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    /**
     * The home tab reads the activity switch as an object, so every test answers it before the app
     * starts.
     */
    @org.junit.Before
    public void answerTheHomeTab() {
        com.zenmetro.magicworkep.mvp.ui.activity.AccountScreens.setUp();
    }

    /**
     * Two banks with ids b1 and b2; picking 建设银行 later must send bankId b2.
     */
    static final String BANKS = "[{\"id\":\"b1\",\"name\":\"工商银行\"},{\"id\":\"b2\",\"name\":\"建设银行\"}]";

    static void pickBank(Activity add) {
        // Counted before the tap so that `sent` below waits for the picker's own request, not an
        // earlier one.
        int banks = count("/workPayOrders/bankList");
        add.findViewById(R.id.ll_select_type).performClick();
        Activity picker = WalletSteps.opens(IssuingBankActivity.class);
        sent("/workPayOrders/bankList", banks);
        RecyclerView rows = picker.findViewById(R.id.rv_list);
        item(rows, "工商银行");
        ((EditText) picker.findViewById(R.id.et_search)).setText("建设");
        // The condition is never true, so this only lets 300 ms pass for the search filter to
        // apply.
        AppHost.waitFor(300, () -> false);
        // Of the two BANKS entries, only 建设银行 contains 建设.
        assertEquals("the search keeps one bank", 1, rows.getAdapter().getItemCount());
        item(rows, "建设银行").performClick();
        WalletSteps.returnResult(picker, add);
        assertEquals("建设银行", ((TextView) add.findViewById(R.id.et_bankCard_type)).getText().toString());
    }

    /**
     * The sub-branch picker that the app opens: its list asked for the bank and the card number
     * (the requests before it were `list`), a branch picked and confirmed, and handed back.
     */
    static void pickBranch(Activity opener, int list, String bank, String card, String branch) {
        Activity picker = WalletSteps.opens(SubBranchActivity.class);
        // `list` is the request count from before the picker opened, so this is the picker's first
        // query.
        BackendStandIn.Recorded r = sent("/workPayOrders/linenumQuery/forMy", list);
        assertEquals(bank, field(r, "bank"));
        assertEquals(card, field(r, "card"));
        RecyclerView rows = WalletSteps.list(picker.findViewById(R.id.rl_content));
        item(rows, branch).findViewById(R.id.ll_item).performClick();
        picker.findViewById(R.id.toolbar).findViewById(R.id.tv_toolbar_right).performClick();
        WalletSteps.returnResult(picker, opener);
    }

    static void pickBranch(Activity add) {
        int list = count("/workPayOrders/linenumQuery/forMy");
        add.findViewById(R.id.ll_select_sub_type).performClick();
        // The bank is the one pickBank chose and the card is the number the test types.
        pickBranch(add, list, "建设银行", "6227000000005678", "工商银行北京朝阳支行");
        assertEquals("工商银行北京朝阳支行", ((TextView) add.findViewById(R.id.et_bankCard_sub_type)).getText().toString());
    }

    @Test
    public void aCompanyAddsACardAndConfirmsTheAmountTheBankSent() {
        // A null card list leaves the cards screen on its empty view, which the test taps to add a
        // card.
        AppHost.answer("/workPayOrders/comBank/forMy", "null");
        AppHost.answer("/users/isPassword/forMy", "null");
        AppHost.answer("/users/authPayPassword/forMy", "\"pw1\"");
        AppHost.answer("/workPayOrders/toAddBank/forMy", "\"测试建筑公司\"");
        AppHost.answer("/workPayOrders/bankList", BANKS);
        AppHost.answer("/workPayOrders/linenumQuery/forMy", BankCardManagerActivityTest.BRANCHES);
        AppHost.answer("/workPayOrders/comBankPublic/forMy", "{\"id\":\"bind9\"}");
        Activity cards = BankCardManagerActivityTest.openCards();
        // The empty view is tapped only after the password check is sent, plus 300 ms for its
        // answer.
        AppHost.waitFor(WalletSteps.WAIT, () -> count("/users/isPassword/forMy") > 0);
        AppHost.waitFor(300, () -> false);
        cards.findViewById(R.id.empty).performClick();
        BankCardManagerActivityTest.verifyPassword(cards);
        int name = count("/workPayOrders/toAddBank/forMy");
        Activity add = WalletSteps.opens(AddBankCardActivity.class);
        // A company adds its card with type 2 in the name request.
        assertEquals("2", field(sent("/workPayOrders/toAddBank/forMy", name), "type"));
        assertTrue(shows(add, "请绑定认证企业的银行卡"));
        assertTrue(shows(add, "测试建筑公司"));

        pickBank(add);
        ((EditText) add.findViewById(R.id.et_bankCard_number)).setText("6227000000005678");
        pickBranch(add);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000000");
        ((CheckBox) add.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        int bind = count("/workPayOrders/comBankPublic/forMy");
        add.findViewById(R.id.tv_add).performClick();
        Activity code = WalletSteps.opens(BankInputCodeActivity.class);
        // `bind` was counted before the tap, so this is the bind request sent by tv_add.
        BackendStandIn.Recorded r = sent("/workPayOrders/comBankPublic/forMy", bind);
        assertEquals("6227000000005678", field(r, "account"));
        assertEquals("13900000000", field(r, "mobile"));
        // b2 comes from the BANKS entry chosen in pickBank.
        assertEquals("b2", field(r, "bankId"));
        // The branch name and code checked next are the ones sent for the branch row chosen in
        // pickBranch.
        assertEquals("工商银行北京朝阳支行", field(r, "lName"));
        assertEquals("102100000011", field(r, "bankCode"));
        assertEquals("1", field(r, "type"));
        assertTrue(shows(code, "已发起鉴权"));

        int validate = count("/workPayOrders/comBankPublicValidate/forMy");
        ((EditText) code.findViewById(R.id.et_code)).setText("0.12");
        code.findViewById(R.id.btn_sure).performClick();
        // The validate request carries the amount as typed and the id bind9 from the bind answer
        // given at the start.
        r = sent("/workPayOrders/comBankPublicValidate/forMy", validate);
        assertEquals("0.12", field(r, "money"));
        assertEquals("bind9", field(r, "id"));
        WalletSteps.returnResult(code, add);
        // Counted before the add screen's result reaches the cards screen, so `sent` waits for the
        // reload it causes.
        int reload = count("/workPayOrders/comBank/forMy");
        WalletSteps.returnResult(add, cards);
        sent("/workPayOrders/comBank/forMy", reload);
    }

    @Test
    public void theFormIsCheckedBeforeAnythingIsSent() {
        AppHost.answer("/workPayOrders/comBank/forMy", "null");
        AppHost.answer("/workPayOrders/toAddBank/forMy", "\"测试建筑公司\"");
        AppHost.answer("/workPayOrders/bankList", BANKS);
        AppHost.answer("/workPayOrders/linenumQuery/forMy", BankCardManagerActivityTest.BRANCHES);
        // The bind answers with a failure, so the final submit shows its message on the code
        // screen.
        AppHost.answer("/workPayOrders/comBankPublic/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"卡号与户名不符\"}");
        Activity cards = BankCardManagerActivityTest.openCards();
        // Opens the add screen directly (request code 200) instead of going through the password
        // check.
        ARouter.getInstance().build("/wallet/addBankCard").withString("type", "2").withString("types", "1").navigation(cards, 200);
        Activity add = WalletSteps.opens(AddBankCardActivity.class);

        // One message per step, in the order the form is checked; each step fills the field whose
        // message came before.
        String[] expected = {"请输入银行卡号", "请选择发卡行", "请选择发卡支行", "请输入银行预留手机号", "请先同意平安银行电子商务支付结算服务协议"};
        for (int step = 0; step < expected.length; step++) {
            if (step == 1) ((EditText) add.findViewById(R.id.et_bankCard_number)).setText("6227000000005678");
            if (step == 1) {
                // With the card number typed but no bank chosen, the sub-branch row refuses to
                // open.
                add.findViewById(R.id.ll_select_sub_type).performClick();
                assertTrue(reports(add, "请先选择开户支行"));
            }
            if (step == 2) pickBank(add);
            if (step == 3) pickBranch(add);
            if (step == 4) ((EditText) add.findViewById(R.id.et_phone)).setText("13900000000");
            // Puts a full second between taps on tv_add, past the double-tap guard that
            // AccountScreens.click waits out.
            AppHost.waitFor(1000, () -> false);
            add.findViewById(R.id.tv_add).performClick();
            assertTrue(expected[step], reports(add, expected[step]));
            // Any check that fails must keep the app from opening the code screen.
            assertNull("nothing opened", AppHost.next(200));
        }

        ((CheckBox) add.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        AppHost.waitFor(1000, () -> false);
        add.findViewById(R.id.tv_add).performClick();
        // Only once the agreement is checked does the submit go through, and the code screen opens
        // even though the bind fails.
        Activity code = WalletSteps.opens(BankInputCodeActivity.class);
        assertTrue(shows(code, "卡号与户名不符"));
        assertTrue(shows(code, "重新获取"));
    }
}
