/*
 * Shows a PDF from a routed url. Once permissions are granted, it opens a copy already saved in
 * the app's external Downloads folder. If there is no copy, it queues a DownloadManager download
 * into that folder. A broadcast receiver, registered in initData and unregistered in onDestroy,
 * matches the completion broadcast against the stored download id and loads the downloaded file's
 * Uri into pdfView. Page changes then update the toolbar with a page counter, and page errors show
 * a snackbar.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerPDFViewerComponent
import com.zenmetro.magicworkep.di.module.PDFViewerModule
import com.zenmetro.magicworkep.mvp.contract.PDFViewerContract
import com.zenmetro.magicworkep.mvp.presenter.PDFViewerPresenter
import kotlinx.android.synthetic.main.activity_pdfviewer.*

import java.io.File
import java.net.URI

/**
 * ================================================
 * 展示 PDFViewerActivity 页面
 *
 * ================================================
 */
@Route(path = "/user/pdf_viewer")
class PDFViewerActivity : MySupportActivity<PDFViewerPresenter>(), PDFViewerContract.View, OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    override fun getActivity(): Activity = this

    /**
     * Set from the "title" intent extra when ARouter injects, and null if that extra is missing;
     * onPageChanged uses the document's metadata title only when this is null, not when it is
     * empty.
     */
    @JvmField
    var title: String? = ""

    /**
     * Source of the download; the local file name is the text after its last slash.
     */
    @JvmField
    var url: String? = ""

    lateinit var toolbar: Toolbar
    var downManager: DownloadManager? = null


    var dreceiver: DownLoadCompleteReceiver? = null
    /**
     * Holds the id returned by enqueue; it stays 0 until a download is queued, and the receiver
     * compares it with each completion broadcast's id.
     */
    var id: Long = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills title and url from the launching intent's extras.
        ARouter.getInstance().inject(this)
        DaggerPDFViewerComponent
            .builder()
            .appComponent(appComponent)
            .pDFViewerModule(PDFViewerModule(this)) //请将PDFViewerModule()第一个参数传入此Activity对象,否则报错
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pdfviewer //设置View
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(
            toolbar,
            "加载中...",
            View.OnClickListener { killMyself() })

        dreceiver = DownLoadCompleteReceiver()
        // Registered before the url check, so onDestroy has a receiver to unregister even when the
        // screen closes at once.
        registerReceiver(dreceiver, getFilter())

        showLoading()
        // A null or empty url closes the screen without asking for permissions.
        if (url.isNullOrEmpty()) {
            killMyself()
            return
        }
        mPresenter?.requestPermissions()
    }

    private fun getFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
        return filter
    }

    override fun onRequestPermissionSuccess() {
        val fileName = url?.substring(url!!.lastIndexOf("/") + 1, url!!.length)
        // Builds the same path that setDestinationInExternalFilesDir writes in downPdf, so a later
        // visit finds the earlier download here.
        val saveFile = "${getExternalFilesDir("")?.absolutePath}${File.separator}${Environment.DIRECTORY_DOWNLOADS}${File.separator}${fileName}"
        val uriFile = File(saveFile)
        //判断是否存在了,用户可能清理了根目录
        if (uriFile.exists()) {
            showPdfByFile(uriFile)
        } else {
            downPdf(fileName)
        }
    }

    private fun downPdf(fileName: String?) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setNotificationVisibility(0)
        request.setTitle("下载")
        request.setDescription("正在下载")
        request.setAllowedOverRoaming(false)
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, fileName)
        downManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Completion broadcasts for any other download carry a different id and are ignored by the
        // receiver.
        id = downManager!!.enqueue(request)
    }
    private fun showPdfByFile(uriFile: File) {
        hideLoading()
        pdfView.fromFile(uriFile)
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(0)
            .onPageError(this)
            .load()
    }
    private fun showPdf(uriFile: String) {
        hideLoading()
        pdfView.fromAsset(uriFile)
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(0)
            .onPageError(this)
            .load()
    }

    override fun onDestroy() {
        super.onDestroy()
        dreceiver?.let { unregisterReceiver(it) }
        pdfView?.recycle()
    }

    inner class DownLoadCompleteReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == (intent.action)) {
                // Falls back to -1 when the extra is absent.
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (this@PDFViewerActivity.id == downloadId) {
                    toShow(downManager?.getUriForDownloadedFile(this@PDFViewerActivity.id))
                }
            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED == (intent.action)) {

            }
        }
    }

    private fun showPdf(uriFile: Uri) {
        val saveFile = File(URI(uriFile.toString()))
        if (saveFile.exists()) {
            checkFileLength(saveFile, uriFile)
        }
    }

    // Polls every 500 ms until the file has content, then shows it
    private fun checkFileLength(saveFile: File, uriFile: Uri) {
        pdfView?.postDelayed({
            if (saveFile.length() > 0) {
                toShow(uriFile)
            } else {
                // Re-posts itself every 500 ms and stops once the file length is above zero.
                checkFileLength(saveFile, uriFile)
            }
        }, 500)
    }

    private fun toShow(saveFile: Uri?) {
        hideLoading()
        pdfView
            .fromUri(saveFile)
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(0)
            .onPageError(this)
            .load()

    }

    override fun loadComplete(nbPages: Int) {

    }

    override fun onPageError(page: Int, t: Throwable?) {
        // The snackbar shows "null" when the throwable or its message is null.
        ArmsUtils.snackbarText(t?.message.toString())
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        val meta = pdfView.documentMeta
        val title = meta.title
        // The page index is zero-based, so with title null, a metadata title of "Report", page 0
        // and 5 pages, the result is "Report (1 / 5)".
        toolbar.title = "${this@PDFViewerActivity.title ?: title} (${page + 1} / $pageCount)"
    }
}
