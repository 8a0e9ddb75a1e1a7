package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.PayFlow;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.PayMentionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pay screens that only show their text: the completed payment and the progress-payment terms. */
@RunWith(RobolectricTestRunner.class)
public class PayCompeletedActivityTest {

    @Test
    public void showTheirTexts() {
        // No screen of the app opens them by path; they are opened by their paths, as the start command's route does.
        Activity done = PayFlow.openFromStart(ARouter.getInstance().build("/subpkg/pay_compeleted"));
        assertTrue("opened " + done, done instanceof PayCompeletedActivity);
        assertEquals("支付完成", ((androidx.appcompat.app.AppCompatActivity) done).getSupportActionBar().getTitle().toString());
        assertEquals("支付金额：100元", ((TextView) done.findViewById(R.id.txt_pay_price)).getText().toString());
        assertEquals("账单编号：GC000000001", ((TextView) done.findViewById(R.id.txt_order_id)).getText().toString());

        Activity terms = PayFlow.open(done, ARouter.getInstance().build("/subpkg/pay_mention"));
        assertTrue("opened " + terms, terms instanceof PayMentionActivity);
        assertEquals("支付说明", ((androidx.appcompat.app.AppCompatActivity) terms).getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) terms.findViewById(R.id.txt_plan_pay_des)).getText().toString()
                .startsWith("1 付款方式是合作公司提出的进度款付款方式；\n"));
    }
}
