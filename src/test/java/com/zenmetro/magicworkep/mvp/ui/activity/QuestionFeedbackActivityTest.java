/*
 * Runs the question feedback screen, opened by route after a company login. The first test grants
 * storage and camera permissions and taps the first picture slot. It picks the album entry in the
 * chooser and answers the resulting content pick with a temporary file. It then expects an upload,
 * a shown picture, and a submit that carries the text and the upload's id, after which the screen
 * finishes with a toast. The second test checks that text of only spaces is not sent and that a
 * refusal's message keeps the screen open. Each answer is set before the action that sends its
 * request.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.StartApp;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** Question feedback (from the settings' "意见反馈"): a text and a picture from the album. */
@RunWith(RobolectricTestRunner.class)
public class QuestionFeedbackActivityTest {

    private static Activity open() {
        Activity main = StartApp.loginAsCompany();
        return Screens.open(main, ARouter.getInstance().build("/user/questionFeedback"),
                QuestionFeedbackActivity.class);
    }

    @Test
    public void sendsTheTextWithAPictureFromTheAlbum() throws Exception {
        // The upload answer's id is what the submit later sends as picPath.
        AppHost.answer("/oss/uploadUniversal", "{\"id\":\"f77\"}");
        AppHost.answer("/myCentre/submitMyOpinion/forMy", "{}");
        Activity feedback = open();
        // Both permissions are granted before the tap, so the chooser opens without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        RecyclerView pictures = feedback.findViewById(R.id.rv_question);
        Screens.row(pictures, 0).findViewById(R.id.fiv).performClick();
        assertTrue(AppHost.waitFor(3000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the chooser is the album entry, so the started intent must be
        // ACTION_GET_CONTENT.
        choose.getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // The picture is a temporary file whose name the upload request must carry.
        File picture = File.createTempFile("crack", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The upload count is taken before returning the result, so the wait below sees a new
        // upload.
        int uploads = AppHost.requests("/oss/uploadUniversal").size();
        // The pick is answered with RESULT_OK and the file's Uri as data.
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(AppHost.waitFor(5000, () -> AppHost.requests("/oss/uploadUniversal").size() > uploads));
        BackendStandIn.Recorded upload = Screens.last("/oss/uploadUniversal");
        // The upload is sent with role "1003" and the file field set to the file's name.
        assertEquals("1003", upload.fields.get("role"));
        assertEquals(picture.getName(), upload.fields.get("file"));
        // The wait requires one item, its view holder bound, and its delete control visible before
        // typing.
        assertTrue(AppHost.waitFor(3000, () -> pictures.getAdapter().getItemCount() == 1
                && pictures.findViewHolderForAdapterPosition(0) != null
                && pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_del).getVisibility() == android.view.View.VISIBLE));

        ((EditText) feedback.findViewById(R.id.edt_question)).setText("打卡定位不准");
        // The counter shows the six characters typed out of a maximum of 100.
        assertEquals("6/100", ((TextView) feedback.findViewById(R.id.tv_num)).getText().toString());
        feedback.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(AppHost.waitFor(5000, () -> feedback.isFinishing()));
        Map<String, String> sent = Screens.last("/myCentre/submitMyOpinion/forMy").query;
        assertEquals("打卡定位不准", sent.get("content"));
        assertEquals("f77", sent.get("picPath"));
        assertEquals("提交成功", Screens.toast());
    }

    @Test
    public void anEmptyTextIsNotSentAndARefusalShowsItsMessage() {
        Activity feedback = open();
        // The submit count is taken first, so an unchanged count proves that nothing was sent.
        int sent = AppHost.requests("/myCentre/submitMyOpinion/forMy").size();
        ((EditText) feedback.findViewById(R.id.edt_question)).setText("   ");
        feedback.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(Screens.snackbar(feedback, "请输入您的意见"));
        // Text of only spaces is treated as empty: it gets a snackbar and no request.
        assertEquals(sent, AppHost.requests("/myCentre/submitMyOpinion/forMy").size());

        // A failure envelope for the submit gives its message in a snackbar.
        AppHost.answer("/myCentre/submitMyOpinion/forMy", "{\"success\":false,\"errorCode\":\"1\",\"message\":\"提交过于频繁\"}");
        ((EditText) feedback.findViewById(R.id.edt_question)).setText("建议增加夜班");
        Screens.nextTap();
        feedback.findViewById(R.id.tv_toolbar_right).performClick();
        assertTrue(Screens.snackbar(feedback, "提交过于频繁"));
        // The refused request still carries the typed content.
        assertEquals("建议增加夜班", Screens.last("/myCentre/submitMyOpinion/forMy").query.get("content"));
        // After a refusal, the screen stays open.
        assertTrue(!feedback.isFinishing());
    }
}
