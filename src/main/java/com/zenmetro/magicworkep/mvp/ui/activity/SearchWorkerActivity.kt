/*
 * Searches workers by phone or name and lists them with invite buttons, in one of two modes chosen
 * by showType: inviting into a project group's order (SEARCH_TYPE_PROJECT) or into the company.
 * Route extras are injected before Dagger builds the presenter. initData wires the toolbar, the
 * search box and a ShowListView whose page loader calls startSearch. The presenter answers through
 * searchSuccess or searchError, which swap the list and the empty view. The invite-share popup
 * needs share fields filled by getResultSuccess, and sharing outcomes come back through the
 * UMShareListener methods.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.formatPhoneWithStar
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.getTags
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setViewEnable
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.InviteResult
import com.zenmetro.magicworkep.common.data.entity.SearchResult
import com.zenmetro.magicworkep.common.data.entity.SelectOrder
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.common.utils.QRCodeUtil
import com.zenmetro.magicworkep.common.utils.ToastUtil
import com.zenmetro.magicworkep.common.utils.UMengShareUtil
import com.zenmetro.magicworkep.di.component.DaggerSearchWorkerComponent
import com.zenmetro.magicworkep.di.module.SearchWorkerModule
import com.zenmetro.magicworkep.mvp.contract.SearchWorkerContract
import com.zenmetro.magicworkep.mvp.presenter.SearchWorkerPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.view.flowlayout.FlowLayout
import kotlinx.android.synthetic.main.activity_search_worker.*
import java.util.ArrayList

/**
 * Reached through the router at this path; projectGroupId and showType are filled from the
 * launching intent by the inject call in setupActivityComponent.
 */
@Route(path = "/search/worker")
class SearchWorkerActivity : MySupportActivity<SearchWorkerPresenter>(), SearchWorkerContract.View, UMShareListener {

    /**
     * Order group id passed to the project-mode search; stays null when the intent carries no such
     * extra.
     */
    @JvmField
    var projectGroupId: String? = null

    /**
     * Selects the mode used for row rendering, searching and inviting; keeps SEARCH_TYPE_PROJECT
     * when the intent has no showType extra.
     */
    @JvmField
    var showType = SEARCH_TYPE_PROJECT

    /**
     * Result list; null until initData builds it, so callers reach it through safe calls.
     */
    private var view_List: ShowListView<SearchResult>? = null
    /**
     * Invite-share popup; a new instance is created each time showUMengInviteDialog runs, and
     * dismissUMengInviteDialog expects it to exist.
     */
    private var mInvitePop: PopupWindow? = null

    /**
     * Share fields filled by getResultSuccess; while shareUrl is empty, the invite button fetches
     * them instead of opening the popup.
     */
    internal var shareIcon: String? = null
    internal var shareTitle: String? = null
    internal var shareContent: String? = null
    internal var shareUrl: String? = null

    /**
     * Must be assigned before initData, which passes it to setSupportActionBar.
     */
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(@NonNull appComponent: AppComponent) {
        // Extras are injected first so showType and projectGroupId are set before any later step
        // reads them.
        ARouter.getInstance().inject(this)
        DaggerSearchWorkerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .searchWorkerModule(SearchWorkerModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_search_worker
    }

    override fun initData(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        supportActionBar!!.setTitle("")
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { killMyself() }

        initEditText()
        // Cancel triggers a list refresh with the current box text, then hides the keyboard.
        tv_search_cancel?.onSingleClick {
            view_List?.goRefresh()
            //关闭软键盘
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm != null) {
                imm.hideSoftInputFromWindow(edt_search.windowToken, 0)
            }
        }

        // With no cached URL it asks the presenter with show=true, so getResultSuccess opens the
        // popup once the data arrives; otherwise the popup opens at once.
        tv_invite_worker?.onSingleClick {
            if (TextUtils.isEmpty(shareUrl)) {
                mPresenter.getInviteResult(true)
            } else {
                showUMengInviteDialog()
            }
        }

        //构建自定义显示view; it loads on a search (the search key), not as it is built
        view_List = ShowListView(this, initItemShowView()
                , R.layout.item_search_worker, getdata = {
            startSearch(it.toString())
        }, dismisDialog = { hideLoading() }, autoRefresh = false
        )

        ll_list?.addView(view_List)
        // INVISIBLE rather than GONE, so the list keeps its layout space until searchSuccess shows
        // it.
        view_List?.visibility = View.INVISIBLE
    }

