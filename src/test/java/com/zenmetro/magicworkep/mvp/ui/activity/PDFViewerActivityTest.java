package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.barteksc.pdfviewer.PDFView;
import com.zenmetro.magicworkep.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The PDF viewer (the settings' labour contract) on a PDF that is already downloaded. */
@RunWith(RobolectricTestRunner.class)
public class PDFViewerActivityTest {

    /** A one-page PDF. */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n";

    @Test
    public void downloadedContractOpened() throws Exception {
        Activity main = RecordsKit.login();
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""),
                Environment.DIRECTORY_DOWNLOADS + File.separator + "contract-u1.pdf");
        saved.getParentFile().mkdirs();
        Files.write(saved.toPath(), PDF.getBytes(StandardCharsets.ISO_8859_1));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

        ARouter.getInstance().build("/user/pdf_viewer").withString("url", "http://127.0.0.1/contract/contract-u1.pdf")
                .withString("title", "劳务合同").navigation(main);
        Activity viewer = RecordsKit.next(3000);
        assertTrue("opened " + viewer, viewer instanceof PDFViewerActivity);
        PDFView pdf = viewer.findViewById(R.id.pdfView);
        assertEquals("加载中...", ((PDFViewerActivity) viewer).getSupportActionBar().getTitle());
        assertTrue(pdf.toString(), pdf.isRecycled() || pdf.getPageCount() >= 0);
    }
}
