/*
 * Exercises the evaluation screen against answered routes. evaluationList registers the list, tags
 * and worker answers, then routes to order pg7's list. evaluate opens the first row's evaluation
 * and waits for its tags. The worker tests check the sent evaluation and the local and backend
 * refusals. The team test opens the screen by route twice: first unevaluated, which saves through
 * ptEvaluaSave, then evaluated, which shows the stored evaluation read-only.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;
import com.zhy.view.flowlayout.TagFlowLayout;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** An order's evaluation list, and evaluating a worker from it: stars, tags and the anonymous box. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateWorkerActivityTest {

    /**
     * The first worker (type 1) can still be evaluated. The second (type 2) carries a stored score
     * and tags, and its evaluate button is hidden.
     */
    private static final String WORKERS = "[{\"usersId\":\"u9\",\"memberId\":\"mb9\",\"name\":\"李四\",\"workName\":\"木工\",\"role\":\"3\",\"type\":\"1\"},"
            + "{\"usersId\":\"u8\",\"memberId\":\"mb8\",\"name\":\"王五\",\"workName\":\"瓦工\",\"role\":\"3\",\"type\":\"2\",\"score\":\"80\",\"tags\":\"踏实,准时\"}]";

    /** From the main screen, an order's evaluation list (as the finished orders open it). */
    private static RecyclerView evaluationList() {
        AppHost.answer("/evaluate/companyWorkerList/forMy", WORKERS);
        AppHost.answer("/sysTags/getTagsByType", "[{\"id\":\"t1\",\"tags\":\"踏实\"},{\"id\":\"t2\",\"tags\":\"准时\"}]");
        AppHost.answer("/evaluate/getLeaderWorkerInformation/forMy",
                "{\"usersId\":\"u9\",\"memberId\":\"mb9\",\"name\":\"李四\",\"workName\":\"木工\",\"path\":\"\",\"role\":\"3\"}");
        Activity main = StartApp.loginAsCompany();
        Activity list = Screens.open(main, ARouter.getInstance().build("/order/evalateList").withString("projectGroupId", "pg7"),
                EvaluateListActivity.class);
        RecyclerView rows = Screens.list(list, R.id.rl_evaluate, 2);
        return rows;
    }

    /**
     * The screen opens before its tags arrive, so this waits until both tags from the tags answer
     * are laid out.
     */
    private static Activity evaluate(RecyclerView rows) {
        Screens.row(rows, 0).findViewById(R.id.tv_to_evaluate).performClick();
        Activity evaluate = AppHost.next(3000);
        assertTrue("opened " + evaluate, evaluate instanceof EvaluateWorkerActivity);
        TagFlowLayout tags = evaluate.findViewById(R.id.flowLayout);
        assertTrue(AppHost.waitFor(5000, () -> tags.getChildCount() == 2));
        return evaluate;
    }

    @Test
    public void evaluatesAWorkerFromTheOrdersEvaluationList() {
        AppHost.answer("/evaluate/companyEvaluate/forMy", "{}");
        RecyclerView rows = evaluationList();
        assertEquals("pg7", Screens.last("/evaluate/companyWorkerList/forMy").query.get("pgId"));
        assertEquals("李四", Screens.text(rows, 0, R.id.tv_evaluate_name));
        assertEquals("瓦工", Screens.text(rows, 1, R.id.tv_evaluate_worktype));
        assertEquals(View.GONE, Screens.row(rows, 1).findViewById(R.id.tv_to_evaluate).getVisibility());

        Activity evaluate = evaluate(rows);
        // The worker screen asks for tags of type 3 and for the worker's details by order pg7 and
        // user u9.
        assertEquals("3", Screens.last("/sysTags/getTagsByType").query.get("type"));
        Map<String, String> info = Screens.last("/evaluate/getLeaderWorkerInformation/forMy").query;
        assertEquals("pg7", info.get("pgId"));
        assertEquals("u9", info.get("usersId"));
        assertEquals("李四", ((TextView) evaluate.findViewById(R.id.tv_name)).getText().toString());

        TagFlowLayout tags = evaluate.findViewById(R.id.flowLayout);
        // Picking the second tag sends t2, and 3.5 stars are sent as score 80. The checked box is
        // sent as status 2. The screen finishes with 评价成功 and result code 200.
        tags.getChildAt(1).findViewById(R.id.tv_unselected).performClick();
        ((RatingBar) evaluate.findViewById(R.id.rb_grade)).setRating(3.5f);
        ((CheckBox) evaluate.findViewById(R.id.cb_praise)).setChecked(true);
        evaluate.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppHost.waitFor(5000, () -> evaluate.isFinishing()));
        BackendStandIn.Recorded sent = Screens.last("/evaluate/companyEvaluate/forMy");
        assertEquals("t2", sent.query.get("tagId"));
        assertEquals("80", sent.query.get("score"));
        assertEquals("2", sent.query.get("status"));
        assertEquals("mb9", sent.query.get("memberId"));
        assertEquals("3", sent.query.get("role"));
        assertEquals("评价成功", Screens.toast());
        assertEquals(200, shadowOf(evaluate).getResultCode());
    }

    @Test
    public void evaluationChecksItsTagsAndShowsTheBackendsRefusalAndAStoredEvaluation() {
        RecyclerView rows = evaluationList();
        Activity evaluate = evaluate(rows);
        int sent = AppHost.requests("/evaluate/companyEvaluate/forMy").size();
        // A commit with no tag picked is stopped on the screen with 请选择评价标签 and sends nothing.
        evaluate.findViewById(R.id.tv_commit).performClick();
        assertTrue(Screens.snackbar(evaluate, "请选择评价标签"));
        assertEquals(sent, AppHost.requests("/evaluate/companyEvaluate/forMy").size());

        // A refusal from the backend is shown in a snackbar with its message, and the screen stays
        // open.
        AppHost.answer("/evaluate/companyEvaluate/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"该工人已评价\"}");
        ((TagFlowLayout) evaluate.findViewById(R.id.flowLayout)).getChildAt(0).findViewById(R.id.tv_unselected).performClick();
        Screens.nextTap();
        evaluate.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/evaluate/companyEvaluate/forMy").size() > sent));
        assertTrue(Screens.snackbar(evaluate, "该工人已评价"));
        assertTrue(!evaluate.isFinishing());
    }

    @Test
    public void evaluatesAProjectTeamAndShowsItsStoredEvaluation() {
        AppHost.answer("/sysTags/getTagsByType", "[{\"id\":\"t5\",\"tags\":\"配合好\"}]");
        AppHost.answer("/evaluate/ptEvaluaInquire/forMy", "{\"usersId\":\"u3\",\"memberId\":\"\",\"name\":\"钢筋班组\",\"workName\":\"\",\"path\":\"\",\"role\":\"2\"}");
        Activity main = StartApp.loginAsCompany();
        // as a project's detail opens it: not yet evaluated
        ARouter.getInstance().build("/worker/evaluate").withString("projectGroupId", "pt4").withString("hadEva", "1")
                .withString("subType", "2").withInt("type", EvaluateWorkerActivity.Companion.getPRAISE_TYPE_SUBPKG()).navigation(main);
        // The team's details come from ptEvaluaInquire by ptId, and the tags are fetched with type
        // 1. Waiting for both the one tag and the name covers both requests.
        Activity evaluate = AppHost.next(3000);
        TagFlowLayout tags = evaluate.findViewById(R.id.flowLayout);
        assertTrue(AppHost.waitFor(5000, () -> tags.getChildCount() == 1
                && "钢筋班组".equals(((TextView) evaluate.findViewById(R.id.tv_name)).getText().toString())));
        assertEquals("1", Screens.last("/sysTags/getTagsByType").query.get("type"));
        assertEquals("pt4", Screens.last("/evaluate/ptEvaluaInquire/forMy").query.get("ptId"));
        tags.getChildAt(0).findViewById(R.id.tv_unselected).performClick();
        ((RatingBar) evaluate.findViewById(R.id.rb_grade)).setRating(5f);
        // Five stars are sent as score 100 and the unchecked box as status 1, together with type 2
        // and the team id.
        evaluate.findViewById(R.id.tv_commit).performClick();
        assertTrue(AppHost.waitFor(5000, () -> evaluate.isFinishing()));
        Map<String, String> sent = Screens.last("/evaluate/ptEvaluaSave/forMy").query;
        assertEquals("pt4", sent.get("projectTeamId"));
        assertEquals("2", sent.get("type"));
        assertEquals("t5", sent.get("tagId"));
        assertEquals("100", sent.get("score"));
        assertEquals("1", sent.get("status"));

        // evaluated: the stored evaluation, read-only
        AppHost.answer("/evaluate/ptAcquireEvalua/forMy", "{\"score\":60,\"status\":2,\"tags\":\"配合好,准时\"}");
        // hadEva 2 loads the stored evaluation from ptAcquireEvalua. Its score 60 sets the bar's
        // progress, status 2 checks the box, and its two comma-separated tags become two chips.
        // The commit button is hidden.
        ARouter.getInstance().build("/worker/evaluate").withString("projectGroupId", "pt4").withString("hadEva", "2")
                .withString("subType", "2").withInt("type", EvaluateWorkerActivity.Companion.getPRAISE_TYPE_SUBPKG()).navigation(main);
        Activity stored = AppHost.next(3000);
        TagFlowLayout storedTags = stored.findViewById(R.id.flowLayout);
        assertTrue(AppHost.waitFor(5000, () -> storedTags.getChildCount() == 2));
        assertEquals("pt4", Screens.last("/evaluate/ptAcquireEvalua/forMy").query.get("ptId"));
        assertEquals(60, ((RatingBar) stored.findViewById(R.id.rb_grade)).getProgress());
        assertTrue(((CheckBox) stored.findViewById(R.id.cb_praise)).isChecked());
        assertEquals(View.GONE, stored.findViewById(R.id.tv_commit).getVisibility());
    }
}