    /**
     * Returns the row binder for ShowListView. It reads showType on every bind, so rows follow the
     * current mode. Each mode sets the name (the masked phone when the name is empty), the avatar
     * with a placeholder, a rating out of 100 and the invite button state, and then both modes lay
     * out the work-type tags.
     */
    private fun initItemShowView(): (helper: BaseViewHolder, item: SearchResult) -> Unit {
        return { helper, item ->
            var workType: String
            var wtText = ""//默认显示

            // Project mode: work types come from wtName, and the leader placeholder is used when
            // that name ends with the leader suffix.
            if (showType == SEARCH_TYPE_PROJECT) {//查工人，邀请加入订单
                workType = item.wtName ?: ""
                helper.setText(R.id.tv_worker_name,
                        if (TextUtils.isEmpty(item.name))
                            item.mobile?.formatPhoneWithStar()
                        else item.name
                )
                GlideUtil.setImage(this, item.head,
                        if ((item.wtName ?: "").endsWith("组长")) R.drawable.gongtou_bai else R.drawable.gongren_bai,
                        helper.getView(R.id.iv_head))
                helper.getView<AppCompatRatingBar>(R.id.item_rb_type).run {
                    max = 100
                    progress = item.score
                }

                // Tapping the avatar opens the worker info page with the id passed as a string.
                helper.setViewOnsingleClic(R.id.iv_head) {
                    ARouter.getInstance().build("/worker/info")
                            .withString("userId", item.id.toString())
                            .navigation()
                }
                // The button is enabled, yellow and white-texted only when isCom != 2, isJoin == 0
                // and status == 0. Any other combination gets the grey, disabled look.
                helper.setViewOnsingleClic(R.id.txt_invite) {
                    doInvite(item)
                }.setViewEnable(R.id.txt_invite, item.isCom != 2 && item.isJoin == 0 && item.status == 0)
                        .setBackgroundRes(R.id.txt_invite
                                , if (item.isCom != 2 && item.isJoin == 0 && item.status == 0)
                            R.drawable.shape_yellow_circle_bg else R.drawable.shape_grey_circle_stroke_bg)
                        .setTextColor(R.id.txt_invite, this@SearchWorkerActivity.getColorByRes(
                                if (item.isCom != 2 && item.isJoin == 0 && item.status == 0)
                                    R.color.white else R.color.black_99)
                        )
                // isJoin 1 gives the joined-order label, and isJoin 0 with isCom 2 gives the
                // joined-another-company label. Otherwise status picks invite (0), invited (1) or
                // applied (2). Unknown codes give an empty label. Example: isJoin 0, isCom 1,
                // status 1 gives the invited text in grey.
                wtText = when (item.isJoin) {
                    0 -> when (item.isCom) {
                        0, 1 -> when (item.status) {
                            1 -> "已邀请"
                            0 -> "邀请加入"
                            2 -> "已申请"
                            else -> ""
                        }
                        2 -> "已加入其他公司"
                        else -> ""
                    }
                    1 -> "已加入订单"
                    else -> ""
                }
                helper.setText(R.id.txt_invite, wtText)
            } else {
                // Company mode: work types come from wtList and the avatar from pic, and the
                // button is enabled only when isInvitation is 0.
                workType = item.wtList ?: ""
                helper.setText(R.id.tv_worker_name,
                        if (TextUtils.isEmpty(item.name))
                            item.mobile?.formatPhoneWithStar()
                        else item.name
                ).setViewOnsingleClic(R.id.iv_head) {
                    ARouter.getInstance().build("/worker/info")
                            .withString("userId", item.id.toString())
                            .navigation()
                }
                GlideUtil.setImage(this, item.pic,
                        if ((item.wtList ?: "00").endsWith("组长")) R.drawable.gongtou_bai else R.drawable.gongren_bai,
                        helper.getView(R.id.iv_head))

                helper.getView<AppCompatRatingBar>(R.id.item_rb_type).run {
                    max = 100
                    progress = item.score
                }

                helper.getView<TextView>(R.id.txt_invite).run {
                    isEnabled = (item.isInvitation == 0)
                    setOnClickListener {
                        doInvite(item)
                    }
                }
                // joinStatus 0 defers to inviteStatus: 0 gives the yellow invite button, 1 gives
                // invited and 2 gives applied, both grey. joinStatus 1 (this company) and 2
                // (another company) show plain text with no background.
                when (item.joinStatus) {
                    0 -> when (item.inviteStatus) {
                        0 -> helper.setText(R.id.txt_invite, "邀请加入")
                                .setBackgroundRes(R.id.txt_invite, R.drawable.shape_yellow_circle_bg)
                                .setTextColor(R.id.txt_invite, resources.getColor(R.color.white))
                        1 -> helper.setText(R.id.txt_invite, "已邀请")
                                .setBackgroundRes(R.id.txt_invite, R.drawable.shape_grey_circle_stroke_bg)
                                .setTextColor(R.id.txt_invite, resources.getColor(R.color.color_666666))
                        2 -> helper.setText(R.id.txt_invite, "对方已申请加入")
                                .setBackgroundRes(R.id.txt_invite, R.drawable.shape_grey_circle_stroke_bg)
                                .setTextColor(R.id.txt_invite, resources.getColor(R.color.color_666666))
                    }
                    1 -> helper.setText(R.id.txt_invite, "已加入当前企业")
                            .setBackgroundRes(R.id.txt_invite, 0)
                            .setTextColor(R.id.txt_invite, resources.getColor(R.color.color_999999))
                    2 -> helper.setText(R.id.txt_invite, "已加入其他企业")
                            .setBackgroundRes(R.id.txt_invite, 0)
                            .setTextColor(R.id.txt_invite, resources.getColor(R.color.color_999999))
                }
            }

            // Tags are cleared on each bind because rows are reused. Work types are a comma list:
            // more than three shows the first three plus a more tag unless seeMore is set, in
            // which case all are shown with a collapse tag. Example: "a,b,c,d" with seeMore false
            // shows a, b, c and more.
            helper.getView<FlowLayout>(R.id.flws).run {
                removeAllViews()
                if (workType.isNotEmpty()) {
                    val workTypes = workType.split(",")
                    if (workTypes.size > 3 && !item.seeMore) {
                        workTypes.forEachIndexed { index, s ->
                            if (index < 3)
                                addView(getTags(this@SearchWorkerActivity, s,
                                        style = R.drawable.shape_search_worktype, color = R.color.black_99,
                                        layout = R.layout.txt_worktype_normal2)
                                )
                        }
                        val moreTag = getTags(this@SearchWorkerActivity, "更多",
                                color = R.color.black_66,
                                layout = R.layout.txt_worktype_normal2)
                        addView(moreTag)
                        moreTag?.onSingleClick {
                            item.seeMore = true
                            // seeMore is stored on the item, so the expanded state holds across
                            // redraws until collapse resets it.
                            view_List?.notifyData()
                        }
                    } else {
                        workTypes.forEach {
                            addView(getTags(this@SearchWorkerActivity, it,
                                    style = R.drawable.shape_search_worktype, color = R.color.black_99,
                                    layout = R.layout.txt_worktype_normal2)
                            )
                        }
                        if (workTypes.size > 3) {
                            val foldTag = getTags(this@SearchWorkerActivity, "收起",
                                    color = R.color.black_66,
                                    layout = R.layout.txt_worktype_normal2)
                            addView(foldTag)
                            foldTag?.onSingleClick {
                                item.seeMore = false
                                view_List?.notifyData()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by ShowListView with the page to load. The trimmed box text goes to the presenter,
     * with projectGroupId only in project mode, and results return through searchSuccess or
     * searchError.
     */
    private fun startSearch(page: String) {
        // Strips leading and trailing spaces and control characters, as Java trim does.
        val searchStr = edt_search.text.toString().trim { it <= ' ' }
        if (showType == SEARCH_TYPE_PROJECT) {//查工人，邀请加入订单
            mPresenter.getWorkerByPhoneOrName(searchStr, projectGroupId, page)
        } else {
            mPresenter.getWorkerByPhoneOrNameByC(searchStr, page)
        }

    }

    /**
     * Project mode invites into the order by the row's pgjId and user id, while company mode needs
     * only the user id. Success arrives at joinInviteSuccess or inviteJoinCompanySuccess, and each
     * refreshes the list.
     */
    fun doInvite(item: SearchResult) {
        if (showType == SEARCH_TYPE_PROJECT) {//查工人，邀请加入订单
            mPresenter.joinInvite(item.pgjId, item.id)

        } else {
            mPresenter.inviteJoinCompany(item.id)
        }
    }

    /*
    init EditText search
     */
    private fun initEditText() {
        val edit = findViewById<EditText>(R.id.edt_search)
        // Only the IME search action refreshes the list and hides the keyboard. Returning false
        // leaves the editor's default handling in place.
        edit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 搜索按钮
                view_List?.goRefresh()
                //关闭软键盘
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            false
        }
    }


    override fun setPageName(): String = "查找工人"
    /**
     * Hides the empty view, shows the list and hands it the page data; type is passed on to
     * ShowListView unchanged.
     */
    override fun searchSuccess(list: ArrayList<SearchResult>, type: Int) {
        rl_empty?.visibility = View.GONE
        view_List?.visibility = View.VISIBLE
        view_List?.setListData(list, type)
    }

    override fun inviteJoinCompanySuccess(it: String?) {
        ToastUtil.showToast(_activity, "邀请成功，待对方确认")
        // Refreshes so the invited row shows its new button state.
        view_List?.goRefresh()
    }

    override fun searchError() {
        val edtSearch = edt_search.text.toString()

        // With an empty query nothing changes, so the empty view appears only for a real search
        // with no result.
        if (edtSearch.isNotEmpty()) {  //搜索内容为空则不显示
            rl_empty.visibility = View.VISIBLE
            view_List!!.visibility = View.INVISIBLE
        }
    }

    override fun joinInviteSuccess(id: String) {
        ToastUtil.showToast(_activity, "邀请成功，待对方确认")
        view_List?.goRefresh()
    }

    /**
     * 显示邀请工人的分享窗口
     *
     */
    override fun showUMengInviteDialog() {
        // Builds a full-screen popup centred on ll_content with a transparent background, so taps
        // outside the content can close it. The WeChat option shares the cached URL, content,
        // title and icon through UMeng with this activity as listener. The code option opens a
        // second popup.
        val contentView = ArmsUtils.inflate(_activity, R.layout.pop_search_ument_invite)
        val tvWeixinInvite = contentView.findViewById<TextView>(R.id.tv_invite_weixin)
        val tvCode = contentView.findViewById<TextView>(R.id.tv_invite_code)
        val tvDismiss = contentView.findViewById<TextView>(R.id.tv_close)
        val rlDismiss = contentView.findViewById<RelativeLayout>(R.id.rl_dismiss)

        mInvitePop = PopupWindow(_activity)
        mInvitePop!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        mInvitePop!!.height = ViewGroup.LayoutParams.MATCH_PARENT
        mInvitePop!!.contentView = contentView
        mInvitePop!!.isOutsideTouchable = true
        mInvitePop!!.setBackgroundDrawable(ColorDrawable(0))
        mInvitePop!!.showAtLocation(findViewById<View>(R.id.ll_content), Gravity.CENTER, 0, 0)

        //微信邀请
        tvWeixinInvite.setOnClickListener {
            val web = UMengShareUtil.init().createShareWeb(_activity, GlideUtil.checkWebUrl(shareUrl),
                    shareContent, shareTitle, shareIcon)

            UMengShareUtil.init().shareWithUrl(_activity, SHARE_MEDIA.WEIXIN, web, this)
        }


        tvCode.setOnClickListener {
            //二维码邀请
            showCodePop()
        }

        tvDismiss.setOnClickListener { dismissUMengInviteDialog() }
        rlDismiss.setOnClickListener { dismissUMengInviteDialog() }
    }

    //显示二维码
    private fun showCodePop() {
        // Encodes the checked share URL as a square QR bitmap in its own full-screen popup,
        // separate from mInvitePop, so both can be open. Its close text and backdrop dismiss only
        // this popup.
        val codeView = ArmsUtils.inflate(_activity, R.layout.pop_qrcode)

        val ri_QrCode = codeView.findViewById<ImageView>(R.id.iv_qrcode)
        val tv_Cancel = codeView.findViewById<TextView>(R.id.tv_close)
        val rlDismiss = codeView.findViewById<RelativeLayout>(R.id.rl_dismiss)

        //生成二维码
        val width = AppKits.Dimens.dpToPx(_activity, 200f).toInt()
        val qrImage = QRCodeUtil.createQRImage(GlideUtil.checkWebUrl(shareUrl), width, width, null)

        ri_QrCode.setImageBitmap(qrImage)
        val codePop = PopupWindow(_activity)
        codePop.width = ViewGroup.LayoutParams.MATCH_PARENT
        codePop.height = ViewGroup.LayoutParams.MATCH_PARENT
        codePop.contentView = codeView
        codePop.isOutsideTouchable = true
        codePop.setBackgroundDrawable(ColorDrawable(0))
        codePop.showAtLocation(findViewById<View>(R.id.ll_content), Gravity.CENTER, 0, 0)

        tv_Cancel.setOnClickListener { codePop.dismiss() }
        rlDismiss.setOnClickListener { codePop.dismiss() }
    }

    override fun dismissUMengInviteDialog() {
        // Called from both close controls; relies on showUMengInviteDialog having created
        // mInvitePop.
        mInvitePop!!.dismiss()
    }

    /**
     * Caches the share fields so later invite taps open the popup directly. The popup opens here
     * only when show is true and the returned URL is non-empty.
     */
    override fun getResultSuccess(result: InviteResult, show: Boolean) {
        shareIcon = result.icon
        shareTitle = result.title
        shareContent = result.content
        shareUrl = result.url
        if (show && !TextUtils.isEmpty(shareUrl)) {
            showUMengInviteDialog()
        }
    }

    /**
     * 友盟分享回调
     */
    override fun onStart(share_media: SHARE_MEDIA) {}

    override fun onResult(share_media: SHARE_MEDIA) {
        // Each share outcome is reported to the user through showMessage.
        showMessage("分享成功")
        when (share_media) {
            SHARE_MEDIA.QQ -> {

            }
            SHARE_MEDIA.WEIXIN -> {

            }
            SHARE_MEDIA.WEIXIN_CIRCLE -> {

            }
        }
    }

    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
        showMessage("分享失败")
    }

    override fun onCancel(share_media: SHARE_MEDIA) {
        showMessage("取消分享")
    }

    override fun showSelectJobDialog(jobs: ArrayList<SelectOrder>, userId: String) {
        //选择订单的工人
    }

    /**
     * Values compared with showType; any value other than SEARCH_TYPE_PROJECT runs the company
     * branches.
     */
    companion object {
        val SEARCH_TYPE_PROJECT = 0
        var SEARCH_TYPE_COMPANY = 1
    }
}
