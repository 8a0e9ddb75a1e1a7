package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking an address, opened from the home tab's city: the screen with its title on the action bar;
 * an empty search is refused. (The places themselves come from AMap's search servers, which the host
 * cannot reach.)
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void theScreenOpensAndRefusesAnEmptySearch() {
        Activity main = StartApp.loginAsCompany();
        main.findViewById(R.id.tv_city).performClick();
        Activity select = com.zenmetro.magicworkep.AppHost.next(5000);
        assertTrue("opened " + select, select instanceof SelectAddressActivity);
        assertEquals("选择地址", ((AppCompatActivity) select).getSupportActionBar().getTitle().toString());
        select.findViewById(R.id.tv_search).performClick();
        assertTrue(OrderScreens.told(select, "请输入搜索内容"));
    }
}
