/*
 * Lists the company's messages to check and follows one. Two canned messages, of types 205 and
 * 209, appear as rows showing their title and content. Tapping the first row's ll_statu marks
 * message 11 read and opens the teams list for its primaryId pt1. The teams path is answered with
 * an empty list beforehand because that screen requests it when it opens.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common;

import static com.zenmetro.magicworkep.mvp.ui.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.TeamsByProjectListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The check list: the messages to review, each marked read and opening what it is about. */
@RunWith(RobolectricTestRunner.class)
public class CheckListActivityTest {

    @Test
    public void checksAreListedMarkedReadAndOpened() {
        AppHost.answer("/msg/comCheckList/forMy", "[{\"id\":11,\"type\":205,\"title\":\"班组加入成功\",\"content\":\"乙方班组已加入幕墙工程\","
                + "\"createTime\":1714521600000,\"primaryId\":\"pt1\"},{\"id\":12,\"type\":209,\"title\":\"组队通过\",\"content\":\"方案已通过\","
                + "\"createTime\":1714521600000,\"ptId\":\"pt2\"}]");
        AppHost.answer("/pt/comPTAppList/forMy", "[]");
        Activity main = company();
        Activity checks = open(main, "/subpkg/check_list");
        // The list asks for its first page numbered from 1.
        assertEquals("1", sent("/msg/comCheckList/forMy").get("page"));
        List<View> rows = rows(checks.getWindow().getDecorView(), 2);
        assertTrue(texts(rows.get(0)).contains("班组加入成功") && texts(rows.get(0)).contains("乙方班组已加入幕墙工程"));
        assertTrue(texts(rows.get(1)).contains("组队通过"));
        assertTrue("the rows show", seen(rows.get(0)) && seen(rows.get(1)));

        // Only the status part of the row is tapped. Both the read mark and the opening of the
        // teams screen follow from that one tap.
        tap(rows.get(0).findViewById(R.id.ll_statu));
        assertEquals("11", sent("/msg/messRead/forMy").get("id"));
        Activity teams = next();
        assertTrue(teams instanceof TeamsByProjectListActivity);
        assertEquals("pt1", sent("/pt/comPTAppList/forMy").get("id"));
    }
}
