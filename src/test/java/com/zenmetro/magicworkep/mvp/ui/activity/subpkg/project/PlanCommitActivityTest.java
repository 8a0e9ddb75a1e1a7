/*
 * Robolectric tests fill in and submit the plan (quote) form PlanCommitActivity. The form has to
 * pass its checks in a fixed order: price, days, description, then the protocol box, then complete
 * payment steps. No submit request is sent until all of them pass. The price shown comes from a
 * computation request that is sent when the amount changes, and a late reply for an older amount
 * must not replace it. A second test covers an adjusted plan whose detail lacks its application
 * id: submitting then asks for the detail again by project instead of sending the plan.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Committing a plan (a quote) for a project: its price, payment steps, description, pictures and checks. */
@RunWith(RobolectricTestRunner.class)
public class PlanCommitActivityTest {

    /** A company that is set up: the main screen shows no create-or-join prompt over the plan screens. */
    @Before
    public void companyIsSetUp() {
        // Registered before every test, because company() shows the main screen and, without
        // status 4, a prompt would cover the plan screens.
        com.zenmetro.magicworkep.AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
    }
    /**
     * Invoicing is on, with a service rate of 2.0, which the PRICE reply below matches.
     */
    static final String TAX = "{\"invoice\":\"1\",\"taxRate\":6.0,\"serviceTariffing\":2.0,\"comName\":\"开票公司\"}";
    /**
     * 10000 with no taxes plus a 2% service charge of 200 gives the total of 10200.
     */
    static final String PRICE = "{\"taxAmount\":10000.0,\"taxesAndDues\":0.0,\"serviceCharge\":200.0,\"totalMoney\":10200.0}";

    /** As an applied project's "submit quote" opens it. */
    static Activity openPlan() {
        AppHost.answer("/pt/comToSPTS/forMy", TAX);
        AppHost.answer("/pt/projectTeamQuotedPrice/forMy", PRICE);
        Activity main = company();
        // The application id a1 is what the tax request and the submit send as id, and pt1 is the
        // project.
        return open(main, "/subpkg/plan_commit", "projectTeamApplicationId", "a1", "ptId", "pt1");
    }

