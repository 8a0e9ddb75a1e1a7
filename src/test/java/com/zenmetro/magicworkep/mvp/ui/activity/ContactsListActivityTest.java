/*
 * Covers inviting phone contacts into a team. AddressBook is registered under the contacts
 * authority, so the screen's contact queries get three fixed rows. open answers companyStatus with
 * 4, grants the contacts permissions, routes to /order/contacts_list with projectId p1 and teamId
 * t1, dismisses the consent dialog and waits for the list. Only two rows show, with numbers
 * stripped of spaces and dashes. Adding a contact first sends user_authentication; reply type 1
 * leads to a contacts_join request and the status 已添加, type 3 shows 已加入 without joining, and
 * failures keep or change the row status.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static com.zenmetro.magicworkep.mvp.ui.activity.CompanyAreaSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendStandIn;

/** Inviting workers from the phone's contacts (as the invite-worker screen opens it, with the project and team). */
@RunWith(RobolectricTestRunner.class)
public class ContactsListActivityTest {

    /** The phone's address book: two people, one of them with a number that is not a mobile one. */
    public static class AddressBook extends ContentProvider {
        /**
         * Each person is name, number, and a value returned for any other requested column; the
         * office landline is the number that gets filtered out.
         */
        static final String[][] PEOPLE = {{"王师傅", "139 0000 0007", "W"}, {"李工", "139-0000-0008", "L"}, {"办公室", "010-12345678", "B"}};

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor is built from whatever projection the caller asks for, so any column list
            // works: name and number columns get their values, and every other column gets the
            // third entry.
            MatrixCursor c = new MatrixCursor(projection);
            for (String[] p : PEOPLE) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)) row[i] = p[0];
                    else if (projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER)) row[i] = p[1];
                    else row[i] = p[2];
                }
                c.addRow(row);
            }
            return c;
        }

        /**
         * Writes are not supported: these return null or 0 and change nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static Activity open() {
        // the company is set up (status 4), so no create-or-join prompt comes up over the contacts' consent
        AppHost.answer("/comeng/companyStatus/forMy", "\"4\"");
        company();
        // Registering under ContactsContract.AUTHORITY routes the app's contact queries to
        // AddressBook.
        Robolectric.buildContentProvider(AddressBook.class).create(ContactsContract.AUTHORITY);
        // Permissions are granted before opening, so no permission request interrupts the flow.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        ARouter.getInstance().build("/order/contacts_list").withString("projectId", "p1").withString("teamId", "t1").navigation();
        Activity a = AppHost.next(3000);
        assertTrue("opened " + a, a instanceof ContactsListActivity);
        // Closes the consent dialog that comes up over the contacts screen.
        dialog(R.id.iv_public);
        // The contacts load asynchronously; this waits up to 4 seconds for at least two rows.
        AppHost.waitFor(4000, () -> count(list(a.findViewById(R.id.rl_content), 2)) >= 2);
        return a;
    }

    /**
     * Looks the list up afresh on each call, so it reads the row's current status after an update.
     */
    static String status(Activity a, int position) {
        return itemText(list(a.findViewById(R.id.rl_content), 2), position, R.id.tv_status);
    }

    @Test
    public void invitesAContactToTheTeam() {
        AppHost.answer("/mini-project/user_authentication/forMy", "{\"type\":\"1\"}");
        AppHost.answer("/mini-project/contacts_join/forMy", "{\"success\":true,\"code\":\"SUCCESS\",\"message\":\"1220\",\"result\":\"\"}");
        int checks = n("/mini-project/user_authentication/forMy"), invites = n("/mini-project/contacts_join/forMy");
        Activity a = open();
        RecyclerView rv = list(a.findViewById(R.id.rl_content), 2);
        // Three contacts yield two rows, and "139-0000-0008" is shown as 13900000008.
        assertEquals(2, count(rv));
        assertEquals("王师傅", itemText(rv, 0, R.id.tv_name));
        assertEquals("手机号：13900000008", itemText(rv, 1, R.id.tv_content));
        assertEquals("添加", itemText(rv, 1, R.id.tv_status));

        // One tap sends both requests: the check with phone, projectId and teamId, then the join
        // with phone and the contact's name as remarkName.
        click(item(rv, 1, R.id.tv_status));
        BackendStandIn.Recorded check = sent("/mini-project/user_authentication/forMy", checks);
        assertEquals("13900000008", param(check, "phone"));
        assertEquals("p1", param(check, "projectId"));
        assertEquals("t1", param(check, "teamId"));
        BackendStandIn.Recorded invite = sent("/mini-project/contacts_join/forMy", invites);
        assertEquals("13900000008", param(invite, "phone"));
        assertEquals("李工", param(invite, "remarkName"));
        // The row's status changes only after the join reply arrives.
        AppHost.waitFor(3000, () -> "已添加".equals(itemText(list(a.findViewById(R.id.rl_content), 2), 1, R.id.tv_status)));
        assertEquals("已添加", itemText(list(a.findViewById(R.id.rl_content), 2), 1, R.id.tv_status));
    }

    @Test
    public void aJoinedNumberIsShownAndFailuresReported() {
        AppHost.answer("/mini-project/user_authentication/forMy", "{\"type\":\"3\"}");
        int invites = n("/mini-project/contacts_join/forMy");
        Activity a = open();
        // Check type 3 marks the first contact as 已加入, and no join request follows.
        click(item(list(a.findViewById(R.id.rl_content), 2), 0, R.id.tv_status));
        AppHost.waitFor(3000, () -> "已加入".equals(status(a, 0)));
        assertEquals("已加入", status(a, 0));

        // A failing check shows its message, leaves the status at 添加 and sends no join.
        AppHost.answer("/mini-project/user_authentication/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"该号码未注册\"}");
        click(item(list(a.findViewById(R.id.rl_content), 2), 1, R.id.tv_status));
        assertEquals("该号码未注册", message(a, "该号码未注册"));
        assertEquals("添加", status(a, 1));
        assertEquals(invites, n("/mini-project/contacts_join/forMy"));

        AppHost.answer("/mini-project/user_authentication/forMy", "{\"type\":\"1\"}");
        // A join reply with success true but a non-empty result shows that result as a message and
        // sets the row to 加入失败,明天再试.
        AppHost.answer("/mini-project/contacts_join/forMy", "{\"success\":true,\"code\":\"SUCCESS\",\"message\":\"1200\",\"result\":\"今日邀请次数已用完\"}");
        pause();
        click(item(list(a.findViewById(R.id.rl_content), 2), 1, R.id.tv_status));
        assertEquals("今日邀请次数已用完", message(a, "今日邀请次数已用完"));
        AppHost.waitFor(3000, () -> "加入失败,明天再试".equals(status(a, 1)));
        assertEquals("加入失败,明天再试", status(a, 1));
    }
}
