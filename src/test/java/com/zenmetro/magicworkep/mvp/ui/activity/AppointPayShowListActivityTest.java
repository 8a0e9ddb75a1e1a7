package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** An appointment's pay list, and its reload for a picked day. */
@RunWith(RobolectricTestRunner.class)
public class AppointPayShowListActivityTest {

    @Test
    public void listsThePaymentsAndReloadsForAPickedDay() {
        // The list's request path is written as "----" in the app's service.
        AppHost.answer("/----", "[{\"date\":1704110400000,\"waitMoney\":100},{\"date\":1704196800000,\"waitMoney\":100}]");
        // No screen of the app opens it by path; it is opened by its path, as the start command's route does.
        Activity list = PayFlow.openFromMain(ARouter.getInstance().build("/order/appointPayShowList"));
        assertTrue("opened " + list, list instanceof AppointPayShowListActivity);
        BackendStandIn.Recorded first = PayFlow.request("/----");
        assertEquals("1", first.query.get("page"));
        assertEquals("20", first.query.get("size"));
        List<View> rows = PayFlow.rows((RecyclerView) list.findViewById(R.id.recycler_list), 2);
        PayFlow.assertShows(rows.get(1), "张三（市电）", "-100.00");

        int loads = AppHost.requests("/----").size();
        list.findViewById(R.id.img_menus).performClick();
        PayFlow.clickInDialog("确定");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(today, PayFlow.text(list, R.id.txt_title, today));
        PayFlow.assertSeen(list.findViewById(R.id.txt_title));
        // The list is loaded again from its first page.
        assertTrue(AppHost.waitFor(3000, () -> AppHost.requests("/----").stream().skip(loads)
                .anyMatch(r -> "1".equals(r.query.get("page")))));
    }
}
