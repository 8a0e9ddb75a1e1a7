/*
 * Drives the screen where a plan is submitted, or adjusted when isUpdate is "1". The plan holds a
 * quoted total price, a duration, a description, contact details, up to ten progress items and two
 * galleries of up to four images each. initData wires the listeners and lists, then asks the
 * presenter for tax info. getTaxInfoBack either loads the existing plan through getPlanDetail or
 * starts a price computation through setShowPrice, whose result comes back in computeShowPriceBack
 * and is kept in planTaxInfo. Changing the price, the tax rate or the tax-included radio runs that
 * computation again. The commit button validates with checkData, then sends planTaxInfo's figures
 * together with the form to commitPlan.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.FormatDouble
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.initSelectPic
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.sendEvent
import com.zenmetro.magicworkep.anko.showListSelectDialogUI
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.CompanyBasicInfo
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem
import com.zenmetro.magicworkep.common.data.entity.PlanTaxBackInfo
import com.zenmetro.magicworkep.common.data.entity.PlanTaxInfo
import com.zenmetro.magicworkep.common.data.entity.TeamPlanDetailResponse
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.ACache
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerPlanCommitComponent
import com.zenmetro.magicworkep.di.module.PlanCommitModule
import com.zenmetro.magicworkep.mvp.contract.PlanCommitContract
import com.zenmetro.magicworkep.mvp.presenter.PlanCommitPresenter
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.PlanDesActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage2Adapter
import com.zenmetro.magicworkep.mvp.ui.adapter.PlanCommitAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.AndroidBug5497Workaround

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_plan_commit.*
import kotlinx.android.synthetic.main.header_commit_plan.*

import org.jetbrains.anko.dip
import org.simple.eventbus.Subscriber

/**
 * 方案提交页
 */
@Route(path = "/subpkg/plan_commit")
class PlanCommitActivity : MySupport2Activity<PlanCommitPresenter>(), PlanCommitContract.View {
    /**
     * ARouter injection runs before the Dagger component is built; the component then supplies
     * mWorkAdapter and mLayoutManager through a PlanCommitModule bound to this view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerPlanCommitComponent.builder()
                .appComponent(appComponent)
                .planCommitModule(PlanCommitModule(this))
                .build()
                .inject(this)
    }

    /**
     * Holds the progress items. Its data list is handed to opsAdapter in initOps, read by the add
     * limit and by the commit's ptps string, and refilled in place by getPlanDetailBack.
     */
    @Inject
    lateinit var mWorkAdapter: PlanCommitAdapter

    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager

    lateinit var toolbar: Toolbar
    /**
     * Set only in computeShowPriceBack. The commit sends its totalMoney, taxesAndDues,
     * serviceCharge and taxAmount.
     */
    var planTaxInfo: PlanTaxBackInfo? = null//上一个 计税接口的返回值
    internal var opsAdapter: CommonAdapter<PlanProgressItem>? = null
    /**
     * Parsed from et_plan_all_price on every text change, and 0.0 when the field is blank. Its
     * toString() is the amount sent to computeShowPrice and compared in computeShowPriceBack.
     */
    private var allPrice: Double = 0.toDouble()// 总价

    /**
     * Translation endpoints for rv_progress. startR stays 0 and initOps sets endR to -40dp, so
     * opening the panel slides the progress list 40dp to the left to reveal rv_ops.
     */
    private var endR: Float = 0.toFloat()
    private var startR: Float = 0.toFloat()

    /**
     * Listeners and lists are set up before getData, so the views the tax callback fills already
     * exist when the first response arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, if(isUpdate == "1") "调整方案" else "提交方案"){
            killMyself()
        }
        initListener()

        initProgress()
        initOps()
        initPics()
        initPics2()
        initPopDesShow()

        //设置企业名称
        val cif = ACache.get(this).getAsObject("user_company_info")
        if(cif != null){
            txt_company_name?.text = (cif as? CompanyBasicInfo)?.comName ?: "-"
        }
        getData()
    }

    private fun initPopDesShow() {
        // The title and both explanation lines switch on LoginHelper.isInTeam(), giving team users
        // and company users different wording.
        tv_pop_title?.text = if(LoginHelper.isInTeam()) "工程队接包说明" else "企业接包说明"
        tv_pop_d1?.text = if(LoginHelper.isInTeam()) "1.工程队接包实际接包及收款、开票人为：示例代理机构。" else "1.成功接包后线上收款金额由示例平台运营方代收，交易完成后请签署三方《委托支付服务协议》。"
        tv_pop_d2?.text = if(LoginHelper.isInTeam()) "2.税费及服务费部分由示例代理机构收取。请您知晓" else "2.合同及开票请合作双方线下沟通处理。"
    }

    /**
     * Fetches tax info only. setShowPrice calls this again while suiValue still holds its -0.01
     * sentinel.
     */
    private fun getData() {
        mPresenter?.getTaxInfo(projectTeamApplicationId)
    }

