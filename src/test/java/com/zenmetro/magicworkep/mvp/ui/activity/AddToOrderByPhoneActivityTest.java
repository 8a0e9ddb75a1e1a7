/*
 * Exercises adding a worker by phone to a project. It opens the invite screen with a project and
 * team id, follows its phone entry, and presses add after each of several inputs. Empty, short and
 * nameless inputs must each show their message without any request. A valid phone and name must
 * send the authentication request and then the join request, list the worker as awaiting
 * agreement, and clear the phone field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Adding a worker to a project by phone: the add-workers screen's phone entry, the phone and name checked, the worker invited and listed. */
@RunWith(RobolectricTestRunner.class)
public class AddToOrderByPhoneActivityTest {
    @Rule
    public final TestRule phone = OrderScreens.phone();

    @Test
    public void aPhoneAndNameAreCheckedThenTheWorkerInvited() {
        // The authentication answer is registered before any tap, so the later request finds it
        // ready.
        AppHost.answer("/mini-project/user_authentication/forMy", "{\"type\":\"1\"}");
        AppHost.answer("/mini-project/contacts_join/forMy", "{\"success\":true,\"code\":\"SUCCESS\",\"message\":\"1220\",\"result\":\"\"}");
        Activity main = StartApp.loginAsCompany();
        // The project and team ids given here are expected back in the authentication request.
        Activity invite = OrderScreens.open(main, "/order/invite_worker", "projectId", "p1", "teamId", "t1");
        invite.findViewById(R.id.ll_add_by_phone).performClick();
        Activity add = AppHost.next(5000);
        assertTrue("opened " + add, add instanceof AddToOrderByPhoneActivity);
        EditText phone = add.findViewById(R.id.et_phone);
        EditText name = add.findViewById(R.id.et_name);

        add.findViewById(R.id.tv_add).performClick();
        assertTrue(OrderScreens.told(add, "请输入手机号"));
        // Seven digits is too short, so the phone-format message shows instead of the missing-name
        // one.
        phone.setText("1370000");
        // A pause after each `setText` gives the screen time to take in the text before the next
        // click.
        OrderScreens.pause();
        add.findViewById(R.id.tv_add).performClick();
        assertTrue(OrderScreens.told(add, "请输入正确的手机号"));
        phone.setText("13700000000");
        OrderScreens.pause();
        add.findViewById(R.id.tv_add).performClick();
        assertTrue(OrderScreens.told(add, "请输入工人名称"));
        // The failed checks sent no authentication request at all.
        assertTrue(AppHost.requests("/mini-project/user_authentication/forMy").isEmpty());

        name.setText("王五");
        OrderScreens.pause();
        add.findViewById(R.id.tv_add).performClick();
        BackendStandIn.Recorded sent = OrderScreens.sent("/mini-project/user_authentication/forMy");
        assertEquals("13700000000", sent.query.get("phone"));
        assertEquals("p1", sent.query.get("projectId"));
        assertEquals("t1", sent.query.get("teamId"));
        // The join request carries the phone again and the entered name as `remarkName`.
        sent = OrderScreens.sent("/mini-project/contacts_join/forMy");
        assertEquals("13700000000", sent.query.get("phone"));
        assertEquals("王五", sent.query.get("remarkName"));
        // The screen's texts serve as the failure message, so a missing line shows what the screen
        // held instead.
        assertTrue(OrderScreens.texts(add), OrderScreens.shows(add, "手机号：13700000000"));
        assertTrue(OrderScreens.texts(add).contains("待工人同意"));
        // The phone field is emptied after a successful invitation.
        assertEquals("", phone.getText().toString());
    }
}
