/*
 * Opens a worker's evaluation list through its ARouter route with the worker id u9 after a company
 * login. One test checks the list request's query and how two answered evaluations are drawn,
 * including their tags. The other checks the empty view for an empty answer. It then reopens the
 * screen from the same login screen to check that a refusal's message shows in a snackbar.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** A worker's evaluations, as the worker's info screen opens them ("查看评价"). */
@RunWith(RobolectricTestRunner.class)
public class WorkerEvaluateListActivityTest {

    /**
     * The route carries the worker id under "id". Both tests may call this more than once from the
     * same starting activity.
     */
    private static Activity open(Activity from) {
        return Screens.open(from, ARouter.getInstance().build("/worker/evaluateList").withString("id", "u9"),
                WorkerEvaluateListActivity.class);
    }

    @Test
    public void showsTheWorkersEvaluations() {
        // Two evaluations. The first has two tags and the second has one; the asserts below read
        // the second row's date and the first row's second tag.
        AppHost.answer("/evaluateHistory/getUsersEvaluated", "[{\"userName\":\"测试建筑公司\",\"date\":\"2024-05-01\",\"score\":\"80\",\"tags\":[\"踏实\",\"准时\"]},"
                + "{\"userName\":\"宏达劳务\",\"date\":\"2024-04-02\",\"score\":\"60\",\"tags\":[\"手艺好\"]}]");
        Activity main = StartApp.loginAsCompany();
        Activity list = open(main);
        RecyclerView rows = Screens.list(list, R.id.rv_evaluate, 2);
        // The first recorded request's query carries the route id and page number 1.
        Map<String, String> asked = AppHost.requests("/evaluateHistory/getUsersEvaluated").get(0).query;
        assertEquals("u9", asked.get("id"));
        assertEquals("1", asked.get("pageNumber"));
        assertEquals("测试建筑公司", Screens.text(rows, 0, R.id.tv_name));
        assertEquals("2024-04-02", Screens.text(rows, 1, R.id.tv_time));
        TagFlowLayout tags = Screens.row(rows, 0).findViewById(R.id.tagFlowLayout);
        // Child index 1 of the tag layout is the first row's second tag.
        assertEquals("准时", ((TextView) tags.getChildAt(1).findViewById(R.id.tv_evaluate)).getText().toString());
    }

    @Test
    public void noEvaluationsShowTheEmptyViewAndARefusalItsMessage() {
        // An empty array yields no rows. The empty view, reached through the list itself, is
        // waited for up to 5 s.
        AppHost.answer("/evaluateHistory/getUsersEvaluated", "[]");
        Activity main = StartApp.loginAsCompany();
        Activity list = open(main);
        RecyclerView rows = list.findViewById(R.id.rv_evaluate);
        assertTrue(AppHost.waitFor(5000, () -> rows.findViewById(R.id.tv_text) != null));
        assertEquals("暂无数据", ((TextView) rows.findViewById(R.id.tv_text)).getText().toString());
        // The first screen is finished before the same route is opened again with the refusal
        // answer.
        list.finish();

        // A failure answer is expected to show its message in a snackbar.
        AppHost.answer("/evaluateHistory/getUsersEvaluated", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"用户不存在\"}");
        Activity refused = open(main);
        assertTrue(Screens.snackbar(refused, "用户不存在"));
    }
}