    //计税结果返回
    var taxInfo: PlanTaxInfo? = null
    /**
     * Stores the tax info. For a new plan it also seeds suiValue: 0 for company users, otherwise
     * taxRate, or 0 when taxRate is null. For an adjustment, suiValue is seeded later by
     * getPlanDetailBack from the saved plan instead.
     */
    override fun getTaxInfoBack(taxInfo: PlanTaxInfo?) {
        this.taxInfo = taxInfo
        if(isUpdate != "1"){
            suiValue = if(LoginHelper.isInCompany()){
                 0.0f
            }else{
                if(taxInfo?.invoice == "2"){
                    taxInfo?.taxRate ?: 0.0f
                }else{
                    taxInfo?.taxRate ?: 0.0f
                }
            }
        }

        tv_sui_company?.text = taxInfo?.comName ?: ""
        // Team users only see the rate, because initListener enables et_sui_show for company users
        // alone.
        if(LoginHelper.isInTeam()){
            et_sui_show?.setText(taxInfo?.taxRate?.toString())
        }

        // Invoice type "1" shows the special-invoice icon; any other value, null included, shows
        // the normal one.
        iv_sui_type?.setImageResource(if(taxInfo?.invoice == "1") R.drawable.invoice_special else R.drawable.invoice_normal)
        // An adjustment loads the saved plan first, which fills the form and in turn triggers the
        // computation. A new plan computes right away with tax included.
        if(isUpdate == "1"){
            mPresenter?.getPlanDetail(ptId, status)
        }else{
            setShowPrice(true)
        }
    }

    /**
     * lastIds collects the image ids of both galleries that came from the loaded plan. deleteIds
     * collects those of them the user removed. At commit, lastIds is used to leave old ids out of
     * fileIds and certIds, and deleteIds is sent as dltFilelds.
     */
    private var lastIds = ArrayList<String>()
    private var deleteIds = ArrayList<String>()
    var plan_des: String? = ""
    /**
     * ops selects the panel's mode, true for add and false for remove. isShowing tells whether the
     * panel is slid open.
     */
    var ops = true
    var isShowing = false
    /**
     * "1" means an existing plan is being adjusted. Most checks test == "1", but the tax-info
     * retry on commit and in setShowPrice tests == "0".
     */
    @JvmField
    var isUpdate = "0"
    @JvmField
    var status = "1"
    @JvmField
    var projectTeamApplicationId = "" //作为mPresenter?.getTaxInfo()参数
    @JvmField
    var ptId = "" //作为mPresenter?.getPlanDetail()参数
    /**
     * Filled from the plan detail response. The commit re-requests the detail and stops while it
     * is still null or empty.
     */
    var ptaId: String? = "" //调整方案时作为mPresenter?.commitPlan()的id参数

    /**
     * 初始化方案进度
     */
    private fun initProgress() {
        // The inflated header becomes the adapter's header view. Tapping it closes the ops panel,
        // just as most other taps on the screen do.
        ArmsUtils.configRecycleView(rv_progress, mLayoutManager)

        val headView = layoutInflater.inflate(R.layout.header_commit_plan, null)
        mWorkAdapter.apply {
            addHeaderView(headView)
            setActivity(this@PlanCommitActivity)
            headerLayout.onSingleClick {
                checkCloseOps()
            }
        }
        rv_progress.adapter = mWorkAdapter
    }