    @Test
    public void aPlanIsCommittedWithItsPriceStepsDescriptionAndPicture() {
        Activity plan = openPlan();
        assertEquals("a1", sent("/pt/comToSPTS/forMy").get("id"));
        shows(plan, "开票公司");

        tap(plan, R.id.txt_commit);
        shows(plan, "请输入工程总价");
        type(plan, R.id.et_plan_all_price, "10000");
        // A typed 10000 is sent to the price computation as amount 10000.0.
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/pt/projectTeamQuotedPrice/forMy").stream()
                .anyMatch(r -> "10000.0".equals(r.query.get("amount")))));
        shows(plan, "价税合计：10200.00 元");
        // a computation for an amount typed before comes back last: it is not the price's
        AppHost.answer("/pt/projectTeamQuotedPrice/forMy", "{\"taxAmount\":1000.0,\"taxesAndDues\":0.0,\"serviceCharge\":20.0,\"totalMoney\":1020.0}");
        int computed = count("/pt/projectTeamQuotedPrice/forMy");
        ((PlanCommitActivity) plan).mPresenter.computeShowPrice("pt1", "1000.0", "0.0", "1", "2.0");
        sent("/pt/projectTeamQuotedPrice/forMy", computed + 1);
        // The condition is always false, so this just waits the full 500 ms for the late reply to
        // be handled.
        AppHost.waitFor(500, () -> false);
        // The total still shows 10200.00, so the reply for the older amount was dropped.
        shows(plan, "价税合计：10200.00 元");
        // The normal reply is restored before days change, because changing days computes the
        // price again.
        AppHost.answer("/pt/projectTeamQuotedPrice/forMy", PRICE);
        type(plan, R.id.et_days, "30");
        tap(plan, R.id.txt_commit);
        shows(plan, "请输入方案说明");

        tap(plan, R.id.txt_plan_des);
        Activity des = next();
        type(des, R.id.et_content, "分两期施工");
        tap(des.findViewById(R.id.toolbar).findViewById(R.id.tv_toolbar_right));
        // Back to the plan form after the description editor saves, which is where the description
        // text is expected to show.
        back(plan);
        shows(plan, "分两期施工");

        type(plan, R.id.et_name, "王五");
        type(plan, R.id.et_phone, "13900000005");
        tap(plan, R.id.txt_commit);
        shows(plan, "请先同意分包用户协议");
        ((CheckBox) plan.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        tap(plan, R.id.txt_commit);
        // With name, phone and protocol done, the incomplete payment steps still block the submit,
        // as the zero submit count shows.
        shows(plan, "付款方案需填写完整");
        assertEquals(0, count("/pt/comSubmitPTS/forMy"));

        List<View> steps = rows(plan.findViewById(R.id.rv_progress), 2);
        ((EditText) steps.get(steps.size() - 1).findViewById(R.id.tv_work_type_salary)).setText("30");

        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"f1\"}");
        pickPicture(plan, R.id.rl_pics);
        // The picture counter reads 1 of 4 after one upload.
        shows(plan, "图片资料（1/4, 公开, 非必填）");

        AppHost.answer("/pt/comSubmitPTS/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"报价已截止\"}");
        tap(plan, R.id.txt_commit);
        Map<String, String> sent = sent("/pt/comSubmitPTS/forMy");
        assertEquals("a1", sent.get("id"));
        // amount is the computed total 10200.0, while quotedPrice is the typed 10000.
        assertEquals("10200.0", sent.get("amount"));
        assertEquals("10000", sent.get("quotedPrice"));
        assertEquals("1", sent.get("isIn"));
        assertEquals("30", sent.get("days"));
        assertEquals("分两期施工", sent.get("desc"));
        assertEquals("王五", sent.get("name"));
        assertEquals("13900000005", sent.get("mobile"));
        assertEquals("100:100:30", sent.get("ptps"));
        assertEquals("f1", sent.get("fileIds"));
        // A refused submit shows the reply's message and leaves the form open, so it can be
        // submitted again at once.
        shows(plan, "报价已截止");

        AppHost.answer("/pt/comSubmitPTS/forMy", "null");
        tap(plan, R.id.txt_commit);
        // The second submit request, which gets the null reply and succeeds.
        sent("/pt/comSubmitPTS/forMy", 2);
        assertTrue(AppHost.waitFor(3000, plan::isFinishing));
    }

    @Test
    public void anAdjustedPlanWhoseIdIsNotYetKnownIsAskedForByItsProject() {
        AppHost.answer("/pt/comToSPTS/forMy", TAX);
        AppHost.answer("/pt/projectTeamQuotedPrice/forMy", PRICE);
        // The plan detail comes without ptaId, so the form has no application id to submit under.
        AppHost.answer("/pt/comCPTSD/forMy", MyPlanDetailActivityTest.PLAN.replace("\"ptaId\":\"a1\",", ""));
        // as my plan's 调整方案 opens it
        Activity plan = open(company(), "/subpkg/plan_commit", "projectTeamApplicationId", "a1", "ptId", "pt1", "isUpdate", "1", "status", "1");
        assertTrue(AppHost.waitFor(5000, () -> "10000".equals(((EditText) plan.findViewById(R.id.et_plan_all_price)).getText().toString())));
        ((CheckBox) plan.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        // Waits until the price computation is done (the progress bar's tag is no longer TRUE), so
        // the commit tap is not taken while it is busy.
        AppHost.waitFor(5000, () -> !Boolean.TRUE.equals(plan.findViewById(R.id.progressBar).getTag()));
        int asked = count("/pt/comCPTSD/forMy");
        tap(plan, R.id.txt_commit);
        // Submitting asks for the plan detail again by project id pt1, and the zero count below
        // shows no plan was sent.
        assertEquals("pt1", sent("/pt/comCPTSD/forMy", asked + 1).get("id"));
        assertEquals(0, count("/pt/comSubmitPTS/forMy"));
    }
}
