/*
 * Checks the company managers tab under Robolectric. A canned set of order counts and a company
 * status of "2" are served, then the test checks how the tab's labels render those counts. A tap
 * made while the status is "2" must stop at an in-review popup and start nothing. Once the status
 * answer becomes "4", taps on two of the counts must start their list screens with position 1.
 * Started activities are read from the Robolectric application shadow, which is drained between
 * steps.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The managers tab of a company: the counts of its orders, cooperations and teams, each opening its list. */
@RunWith(RobolectricTestRunner.class)
public class ManagersFragmentTest {

    /**
     * Polls the application's queue of started activities for up to 3000 ms. The one-element array
     * carries the value out of the lambda, since a lambda can only capture effectively final
     * locals. The result is null if nothing starts in time.
     */
    static Intent started() {
        Intent[] i = new Intent[1];
        AppHost.waitFor(3000, () -> (i[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return i[0];
    }

    @Test
    public void showsTheCountsAndOpensTheirLists() {
        // The shown numbers 3, 2, 6 and 7 each occur only once here. So each label below proves
        // which field fed it: pgCount1 for 招工中, ptCount1 for 合作中, ptCount5 for 施工中 and ptCount6
        // for 已完成.
        AppHost.answer("/projectGroup/comOrderCount/forMy", "{\"pgCount1\":3,\"pgCount2\":1,\"pgCount3\":0,\"ptCount1\":2,\"ptCount2\":5,\"ptCount3\":1,"
                + "\"ptCount4\":4,\"ptCount5\":6,\"ptCount6\":7}");
        AppHost.answer("/comeng/companyStatus/forMy", "\"2\"");
        int counts = n("/projectGroup/comOrderCount/forMy");
        Activity main = company();
        click(main, R.id.tab_managers);
        sent("/projectGroup/comOrderCount/forMy", counts);
        // The counts arrive after the tab click, so the first label is polled before all four are
        // asserted directly.
        AppHost.waitFor(3000, () -> "招工中   3".equals(text(main, R.id.txt_recruitmenting)));
        assertEquals("招工中   3", text(main, R.id.txt_recruitmenting));
        assertEquals("合作中   2", text(main, R.id.txt_inCooperation));
        assertEquals("施工中   6", text(main, R.id.txt_workingCount));
        assertEquals("已完成   7", text(main, R.id.txt_finishedCount));
        // Drains every activity started so far. This way the null check after the popup and
        // started() see only what later taps start.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        // the tap's own status request is answered before the answer changes (the start asked it too)
        int statuses = n("/comeng/companyStatus/forMy");
        click(main, R.id.txt_finishedCount);
        sent("/comeng/companyStatus/forMy", statuses);
        AppHost.waitFor(2000, () -> AppHost.popup() != null);
        assertEquals("您的资料正在审核中，仅需五分钟。", ((android.widget.TextView) AppHost.popup().getContentView().findViewById(R.id.tv_message)).getText().toString());
        // Under status "2" the tap must end at the popup, with no activity started.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppHost.popup().dismiss();
        // From here the status answer is "4", under which the two taps below are expected to start
        // their list screens.
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");

        // txt_overdue is expected to start OrderActivity at position 1, and txt_inCooperation
        // ProjectManagerActivity at position 1.
        click(main, R.id.txt_overdue);
        Intent orders = started();
        assertEquals("com.zenmetro.magicworkep.mvp.ui.activity.OrderActivity", orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("position", -1));
        click(main, R.id.txt_inCooperation);
        Intent projects = started();
        assertTrue(projects.getComponent().getClassName().endsWith("ProjectManagerActivity"));
        assertEquals(1, projects.getIntExtra("position", -1));

    }
}