    private fun initOps() {
        endR = -dip(40).toFloat()
        ArmsUtils.configRecycleView(rv_ops, LinearLayoutManager(this))
        // Rows are bound by PlanCommitActivityInitOps1 over mWorkAdapter's data list, so the panel
        // is refreshed with notifyDataSetChanged whenever the mode changes.
        opsAdapter = CommonAdapter(this, com.zenmetro.magicworkep.R.layout.item_plan_ops, mWorkAdapter.data, PlanCommitActivityInitOps1(this))
        rv_ops.adapter = opsAdapter
    }

    /**
     * Slides the panel shut and resets the button colours. It does nothing when the panel is
     * already closed, so any action can call it unconditionally.
     */
    fun checkCloseOps(){
        if (isShowing) {
            isShowing = false
            startAni(false)
            setOpsTxtStatus()
        }
    }

    private var mEnvironmentSelectImgList: ArrayList<LocalMedia>? = null
    private var mEnvironmentSelectImgList2: ArrayList<LocalMedia>? = null
    private var mEnvironmentManager: GridLayoutManager? = null
    private var mEnvironmentManager2: GridLayoutManager? = null
    private var mEnvironmentIds: ArrayList<String>? = null
    private var mEnvironmentIds2: ArrayList<String>? = null
    private var mEnvironmentAdapter: GridImage2Adapter? = null
    private var mEnvironmentAdapter2: GridImage2Adapter? = null
    /**
     * Sets up the first gallery as a 3-column grid holding at most 4 images. mEnvironmentIds lines
     * up with the adapter's items by position, which is why onDel removes by the same pos.
     */
    fun initPics(){
        mEnvironmentManager = GridLayoutManager(this, 3)
        mEnvironmentAdapter = GridImage2Adapter(this, 3, 50)
        mEnvironmentAdapter?.setSelectMax(4)
        mEnvironmentSelectImgList = ArrayList()
        mEnvironmentIds = ArrayList()
        initSelectPic(this, mEnvironmentManager, mEnvironmentAdapter, mEnvironmentSelectImgList, rl_pics)
        mEnvironmentAdapter?.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener {
            override fun onAdd(pos: Int) {
                checkCloseOps()
                // Request code 999 routes the picked image back to this gallery through
                // onActivityResult, commitImage and showImage.
                mPresenter.requestPermissions(999)
            }

            override fun onDel(pos: Int) {
                // Only ids that came from the loaded plan are queued for deletion; a newly
                // uploaded id is simply dropped from the list.
                if(lastIds.contains(mEnvironmentIds?.get(pos))){
                    deleteIds.add(mEnvironmentIds?.get(pos)!!)
                }
                mEnvironmentIds?.removeAt(pos)
                txt_pics_title?.text = "图片资料（${mEnvironmentIds?.size}/4, 公开, 非必填）"
            }
        })
    }

    /**
     * Same as initPics, but for the certificate gallery under request code 1000. Its onAdd does
     * not close the ops panel first.
     */
    fun initPics2(){
        mEnvironmentManager2 = GridLayoutManager(this, 3)
        mEnvironmentAdapter2 = GridImage2Adapter(this, 3, 50)
        mEnvironmentAdapter2?.setSelectMax(4)
        mEnvironmentSelectImgList2 = ArrayList()
        mEnvironmentIds2 = ArrayList()
        initSelectPic(this, mEnvironmentManager2, mEnvironmentAdapter2, mEnvironmentSelectImgList2,rl_pics2)
        mEnvironmentAdapter2?.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener {
            override fun onAdd(pos: Int) {
                mPresenter.requestPermissions(1000)
            }

            override fun onDel(pos: Int) {
                if(lastIds.contains(mEnvironmentIds2?.get(pos))){
                    deleteIds.add(mEnvironmentIds2?.get(pos)!!)
                }
                mEnvironmentIds2?.removeAt(pos)
                txt_pics_title2?.text = "资质证书（${mEnvironmentIds2?.size}/4, 非必填）"
            }
        })
    }

    /**
     * The tax rate as a fraction, where -0.01 means not known yet. It is sent as a percent: 0.5 is
     * sent as (0.5*100).toString(), which gives "50.0".
     */
    private var suiValue =  -0.01f
    private fun initListener() {
        tv_get_show?.onSingleClick {
            // A null tag counts as true, so the first tap hides rl_get_des. From null the flag
            // becomes false and the view is hidden; on the next tap false becomes true and the
            // view is shown.
            val flag = !(tv_get_show?.tag as Boolean? ?: true)
            tv_get_show?.tag = flag
            rl_get_des?.visibility = if(flag) View.VISIBLE else View.GONE
        }

        iv_pop_close?.onSingleClick {
            // Setting the tag to false means the next toggle tap shows the description again.
            tv_get_show?.tag = false
            rl_get_des?.visibility = View.GONE
        }

        // R.id.ins recomputes the price with tax included and R.id.exs with tax excluded.
        rg_sui_type?.setOnCheckedChangeListener{ group, checkedId ->
            when(checkedId){
                R.id.ins -> {
                    setShowPrice(true)
                }
                R.id.exs -> {
                    setShowPrice(false)
                }
            }
        }

        //添加进度项
        txt_add_item?.onSingleClick {
            // When the panel is open in add mode, this tap closes it. When it is open in remove
            // mode, the tap switches it to add mode with a 25dp top margin and keeps it open.
            if (isShowing) {
                if (ops) {
                    isShowing = false
                    startAni(false)
                } else {
                    ops = true
                    setOpsTopMagin(25f)
                    opsAdapter?.notifyDataSetChanged()
                }
                setOpsTxtStatus()
                return@onSingleClick
            }
            // The ten-item limit is checked only when opening add mode; the count comes from
            // mWorkAdapter.data.
            if (mWorkAdapter.data.size >= 10) {
                showMessage("最多只能添加10条")
                return@onSingleClick
            }
            ops = true
            isShowing = true
            setOpsTxtStatus()
            opsAdapter?.notifyDataSetChanged()
            setOpsTopMagin(25f)
            startAni(true)
        }

        //减少进度项
        txt_min_item?.onSingleClick {
            // Mirrors the add button for remove mode with a 40dp margin. No item count is checked
            // here.
            if (isShowing) {
                if (!ops) {
                    isShowing = false
                    startAni(false)
                } else {
                    ops = false
                    setOpsTopMagin(40f)
                    opsAdapter?.notifyDataSetChanged()
                }
                setOpsTxtStatus()
                return@onSingleClick
            }
            ops = false
            isShowing = true
            setOpsTxtStatus()
            opsAdapter?.notifyDataSetChanged()
            setOpsTopMagin(40f)
            startAni(true)
        }

        // The description is edited in PlanDesActivity, and the text comes back through the
        // "tag_plan_des" event to getProjectDesBack.
        txt_plan_des?.onSingleClick { //添加方案说明
            checkCloseOps()
            ARouter.getInstance().build("/subpkg/plan_des")
                    .withString("plan_des", plan_des)
                    .withInt("type", PlanDesActivity.TYPE_EDIT)
                    .navigation(this)
        }

        // While the soft keyboard is visible, the commit button is hidden and the ops panel is
        // closed.
        AndroidBug5497Workaround.assistActivity(this)
        AndroidBug5497Workaround.setListener(object: AndroidBug5497Workaround.KeyBroadChangeListener{
            override fun hiddenOrShow(show: Boolean) {
                txt_commit?.visibility = if(show) View.GONE else View.VISIBLE
                checkCloseOps()
            }
        })
        //提交方案按钮
        txt_commit?.onSingleClick {
            checkCloseOps()
            // progressBar.tag is true while a price computation is waiting for its response. In
            // that case the computation is requested again before validation.
            if(progressBar?.tag != null && progressBar?.tag is Boolean && progressBar?.tag as Boolean){
                setShowPrice(rg_sui_type?.checkedRadioButtonId == R.id.ins)
            }
            if(!checkData()){
                return@onSingleClick
            }
            // With no tax info for a new plan, the tap only starts the fetch and returns; the user
            // has to tap commit again.
            if(taxInfo == null && isUpdate == "0"){
                mPresenter?.getTaxInfo(projectTeamApplicationId)
                return@onSingleClick
            }
            if(isUpdate == "1"){
                if(ptaId.isNullOrEmpty()){
                    mPresenter?.getPlanDetail(ptId, status)
                    return@onSingleClick
                }
            }
            val params = RequestHelper.getParams2()
            // Adjustments send ptaId as the id and new plans send projectTeamApplicationId. amount
            // is the last computation's totalMoney.
            params["id"] = if(isUpdate == "1") ptaId else projectTeamApplicationId
            params["amount"] = planTaxInfo?.totalMoney
            params["isIn"] = if(rg_sui_type?.checkedRadioButtonId == R.id.ins) "1" else "0"
            params["days"] = et_days?.text
            params["desc"] = txt_plan_des?.text
            params["name"] = et_name?.text
            params["mobile"] = et_phone?.text
            params["tax"] = (suiValue * 100).toString()
            // Only ids that are not in lastIds, that is, images uploaded on this screen, go into
            // fileIds and certIds.
            params["fileIds"] = toSplitString(mEnvironmentIds?.filter { !lastIds.contains(it) } as ArrayList<String>, ",")
            params["certIds"] = toSplitString(mEnvironmentIds2?.filter { !lastIds.contains(it) } as ArrayList<String>, ",")
            params["dltFilelds"] = toSplitString(deleteIds, ",")

            params["type"] = "2"
            //计税结果数据
            params["taxesAndDues"] = planTaxInfo?.taxesAndDues
            params["serviceCharge"] = planTaxInfo?.serviceCharge
            params["untaxedPrice"] = planTaxInfo?.taxAmount
            params["quotedPrice"] = et_plan_all_price?.text
            val sb = StringBuffer()
            // Each item becomes "schedule:pay:days", and a comma is added after every item except
            // the last. Two items with values 30, 3000, 10 and 100, 7000, 20 give
            // "30:3000:10,100:7000:20".
            mWorkAdapter.data.forEachIndexed{ index, item ->
                sb.append("${item.schedule}:${item.pay}:${item.days}")
                if(index != mWorkAdapter.data.size - 1){
                    sb.append(",")
                }
            }
            params["ptps"] = sb.toString()
            mPresenter.commitPlan(params)
        }

        et_plan_all_price?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkCloseOps()
                // A blank field resets allPrice to 0 and still recomputes, so the shown figures
                // follow the cleared field.
                var str = et_plan_all_price?.text?.toString()!!.trim()
                if(str.isBlank()){
                    allPrice = 0.0
                    setShowPrice(rg_sui_type?.checkedRadioButtonId == R.id.ins)
                    return
                }else if (str == "00" || str == "000"){
                    et_plan_all_price?.setText("0")
                    return
                }
                // A leading zero is normalised through Double. "012" becomes "12.0", and setText
                // re-enters the watcher, which sets allPrice to 12.0.
                if(str.startsWith("0") && str != "0" && str != "0.00" && str != "0.0"){
                    str = str.toDouble().toString()
                    et_plan_all_price?.setText(str)
                }
                allPrice = str.toDouble()
                setShowPrice(rg_sui_type?.checkedRadioButtonId == R.id.ins)
            }
        })

        et_days?.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkCloseOps()
                // The duration is only normalised and no value is stored. "007" becomes "7"
                // through toInt, and "00" or "000" becomes "0".
                var str = et_days?.text?.toString()!!.trim()
                if(str.isBlank()){
                    return
                }else if (str == "00" || str == "000"){
                    et_days?.setText("0")
                    return
                }
                if(str.startsWith("0") && str != "0"){
                    str = str.toInt().toString()
                    et_days?.setText(str)
                }
            }
        })

        // Shows the fixed payment-terms text in PlanDesActivity in display mode.
        txt_pay_des?.onSingleClick {
            checkCloseOps()
            ARouter.getInstance().build("/subpkg/plan_des")
                    .withString("plan_des", "1 付款方式是合作公司提出的进度款付款方式；\n" +
                                            "2 即工程达到一定程度，支付工程总价的对应额度，并约定在某个时间段内完成支付；\n" +
                                            "3 工程进度由发布方的项目进行确认，并在平台进行录入；\n" +
                                            "4 请在确认合作前协商后确定方案，确认合作后无法修改此项约定；\n" +
                                            "5 超出约定支付时间未支付完约定金额，则视为违约，将影响公司的信用评分。")
                    .withInt("type", PlanDesActivity.TYPE_SHOW_PAY)
                    .navigation(this)
        }

        // Makes the agreement title in the text clickable in the accent colour; it opens the
        // webview at the URL from resources.
        txt_show_protocol?.spanClickWithColor("《分包用户协议》", R.color.color_FFFC971E){
            checkCloseOps()
            ARouter.getInstance().build("/common/webview")
                    .withString("url", resources.getString(R.string.protocol_find_project))
                    .navigation(this)
        }

        // Only company users can edit the rate. Empty input counts as 0, and values above 50 are
        // clamped: entering "60" shows a message, resets the text to "50" and sets suiValue to
        // 0.5. Otherwise 8 becomes 0.08.
        et_sui_show?.isEnabled = LoginHelper.isInCompany()
        et_sui_show?.FormatDouble {
            val s = if(it.isEmpty()) "0" else it
            suiValue = if(s.toFloat() > 50){
                showMessage("输入税率最大为50")
                et_sui_show?.setText("50")
                0.5.toFloat()
            }else{
                s.toFloat() / 100
            }
            setShowPrice(rg_sui_type?.checkedRadioButtonId == R.id.ins)
        }
    }

    /**
     * Works in three stages. Without taxInfo it fetches the tax info (for new plans only) and
     * returns. While suiValue is still the sentinel it calls getData and returns. Otherwise it
     * starts the computation. With allPrice 10000.0, suiValue 0.5 and tax included, the call sends
     * "10000.0", "50.0" and "1"; tax excluded sends "2".
     */
    private fun setShowPrice(isContain : Boolean) {
        if(taxInfo == null){
            if(isUpdate == "0"){
                mPresenter?.getTaxInfo(projectTeamApplicationId)
            }
            return
        }
        if(suiValue == -0.01.toFloat()){
            getData()
            return
        }
        progressBar?.visibility = View.VISIBLE
        // This tag marks a pending computation. The commit button reads it and
        // computeShowPriceBack clears it.
        progressBar?.tag = true
        //计税操作
        mPresenter?.computeShowPrice(ptId, allPrice.toString(), (suiValue * 100).toString(), if(isContain) "1" else "2", taxInfo?.serviceTariffing?.toString()!!)
    }

    //上一次发送的金额和返回的金额是否匹配
    override fun computeShowPriceBack(planTaxInfo: PlanTaxBackInfo?, local_amount: String) {
        // A response computed for an amount other than the current allPrice is stale and dropped;
        // the computation for the current amount is still to come.
        if(allPrice.toString() != local_amount) return
        // The kept result supplies the amount and fee fields of the next commit.
        this.planTaxInfo = planTaxInfo
        progressBar?.tag = false
        progressBar?.visibility = View.GONE
        tv_no_sui_price?.text = "未税价（项目款）：${if(planTaxInfo?.taxAmount != null) planTaxInfo?.taxAmount?.toFormatWith() else null} 元"
        // Team users also see the VAT and surcharge percentages, with "0.00" shown when either is
        // null; company users see only the amount.
        tv_sui?.text = "税费：${if(planTaxInfo?.taxesAndDues != null) planTaxInfo?.taxesAndDues?.toFormatWith() else null}元 ${if(LoginHelper.isInCompany()) "" else "（含增值税${planTaxInfo?.addedValueTax ?: "0.00"}%，附加税${planTaxInfo?.additionalTax ?: "0.00"}%）"}"
        tv_all_price?.text = "价税合计：${if(planTaxInfo?.totalMoney != null) planTaxInfo?.totalMoney?.toFormatWith() else null} 元"
        // The service-fee rate suffix is likewise shown only to users who are not in a company.
        tv_service_charge?.text = "服务费：${if(planTaxInfo?.serviceCharge != null) planTaxInfo?.serviceCharge?.toFormatWith() else null}元${if(LoginHelper.isInCompany()) "" else "（费率${planTaxInfo?.serviceTariffing}% 含税）"}"
    }

    /**
     * The button of the active mode turns orange while the panel is open; both buttons are grey
     * when it is closed.
     */
    fun setOpsTxtStatus() {
        txt_add_item?.setTextColor(getColorByRes(this@PlanCommitActivity, if (isShowing && ops) R.color.color_FFFC971E else R.color.black_66))
        txt_min_item?.setTextColor(getColorByRes(this@PlanCommitActivity, if (isShowing && !ops) R.color.color_FFFC971E else R.color.black_66))
    }

    fun setOpsTopMagin(m: Float) {
        // The cast assumes rv_ops sits in a RelativeLayout. Assigning layoutParams again is what
        // makes the new margin take effect.
        val mps = rv_ops?.layoutParams as RelativeLayout.LayoutParams
        mps.topMargin = dip(m)
        rv_ops?.layoutParams = mps
    }

    private fun startAni(open: Boolean) {
        // Opening animates from startR to endR, which is 0 to -40dp, and closing runs the reverse.
        // Each frame writes the value to rv_progress.translationX over 300ms.
        val ani = ObjectAnimator.ofFloat(if (open) startR else endR, if (open) endR else startR)
        ani.apply {
            duration = 300
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                rv_progress?.translationX = it.animatedValue as Float
            }
            start()
        }
    }

    //给数据加入上下级关系
    fun linkData(data : List<PlanProgressItem>){
        for(index in 0 until data.size){
            data[index].pre = if(index == 0) null else data[index - 1]
            data[index].next = if(index == data.size - 1) null else data[index + 1]
        }
    }

    /**
     * Shows the success message, posts the refresh event "eb_find_pro_appling_refresh" with no
     * data, and closes the screen.
     */
    override fun commitSuccess() {
        showMessage(if(isUpdate == "1") "调整成功" else "提交成功")
        sendEvent(null, null, "eb_find_pro_appling_refresh")
        killMyself()
    }

    //获取详情，并填充
    override fun getPlanDetailBack(response: TeamPlanDetailResponse?) {
        // A null response is ignored, which leaves ptaId unset, so a later commit requests the
        // detail again.
        if(response == null) return
        ptaId = response.ptaId
        mWorkAdapter.data.clear()
        // The existing list is cleared and refilled rather than replaced, so every holder of
        // mWorkAdapter.data keeps reading the same list.
        mWorkAdapter.data.addAll(response.ptpsList!!)
        linkData(mWorkAdapter.data)
        // Every item except the last becomes editable; with three items, the first two can be
        // edited.
        mWorkAdapter.data.forEach{ planProgressItem ->
            planProgressItem.canEdit = mWorkAdapter.data.lastIndexOf(planProgressItem) != mWorkAdapter.data.size - 1
        }
        mWorkAdapter.notifyDataSetChanged()
        et_days?.setText(response.days)
        txt_plan_des?.text = response.desc
        plan_des = response.desc
        et_name?.setText(response.name)
        et_phone?.setText(response.mobile)
        // allPrice and suiValue are restored from the saved plan, for example a tax of "6" gives
        // 0.06. The saved rate replaces the sentinel, so setShowPrice can compute.
        allPrice = (response.amount ?: "0").toDouble()
        suiValue = (response.tax ?: "0").toFloat() / 100
        // RadioGroup.check notifies the listener when the selection changes, which recomputes the
        // price.
        rg_sui_type?.check(if(response.plusDuty == "1") R.id.ins else R.id.exs)
        if(LoginHelper.isInCompany()){
            et_sui_show?.setText(response.tax ?: "0")
        }
        // Setting quotedPrice fires the price watcher, which re-parses the text into allPrice and
        // recomputes. The allPrice set above is therefore overwritten by this text.
        et_plan_all_price?.setText(response.quotedPrice)

        mEnvironmentSelectImgList?.clear()
        response.fileList?.forEach{
            val m = LocalMedia()
            // Entries have the form "path@id". For example, "a.jpg@17" gives the image path
            // "a.jpg" and the id "17", and the id is added both to the gallery ids and to lastIds.
            m.path = GlideUtil.checkImageUrl(it.split("@")[0])
            mEnvironmentAdapter?.addItem(m)
            mEnvironmentAdapter?.notifyDataSetChanged()
            mEnvironmentIds?.add(it.split("@")[1])
            lastIds?.add( it.split("@")[1])
            txt_pics_title?.text = "图片资料（${mEnvironmentIds?.size}/4, 公开, 非必填）"
        }

        mEnvironmentSelectImgList2?.clear()
        // Fills the certificate gallery the same way, again recording each id in lastIds.
        response.certList?.forEach{
            val m = LocalMedia()
            m.path = GlideUtil.checkImageUrl(it.split("@")[0])
            mEnvironmentAdapter2?.addItem(m)
            mEnvironmentAdapter2?.notifyDataSetChanged()
            mEnvironmentIds2?.add( it.split("@")[1])
            lastIds?.add( it.split("@")[1])
            txt_pics_title2?.text = "图片资料（${mEnvironmentIds2?.size}/4, 公开, 非必填）"
        }
    }

    /**
     * Checks the fields in order and stops at the first failure with its message: price text, a
     * price above 0, days, description, name, phone, the agreement checkbox, and finally the
     * adapter's own check, which returns a non-blank message on error.
     */
    private fun checkData() : Boolean{
        if( et_plan_all_price?.text.isNullOrBlank()){
            showMessage("请输入工程总价")
            return false
        }
        if(allPrice <= 0){
            showMessage("工程总价需大于0")
            return false
        }
        if(et_days?.text.isNullOrBlank()){
            showMessage("请输入预计工期")
            return false
        }
        if(txt_plan_des?.text.isNullOrBlank()){
            showMessage("请输入方案说明")
            return false
        }
        if(et_name?.text.isNullOrBlank()){
            showMessage("请输入负责人名字")
            return false
        }
        if(et_phone?.text.isNullOrBlank()){
            showMessage("请输入负责人电话")
            return false
        }
        if(!cb_agree_protocol?.isChecked!!){
            showMessage("请先同意分包用户协议")
            return false
        }
        val check = mWorkAdapter.checkData()
        if(!check.isNullOrBlank()){
            showMessage(check)
            return false
        }
        return true
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_plan_commit
    }

    /**
     * Receives the edited description from PlanDesActivity and shows it.
     */
    @Subscriber(tag = "tag_plan_des")
    fun getProjectDesBack(tag: CommonTag){
        plan_des = "${tag.data}"
        txt_plan_des?.text = plan_des
    }

    /**
     * Called after an upload. The request code picks the gallery that gets the image and its
     * server id, and the gallery's title count is updated.
     */
    override fun showImage(m: LocalMedia, id: String, requesCode: Int) {
        when(requesCode){
            999 -> {
                mEnvironmentAdapter?.addItem(m)
                mEnvironmentAdapter?.notifyDataSetChanged()
                mEnvironmentIds?.add(id)
                txt_pics_title?.text = "图片资料（${mEnvironmentIds?.size}/4, 公开, 非必填）"
            }
            1000 -> {
                mEnvironmentAdapter2?.addItem(m)
                mEnvironmentAdapter2?.notifyDataSetChanged()
                mEnvironmentIds2?.add(id)
                txt_pics_title2?.text = "资质证书（${mEnvironmentIds2?.size}/4, 非必填）"
            }
        }
    }

    /**
     * Only successful picks are handled. Uploading starts with the first selected item at index 0
     * for the matching request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            when (requestCode) {
                999 -> {
                    mEnvironmentSelectImgList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    mPresenter.commitImage(if(mEnvironmentSelectImgList != null) mEnvironmentSelectImgList!![0] else null, 0, 999)
                }
                1000 -> {
                    mEnvironmentSelectImgList2 = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>
                    mPresenter.commitImage(if(mEnvironmentSelectImgList2 != null) mEnvironmentSelectImgList2!![0] else null, 0, 1000)
                }
            }
        }
    }

    /**
     * Continues the upload chain for the gallery of the request code. It uploads the item at index
     * only while index is inside the list, so an index past the end stops the chain.
     */
    override fun commitImage(index: Int, requesCode: Int) {
        val list = if(requesCode == 999) mEnvironmentSelectImgList else mEnvironmentSelectImgList2
        if(list!!.size> index){
            mPresenter.commitImage(list!![index], index, requesCode)
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    /**
     * Shows the list dialog against the gallery adapter chosen by the request code: 999 selects
     * the first gallery, any other code the second.
     */
    override fun showListSelectDialog(title: String, items: Array<String>, requesCode: Int) {
        showListSelectDialogUI(title, this,
                if(requesCode == 999) mEnvironmentAdapter else mEnvironmentAdapter2, items, requesCode)
    }
}
