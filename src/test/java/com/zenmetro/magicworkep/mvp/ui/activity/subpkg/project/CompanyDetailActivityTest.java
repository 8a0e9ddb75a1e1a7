/*
 * Robolectric tests drive the company home page (CompanyDetailActivity) against canned replies
 * registered with AppHost.answer, then check the requests it sends and what it shows. openHome
 * registers replies for the introduction, comment and history-project paths, opens the page from
 * the company's main screen, and waits for the company name before returning it. The edit icons on
 * that page open the basic-info, introduction and certificate editors, and each test checks the
 * parameters those editors save. The same view ids recur on the header and on the pager's pages.
 * listWith and adapterOf therefore find a list by walking the whole view tree and matching the
 * layout its adapter inflates, which layoutOf reads by reflection.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.common.data.entity.CompanyDetailInfo;
import com.zenmetro.magicworkep.mvp.ui.activity.EditCompanyBaseActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.EditCompanyIntroduceNewActivity;
import com.zenmetro.magicworkep.mvp.ui.activity.QualificationCertificateEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The company's home page (mine tab, 企业主页): its introduction, history projects and reviews, and the editors it opens. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest {
    /**
     * Tests build variants of this reply with String.replace on exact substrings such as
     * "skill":"木工" and the company name, so editing its text or spacing silently breaks those
     * replaces. Its single companyIntroductionListDtos entry is why rv_pics and the certificate
     * editor each expect one picture.
     */
    static final String HOME = "{\"comPanyName\":\"测试建筑公司\",\"filesPath\":\"\",\"introduction\":\"专业施工\",\"overview\":\"诚信\",\"score\":\"90.00\","
            + "\"industryAge\":\"5\",\"number\":\"10-20人\",\"address\":\"北京\",\"skill\":\"木工\","
            + "\"companyIntroductionListDtos\":[{\"aptitudesId\":\"a1\",\"aptitudesPath\":\"a1.png\",\"remark\":\"一级资质\"}]}";

    static Activity openHome() {
        return openHome(HOME);
    }

    /**
     * Replies must be registered before the activity starts, because it asks for all three as it
     * opens. Callers that need other replies set them first and pass a modified introduction here.
     */
    static Activity openHome(String home) {
        AppHost.answer("/comeng/companyIntroduction", home);
        // Two reviews come back, yet the review list later holds three entries, because a header
        // row sits at index 0.
        AppHost.answer("/comeng/companyoComment", "{\"count\":\"2\",\"commentTage\":[\"守时\"],\"companyoCommentListDtos\":["
                + "{\"companyName\":\"远大劳务\",\"score\":80,\"tags\":\"守时,专业\"},{\"companyName\":\"长城工程\",\"score\":100,\"tags\":\"守时\"}]}");
        // One history project comes back, and the history list later holds two entries, with the
        // project at index 1.
        AppHost.answer("/comeng/getCompanyHistoryProjectList/forMy", "[{\"id\":\"h1\",\"name\":\"地铁站\",\"address\":\"北京\",\"projectAmount\":\"100万\","
                + "\"projectPeriod\":\"6个月\",\"introduction\":\"土建\",\"completionTime\":0,\"getCompanyHistoryProjectLists\":[]}]");
        Activity a = mineFunction(company(), 5);
        // This fails at once if the mine entry at position 5 opened some other screen, rather than
        // timing out on the name check.
        assertTrue("opened " + a, a instanceof CompanyDetailActivity);
        // The result of waitFor is ignored here, so on a time-out openHome still returns and the
        // caller's own assertions report the failure.
        AppHost.waitFor(3000, () -> "测试建筑公司".equals(text(a, R.id.txt_company_name)));
        return a;
    }

    @Test
    public void emptyEntriesAreReportedAndFailuresShown() {
        // Read before anything is sent, so the final comparison shows that the blank-introduction
        // attempt left this value unchanged.
        int saves = n("/comeng/saveInformationAlter/forMy");
        // Blanking the skill leaves the basic-info editor without a work type, so pressing its
        // confirm button shows the choose-work-type prompt instead of saving.
        Activity a = openHome(HOME.replace("\"skill\":\"木工\"", "\"skill\":\"\""));
        click(a, R.id.iv_edit_1);
        Activity base = AppHost.next(3000);
        click(base, R.id.btn_sure);
        assertEquals("请选择工种", message(base, "请选择工种"));
        // The basic-info editor is finished so that the next AppHost.next call returns the
        // introduction editor rather than this one.
        base.finish();

        click(a, R.id.iv_edit_3);
        Activity intro = AppHost.next(3000);
        // Two spaces count as empty input, so whitespace-only text gets the same prompt as no
        // text.
        type(intro, R.id.edt_introduce, "  ");
        click(intro, R.id.tv_toolbar_right);
        assertEquals("请输入公司简介", message(intro, "请输入公司简介"));
        assertEquals(saves, n("/comeng/saveInformationAlter/forMy"));
        // A reply with success false carries its message to the user, and the editor stays open
        // instead of finishing.
        AppHost.answer("/comeng/saveInformationAlter/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"简介含敏感词\"}");
        type(intro, R.id.edt_introduce, "专业施工");
        click(intro, R.id.tv_toolbar_right);
        assertEquals("简介含敏感词", message(intro, "简介含敏感词"));
        assertTrue(!intro.isFinishing());
    }

    @Test
    public void showsTheHomePageWithItsIntroductionProjectsAndReviews() {
        // Taken before opening so that sent(..., details) picks out the request this page makes,
        // not earlier ones.
        int details = n("/comeng/companyIntroduction");
        Activity a = openHome();
        BackendStandIn.Recorded r = sent("/comeng/companyIntroduction", details);
        assertEquals("c1", param(r, "comId"));
        assertEquals("1", param(r, "comType"));
        // the header over the pager: the reviews page's rows hold views with the same ids
        View header = ((ViewGroup) a.findViewById(R.id.view_pager).getParent()).getChildAt(1);
        // The reply's score of 90.00 is expected as a rating of 4.5, which is 90 divided by 20.
        assertEquals("评分：4.5", ((TextView) header.findViewById(R.id.txt_rating)).getText().toString());
        // shows needs a laid-out height above 0, so this waits for layout, not just for the view
        // to exist.
        assertTrue("the header shows the company", AppHost.waitFor(3000, () -> shows(a.findViewById(R.id.txt_company_name))));
        ViewPager pager = a.findViewById(R.id.view_pager);
        assertTrue("the pages show", shows(pager));
        assertTrue("the introduction shows", shows(a.findViewById(R.id.txt_company_des)));
        // The page title at index 1 reads 项目经验 when the page is opened from the mine tab. The
        // project-application entry gives it a different title.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("项目经验", pager.getAdapter().getPageTitle(1).toString());

        View info = a.findViewById(R.id.ll_base_info);
        assertEquals("专业施工", text(a, R.id.txt_company_des));
        // The base-info block has four rows, and the third (index 2) carries the team size from
        // the reply's number field.
        assertEquals(4, ((ViewGroup) info).getChildCount());
        assertEquals("10-20人", ((TextView) ((ViewGroup) info).getChildAt(2).findViewById(R.id.tv_2)).getText().toString());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.rv_pics)).getAdapter().getItemCount());

        BaseQuickAdapter<?, ?> reviews = reviews(a);
        // Three entries means the header row plus both reviews have arrived.
        AppHost.waitFor(3000, () -> reviews.getData().size() == 3);
        assertEquals("远大劳务", ((CompanyDetailInfo.PraiseItem) reviews.getData().get(1)).getCompanyName());
        assertEquals("长城工程", ((CompanyDetailInfo.PraiseItem) reviews.getData().get(2)).getCompanyName());
        RecyclerView reviewRows = list(listWith(a, R.layout.item_personal_info_praises), 3);
        // Row 0 is the header row, whose review content ll_con is hidden. Real reviews start at
        // row 1.
        assertEquals("the header row shows no review", View.GONE, item(reviewRows, 0, R.id.ll_con).getVisibility());
        assertEquals(View.VISIBLE, item(reviewRows, 1, R.id.ll_con).getVisibility());
        BaseQuickAdapter<?, ?> history = adapterOf(a, R.layout.item_team_project_history);
        // Two entries means the leading row plus the one history project, so the project sits at
        // index 1.
        AppHost.waitFor(3000, () -> history.getData().size() == 2);
        assertEquals("地铁站", ((com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo) history.getData().get(1)).getName());
    }

    /** Whether a person sees the view: shown, and laid out more than 0 high. */
    static boolean shows(View v) {
        return v != null && v.isShown() && v.getHeight() > 0;
    }

    /**
     * Reviews are the list whose items inflate item_personal_info_praises. That list is found from
     * anywhere in the window, not only on the visible page.
     */
    static BaseQuickAdapter<?, ?> reviews(Activity a) {
        return adapterOf(a, R.layout.item_personal_info_praises);
    }

    /** The adapter of the page's list whose items use the layout. */
    static BaseQuickAdapter<?, ?> adapterOf(Activity a, int layout) {
        // The cast holds because listWith only returns lists whose adapter is a BaseQuickAdapter.
        return (BaseQuickAdapter<?, ?>) listWith(a, layout).getAdapter();
    }

    /** The page's list whose items use the layout. */
    static RecyclerView listWith(Activity a, int layout) {
        // The search starts at the decor view, so lists on pager pages that are off screen are
        // collected too.
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        find(a.getWindow().getDecorView(), lists);
        for (RecyclerView rv : lists) {
            // The first match in depth-first order wins, and lists with any other adapter type are
            // skipped.
            if (rv.getAdapter() instanceof BaseQuickAdapter && layoutOf((BaseQuickAdapter<?, ?>) rv.getAdapter()) == layout) return rv;
        }
        // Thrown as an AssertionError so that a missing list reads as a test failure, not as an
        // error.
        throw new AssertionError("no list of layout " + layout);
    }

    static int layoutOf(BaseQuickAdapter<?, ?> adapter) {
        try {
            // Reads BaseQuickAdapter's private mLayoutResId. If the library renames that field,
            // every lookup fails with IllegalStateException.
            java.lang.reflect.Field f = BaseQuickAdapter.class.getDeclaredField("mLayoutResId");
            f.setAccessible(true);
            return f.getInt(adapter);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void find(View v, java.util.List<RecyclerView> out) {
        // Walks the tree depth-first in pre-order. A RecyclerView is itself a ViewGroup, so lists
        // nested inside a list's rows are collected after it.
        if (v instanceof RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void editsTheBasicInfoIntroductionAndCertificates() {
        AppHost.answer("/comeng/saveInformationAlter/forMy", "{}");
        AppHost.answer("/comeng/companyPictureAlter/forMy", "{}");
        // The upload reply's id q2 is the value expected later as the certificate's addId.
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"q2\"}");
        // Both counts are read before opening, so each later sent(...) lookup refers to the
        // request made in this test.
        int saves = n("/comeng/saveInformationAlter/forMy"), pictures = n("/comeng/companyPictureAlter/forMy");
        Activity a = openHome();

        click(a, R.id.iv_edit_1);
        Activity base = AppHost.next(3000);
        assertTrue("opened " + base, base instanceof EditCompanyBaseActivity);
        // The editor starts with the reply's values: industryAge 5 and address 北京.
        assertEquals("5", text(base, R.id.tv_age));
        assertEquals("北京", text(base, R.id.tv_address));
        click(base, R.id.tv_age);
        wheelAndConfirm(8, R.id.tv_header_right);
        // After picking 8 the field reads 8年, while the saved industryAge at the next step is the
        // bare number 8.
        assertEquals("8年", text(base, R.id.tv_age));
        click(base, R.id.btn_sure);
        BackendStandIn.Recorded r = sent("/comeng/saveInformationAlter/forMy", saves);
        assertEquals("8", param(r, "industryAge"));
        // Fields the user did not touch are still sent with their loaded values.
        assertEquals("10-20人", param(r, "number"));
        assertEquals("北京", param(r, "address"));
        // waitFor's result is ignored, so the following assertTrue is what fails if the editor
        // never closes.
        AppHost.waitFor(2000, base::isFinishing);
        assertTrue(base.isFinishing());

        click(a, R.id.iv_edit_3);
        Activity intro = AppHost.next(3000);
        assertTrue("opened " + intro, intro instanceof EditCompanyIntroduceNewActivity);
        assertEquals("专业施工", text(intro, R.id.edt_introduce));
        type(intro, R.id.edt_introduce, "二十年专业施工");
        click(intro, R.id.tv_toolbar_right);
        // saves + 1 because the basic-info save earlier in this test was the first save request.
        assertEquals("二十年专业施工", param(sent("/comeng/saveInformationAlter/forMy", saves + 1), "introduction"));
        AppHost.waitFor(2000, intro::isFinishing);
        assertTrue(intro.isFinishing());

        click(a, R.id.iv_edit_2);
        Activity cer = AppHost.next(3000);
        assertTrue("opened " + cer, cer instanceof QualificationCertificateEditActivity);
        // The certificate editor opens with the one certificate picture from the home reply.
        assertEquals(1, ((com.zenmetro.magicworkep.mvp.ui.adapter.GridImage3Adapter) ((RecyclerView) cer.findViewById(R.id.rv_pics)).getAdapter()).getDataList().size());
        type(cer, R.id.et_cer_name, "二级资质");
        click(cer, R.id.fiv);
        chooseItem(1);
        pickPicture(cer);
        // The delete icon appears once the picked picture has been uploaded, so saving before that
        // would send no addId.
        AppHost.waitFor(3000, () -> cer.findViewById(R.id.iv_del).getVisibility() == View.VISIBLE);
        click(cer, R.id.tv_toolbar_right);
        BackendStandIn.Recorded c = sent("/comeng/companyPictureAlter/forMy", pictures);
        assertEquals("q2", param(c, "addId"));
        // Nothing was removed, so deleteId is sent as an empty string.
        assertEquals("", param(c, "deleteId"));
        assertEquals("二级资质", param(c, "remark"));

        // A new upload reply is registered for the avatar, and its id h9 is expected back as
        // rubbishId.
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"h9\",\"rubbish\":\"h9.png\"}");
        AppHost.answer("/comeng/companyHeadPortraitAlter/forMy", "{}");
        int heads = n("/comeng/companyHeadPortraitAlter/forMy");
        // the header's avatar: the reviews page's rows hold views with the same ids
        click(((ViewGroup) a.findViewById(R.id.view_pager).getParent()).getChildAt(1).findViewById(R.id.img_head));
        chooseItem(1);
        pickPicture(a);
        assertEquals("h9", param(sent("/comeng/companyHeadPortraitAlter/forMy", heads), "rubbishId"));
        assertEquals("上传成功", message(a, "上传成功"));
    }

    @Test
    public void anotherCompanysProjectsCanBeAppliedFor() {
        // Only the name changes, so the rest of the introduction is the same as in the other
        // tests.
        AppHost.answer("/comeng/companyIntroduction", HOME.replace("测试建筑公司", "远大建设"));
        // A count of 0 and no review list means this company has no reviews.
        AppHost.answer("/comeng/companyoComment", "{\"count\":\"0\"}");
        // A single project comes back, and the list later holds two entries, a placeholder row at
        // index 0 and this project at index 1.
        AppHost.answer("/pt/comIOS/forMy", "[{\"ptId\":\"pt7\",\"name\":\"地铁站\",\"workName\":\"木工\",\"number\":\"3\",\"createTime\":0,\"status\":2}]");
        // Status 4 lets the apply action go through without the create-or-join prompt.
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        AppHost.answer("/pt/comAppJoin/forMy", "{}");
        int projects = n("/pt/comIOS/forMy"), applies = n("/pt/comAppJoin/forMy");
        Activity main = company();
        // Opened by route with another company's id and the project intype, as the project flow
        // does, not from the mine tab.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/subpkg/company_info")
                .withString("companyId", "c7").withString("intype", CompanyDetailActivity.Companion.getIN_TYPE_PROJECT()).navigation(main);
        Activity a = AppHost.next(3000);
        assertTrue("opened " + a, a instanceof CompanyDetailActivity);
        BackendStandIn.Recorded r = sent("/pt/comIOS/forMy", projects);
        assertEquals("c7", param(r, "companyId"));
        // With the project intype, the second page is titled 项目 and lists projects that can be
        // applied for.
        assertEquals("项目", ((ViewPager) a.findViewById(R.id.view_pager)).getAdapter().getPageTitle(1).toString());
        RecyclerView rv = listWith(a, R.layout.item_find_project2);
        AppHost.waitFor(3000, () -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2);
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue("the project's row shows", AppHost.waitFor(3000, () -> rv.findViewHolderForAdapterPosition(1) != null
                && shows(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container))));
        assertTrue("the placeholder row shows no project", rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container).getVisibility() == View.GONE);
        assertEquals("地铁站", itemText(rv, 1, R.id.txt_team_name));
        assertEquals("申请合作", itemText(rv, 1, R.id.txt_apply));
        click(item(rv, 1, R.id.txt_apply));
        // The apply request sends the project's ptId, pt7, as id.
        assertEquals("pt7", param(sent("/pt/comAppJoin/forMy", applies), "id"));
        assertEquals("申请成功", message(a, "申请成功"));
        // After a successful apply the row's button changes to 已申请. The waitFor result is ignored.
        AppHost.waitFor(2000, () -> "已申请".equals(itemText(rv, 1, R.id.txt_apply)));
    }
}
