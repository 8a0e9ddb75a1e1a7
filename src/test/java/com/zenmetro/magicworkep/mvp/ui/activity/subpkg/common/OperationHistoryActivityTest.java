/*
 * Opens a project's operation history by route with projectTeamId pt4 and checks the two canned
 * entries. It then follows the 查看详情 link of the type 16 entry into the operation detail and that
 * screen's price-rule popup. The detail is requested by the entry's relevanceId. The popup's
 * breakdown comes from the same detail answer.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zenmetro.magicworkep.mvp.ui.activity.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A project's operation history (as the project's detail opens it), and an operation's detail. */
@RunWith(RobolectricTestRunner.class)
public class OperationHistoryActivityTest {

    /**
     * Finds one view inside the row at an adapter position, so each assertion reads a single field
     * of one history row.
     */
    private static TextView row(RecyclerView list, int position, int id) {
        return Screens.row(list, position).findViewById(id);
    }

    @Test
    public void showsTheHistoryAndOpensAnAdjustmentsDetail() {
        // h1, of type 16 with relevanceId 31, gets the link appended to its description. h2, of
        // type 3 with relevanceId 0, shows its description alone and hides its date.
        AppHost.answer("/pt/comPTRList/forMy", "[{\"id\":\"h1\",\"projectTeamId\":4,\"createTime\":1700000000000,\"type\":16,\"description\":\"调整了工程造价\",\"relevanceId\":31},"
                + "{\"id\":\"h2\",\"projectTeamId\":4,\"createTime\":1700000000000,\"type\":3,\"description\":\"班组加入项目\",\"relevanceId\":0}]");
        // newDate minus oldDate is 864000000 ms, and 864000000 / 86400000 = 10 days, the 调整 10 天
        // checked below. newAmount 1200.0 minus oldAmount 1000.0 gives 差额：+200.
        AppHost.answer("/pt/schemeChang/forMy", "{\"oldAmount\":1000.0,\"newAmount\":1200.0,\"untaxedPrice\":\"1100.00\",\"serviceCharge\":\"50.00\","
                + "\"taxesAndDues\":\"50.00\",\"descrip\":\"增加工程量\",\"oldDate\":1700000000000,\"newDate\":1700864000000}");
        Activity main = StartApp.loginAsCompany();
        Activity history = Screens.open(main, ARouter.getInstance().build("/subpkg/operation_history")
                .withString("projectTeamId", "pt4"), OperationHistoryActivity.class);
        RecyclerView list = Screens.list(history, R.id.rv_history, 2);
        // The history request carries the project id under id and page 1.
        Map<String, String> asked = AppHost.requests("/pt/comPTRList/forMy").get(0).query;
        assertEquals("pt4", asked.get("id"));
        assertEquals("1", asked.get("page"));
        assertEquals("班组加入项目", row(list, 1, R.id.txt_des).getText().toString());
        assertEquals(View.GONE, row(list, 1, R.id.tv_item_date).getVisibility());
        TextView adjusted = row(list, 0, R.id.txt_des);
        assertEquals("调整了工程造价 查看详情", adjusted.getText().toString());

        ((Spanned) adjusted.getText()).getSpans(0, adjusted.length(), ClickableSpan.class)[0].onClick(adjusted);
        Activity detail = AppHost.next(3000);
        assertTrue("opened " + detail, detail instanceof OperationDetailActivity);
        TextView price = detail.findViewById(R.id.txt_price);
        // The price shows newAmount followed by 元. Waiting for it makes sure the detail answer has
        // arrived before the other fields are read.
        assertTrue(AppHost.waitFor(5000, () -> price.getText().toString().equals("1200.0元")));
        // relevanceId 31 from the history entry is sent as ptscId.
        assertEquals("31", Screens.last("/pt/schemeChang/forMy").query.get("ptscId"));
        assertEquals("增加工程量", ((TextView) detail.findViewById(R.id.txt_des)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.txt_date_mention)).getText().toString().endsWith("调整 10 天"));
        assertTrue(((TextView) detail.findViewById(R.id.txt_adjust_mention)).getText().toString().contains("差额：+200"));

        // The rule icon opens a popup whose text starts with the answer's untaxedPrice 1100.00.
        detail.findViewById(R.id.iv_sub_rule).performClick();
        assertTrue(AppHost.waitFor(3000, () -> AppHost.popup() != null));
        assertTrue(((TextView) AppHost.popup().getContentView().findViewById(R.id.tv_content)).getText().toString()
                .startsWith("未税价(项目款)：1100.00元"));
    }
}
