/*
 * A Robolectric test opens "my plan" for a project and checks that it shows the committed plan
 * from the plan-detail reply. It then opens the adjust form from the toolbar and resubmits the
 * plan with new days. The adjust form is PlanCommitActivity, so the tax and price replies from
 * PlanCommitActivityTest are registered as well.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** My plan: the committed plan shown, and adjusting it on the plan form. */
@RunWith(RobolectricTestRunner.class)
public class MyPlanDetailActivityTest {
    /**
     * Each ptpsList step is a schedule, pay and days triple, and these two steps are expected back
     * as 50:40:10,100:100:30. quotedPrice 10000 is what the form edits, while amount 10200 is the
     * total with the service charge. The single fileList entry gives one picture row.
     * PlanCommitActivityTest removes the exact text "ptaId":"a1", (comma included) to keep the
     * JSON valid.
     */
    static final String PLAN = "{\"amount\":\"10200\",\"invoiceComName\":\"开票公司\",\"name\":\"王五\",\"mobile\":\"13900000005\","
            + "\"ptpsList\":[{\"schedule\":50,\"pay\":40,\"days\":10,\"canEdit\":true},{\"schedule\":100,\"pay\":100,\"days\":30}],"
            + "\"days\":\"30\",\"tax\":\"0\",\"ptaId\":\"a1\",\"plusDuty\":\"1\",\"fileList\":[\"a.jpg@f7\"],\"desc\":\"分两期施工\","
            + "\"role\":\"1\",\"quotedPrice\":\"10000\"}";

    @Test
    public void thePlanIsShownAndAdjusted() {
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\""); // a company that is set up: no create-or-join prompt
        AppHost.answer("/pt/comCPTSD/forMy", PLAN);
        // The adjust form asks for tax settings and a computed price, so both replies must be
        // present before it opens.
        AppHost.answer("/pt/comToSPTS/forMy", PlanCommitActivityTest.TAX);
        AppHost.answer("/pt/projectTeamQuotedPrice/forMy", PlanCommitActivityTest.PRICE);
        Activity main = company();
        Activity mine = open(main, "/subpkg/my_plan_details", "ptId", "pt1", "projectTeamApplicationId", "pt1", "status", "1");
        Map<String, String> asked = sent("/pt/comCPTSD/forMy");
        assertEquals("pt1", asked.get("id"));
        assertEquals("1", asked.get("status"));
        shows(mine, "王五");
        shows(mine, "10200");
        shows(mine, "分两期施工");
        shows(mine, "开票方：开票公司");
        // The two payment steps fill three rows in rl_payments.
        assertEquals(3, rows(mine.findViewById(R.id.rl_payments), 3).size());
        assertEquals(1, rows(mine.findViewById(R.id.rl_pics), 1).size());

        tap(mine.findViewById(R.id.toolbar).findViewById(R.id.tv_toolbar_right));
        Activity plan = next();
        assertTrue(plan instanceof PlanCommitActivity);
        // The adjust form fetches the plan detail again, so the count reaches at least 2.
        assertTrue(AppHost.waitFor(5000, () -> count("/pt/comCPTSD/forMy") >= 2));
        shows(plan, "调整方案");
        // The price field is filled from quotedPrice (10000), not from the total amount (10200).
        assertTrue(AppHost.waitFor(3000, () -> "10000".equals(((EditText) plan.findViewById(R.id.et_plan_all_price)).getText().toString())));
        assertEquals("王五", ((EditText) plan.findViewById(R.id.et_name)).getText().toString());

        type(plan, R.id.et_days, "40");
        ((android.widget.CheckBox) plan.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        // A null reply counts as success, and the form then finishes.
        AppHost.answer("/pt/comSubmitPTS/forMy", "null");
        // the price for the new days is computed first, as the form shows it
        AppHost.waitFor(5000, () -> !Boolean.TRUE.equals(plan.findViewById(R.id.progressBar).getTag()));
        tap(plan, R.id.txt_commit);
        Map<String, String> sent = sent("/pt/comSubmitPTS/forMy");
        assertEquals("a1", sent.get("id"));
        assertEquals("40", sent.get("days"));
        // Steps are joined with commas, and each step's fields are joined with colons in the order
        // schedule, pay, days. Only the days field was changed, so both steps are sent as loaded.
        assertEquals("50:40:10,100:100:30", sent.get("ptps"));
        assertEquals("", sent.get("fileIds"));
        assertTrue(AppHost.waitFor(3000, plan::isFinishing));
    }
}
