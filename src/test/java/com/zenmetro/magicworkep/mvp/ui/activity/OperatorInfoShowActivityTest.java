/*
 * Logs in as an operator whose team is under review, opens the team from the mine tab and checks
 * that the operator screen renders the fetched record, then deletes it after a confirmation.
 * OPERATOR is the logged-in user and TEAM the company entry the mine tab lists, while the find
 * endpoint's answer is what the screen displays.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An engineering team's operator record from the mine tab: shown with its review, deleted. */
@RunWith(RobolectricTestRunner.class)
public class OperatorInfoShowActivityTest {
    static final String OPERATOR = "{\"id\":\"u5\",\"sessionId\":\"s5\",\"mobile\":\"13800000005\",\"name\":\"赵六\",\"role\":\"5\",\"comId\":\"t5\",\"comType\":\"5\",\"isAuth\":\"1\"}";
    static final String TEAM = "{\"role\":\"5\",\"comType\":\"5\",\"name\":\"赵六\",\"comName\":\"赵六工程队\",\"status\":3}";

    @Test
    public void showsTheTeamAndDeletesItAfterConfirming() {
        // Status 3 with a remark produces the reason line as a refusal prefix followed by the
        // remark, and the two list entries become two tag views.
        AppHost.answer("/comeng/findCompanyInfo/forMy", "{\"id\":\"t5\",\"name\":\"赵六工程队\",\"userName\":\"赵六\",\"userIdCard\":\"11010519491231002X\","
                + "\"count\":\"8\",\"extendTag\":\"钢筋\",\"status\":3,\"remark\":\"证件不清\",\"list\":[{\"name\":\"木工\"},{\"name\":\"瓦工\"}]}");
        AppHost.answer("/comeng/delete/forMy", "{}");
        int deletes = n("/comeng/delete/forMy");
        Activity a = mineCompany(login(OPERATOR, TEAM), "赵六工程队");
        assertTrue("opened " + a, a instanceof OperatorInfoShowActivity);
        // The reason is waited on as the sign that the fetched record has been bound to the
        // screen.
        AppHost.waitFor(3000, () -> !text(a, R.id.tv_reason).isEmpty());
        assertEquals("赵六工程队", text(a, R.id.tv_team_name));
        assertEquals("赵六", text(a, R.id.tv_operator_name));
        assertEquals("11010519491231002X", text(a, R.id.tv_id_num));
        assertEquals("8人", text(a, R.id.tv_team_count));
        assertEquals("钢筋", text(a, R.id.tv_other_tag));
        assertEquals(2, ((android.view.ViewGroup) a.findViewById(R.id.fl_tags)).getChildCount());
        assertEquals("审核不通过:证件不清", text(a, R.id.tv_reason));

        click(a, R.id.tv_delete);
        // The delete request is only sent after the dialog's confirming tap; afterwards the screen
        // shows its deleted panel rather than closing.
        dialog(R.id.iv_private);
        sent("/comeng/delete/forMy", deletes);
        AppHost.waitFor(3000, () -> "删除成功".equals(text(a, R.id.tv_do_type)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_delete_info).getVisibility());
    }
}
