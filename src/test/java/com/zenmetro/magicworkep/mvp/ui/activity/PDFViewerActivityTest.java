/*
 * Opens the PDF viewer by route with a url and title and checks both ways it gets a file. A PDF
 * with the url's file name already in the app's external Downloads folder goes straight to the PDF
 * view, with no download request. Since the native renderer cannot load here, the test takes a
 * PDFView log entry with an UnsatisfiedLinkError or a Pdfium message as proof the file was tried.
 * A url with no saved file must lead to exactly one DownloadManager request for that url. Storage
 * permissions are granted first, before either viewer opens.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenmetro.magicworkep.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The PDF viewer (the settings' labour contract): a PDF already downloaded is handed to the PDF
 * view at once, another one is downloaded first. The view's renderer (Pdfium) is a native library
 * built for Android devices, which cannot load here: the view reports that, and draws no page.
 */
@RunWith(RobolectricTestRunner.class)
public class PDFViewerActivityTest {

    /** A one-page PDF. */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
            + "2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\n"
            + "trailer<</Root 1 0 R>>\n%%EOF\n";

    /**
     * Navigates with ARouter from main and waits up to 3 s for the next activity, failing unless
     * it is the viewer.
     */
    private static Activity open(Activity main, String url) {
        ARouter.getInstance().build("/user/pdf_viewer").withString("url", url).withString("title", "劳务合同").navigation(main);
        Activity viewer = AppHost.next(3000);
        assertTrue("opened " + viewer, viewer instanceof PDFViewerActivity);
        return viewer;
    }

    @Test
    public void downloadedContractShownAndANewOneDownloaded() throws Exception {
        Activity main = RecordsKit.login();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Placed under the app's external files dir, in Downloads, named contract-u1.pdf like the
        // last segment of the first url.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(""),
                Environment.DIRECTORY_DOWNLOADS + File.separator + "contract-u1.pdf");
        saved.getParentFile().mkdirs();
        // ISO-8859-1 turns each character into one byte, so the PDF text is written exactly as
        // given.
        Files.write(saved.toPath(), PDF.getBytes(StandardCharsets.ISO_8859_1));

        Activity viewer = open(main, "http://127.0.0.1/contract/contract-u1.pdf");
        ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) viewer.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue("the PDF view tried the file", AppHost.waitFor(5000, () -> ShadowLog.getLogsForTag("PDFView").stream()
                .anyMatch(l -> l.throwable instanceof UnsatisfiedLinkError || String.valueOf(l.throwable).contains("Pdfium"))));
        // No download request: the saved copy was used.
        assertEquals(0, downloads.getRequestCount());
        viewer.finish();

        Activity other = open(main, "http://127.0.0.1/contract/contract-u2.pdf");
        ShadowDownloadManager fetching = Shadows.shadowOf((DownloadManager) other.getSystemService(Context.DOWNLOAD_SERVICE));
        assertTrue(AppHost.waitFor(3000, () -> fetching.getRequestCount() == 1));
        // The viewer's getId gives the id of the download it enqueued, used to look up that
        // request's uri.
        assertEquals("http://127.0.0.1/contract/contract-u2.pdf",
                Shadows.shadowOf(fetching.getRequest(((PDFViewerActivity) other).getId())).getUri().toString());
        other.finish();
    }
}
