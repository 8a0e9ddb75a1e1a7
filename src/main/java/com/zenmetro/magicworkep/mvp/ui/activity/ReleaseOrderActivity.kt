/*
 * Screen that creates a new order or edits an existing one. The user picks a project, a work
 * period, worker types with head counts and daily wages, welfare tags (at most five selected) and
 * environment photos (adapter max nine), then continues to the pay-detail route. A non-null
 * orderDatail switches to edit mode: setShowInfo fills every section from it and keeps snapshots
 * (ws, lastIds), so getComfimData can send only changed worker rows, deleted image ids and newly
 * added image ids. The presenter does validation, work-type loading and image upload, and calls
 * back into the View overrides here. mEnvironmentIds stays in the same order as the adapter's
 * images, and removal goes by that shared position.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.picker.DatePicker
import cn.qqtheme.framework.util.ConvertUtils

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.inputLengthListener
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.anko.toSplitStringForBean
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.ConfirmProjectInfo
import com.zenmetro.magicworkep.common.data.entity.OrderDetailNew
import com.zenmetro.magicworkep.common.data.entity.ProjectList
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerReleaseOrderComponent
import com.zenmetro.magicworkep.di.module.ReleaseOrderModule
import com.zenmetro.magicworkep.mvp.contract.ReleaseOrderContract
import com.zenmetro.magicworkep.mvp.presenter.ReleaseOrderPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage2Adapter
import com.zenmetro.magicworkep.mvp.ui.adapter.OrderWorkerAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.AndroidBug5497Workaround
import com.zenmetro.magicworkep.mvp.ui.widget.WorkTypeSelectShow

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_release_order.*

import org.apache.commons.lang3.StringUtils
import org.jetbrains.anko.toast
import org.simple.eventbus.Subscriber

/**
 * Edit mode is chosen only by orderDatail being non-null. Without it, a new order starts from
 * projectInfo and the three default welfare labels.
 */
@Route(path = "/order/release")
class ReleaseOrderActivity : MySupport2Activity<ReleaseOrderPresenter>(), ReleaseOrderContract.View {

    //技工列表适配器
    @Inject
    lateinit var mWorkAdapter: OrderWorkerAdapter

    /**
     * Injected by Dagger and applied to rv_worker in initRecyclerView; it is not the grid manager
     * used for the environment images.
     */
    @Inject
    lateinit var mLayoutManager: RecyclerView.LayoutManager
    lateinit var toolbar: Toolbar

    //环境适配器
    private var mEnvironmentAdapter: GridImage2Adapter? = null
    //环境布局管理器
    private var mEnvironmentManager: GridLayoutManager? = null
    /**
     * Doubles as the upload queue: onActivityResult replaces it with the picker result, and
     * commitImage(media, index) reads items from it by index.
     */
    private var mEnvironmentSelectImgList: ArrayList<LocalMedia> = ArrayList()

    /**
     * Set to true only in killMyself, just before finish().
     */
    private var isDistory = false

    /**
     * Selected project, filled by the event-bus subscriber or rebuilt from orderDatail in
     * setShowInfo; getprojectId and toPayDetail read it.
     */
    @JvmField
    var projectInfo : ProjectList?  = null

    /**
     * Non-null means an existing order is being edited; btn_next, onBackPressedSupport and
     * toPayDetail all branch on it.
     */
    @JvmField
    var orderDatail : OrderDetailNew? = null

    /**
     * Location values are only forwarded unchanged to the project-list and pay-detail routes.
     */
    @JvmField
    var cityName: String? = null
    @JvmField
    var latitude: Double = 0.0
    @JvmField
    var longitude: Double = 0.0
    /**
     * When false, tapping the project row does nothing.
     */
    @JvmField
    var canChoiceP = true

    /**
     * Dates held as dash-separated year-month-day text; the getters and checkTime strip the dashes
     * before use.
     */
    private var edt_start_period: String? = null
    private var edt_end_period: String? = null

    /**
     * First-level type last tapped in the selector; showSecondWorkTypePicker passes this stored
     * value rather than its own leader argument.
     */
    private var leaderInfo: WorkerType? = null
    /**
     * Server ids of the environment images, kept index-aligned with the adapter images so onDel
     * can remove by position.
     */
    private var mEnvironmentIds: ArrayList<String>? = null   //工程环境图片id集
    /**
     * Labels of currently selected welfare tags in selection order; addWelfareTag and tag clicks
     * keep its size at five or less.
     */
    private var welfares: ArrayList<String> = ArrayList()
    /**
     * Edit-mode snapshot of the order's worker rows as loaded, used to preselect types and to diff
     * against the edited rows.
     */
    private var ws: ArrayList<WorkerType>? = null
    private var workTypeSelectShow: WorkTypeSelectShow? = null

    //需要删除的图片
    private var deleteIds: ArrayList<String> = ArrayList()
    /**
     * Ids of images loaded with the order; any id in mEnvironmentIds but not here counts as newly
     * uploaded.
     */
    private var lastIds: ArrayList<String> = ArrayList()

    /**
     * ARouter injection runs first, then Dagger builds the component with this activity as the
     * contract view and injects mWorkAdapter and mLayoutManager.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerReleaseOrderComponent
            .builder()
            .appComponent(appComponent)
            .releaseOrderModule(ReleaseOrderModule(this))
            .build()
            .inject(this)
    }

    /**
     * Receives the project picked on the project-list screen via the "projectInfo" event-bus tag,
     * then stores and displays it.
     */
    @Subscriber(tag = "projectInfo")
    fun showProjectInfo(info: ProjectList?) {
        this.projectInfo = info
        setProjectInfo(info)
    }

    /**
     * A null project leaves every view untouched. Otherwise the order name field is overwritten
     * with the project name, replacing any typed text.
     */
    fun setProjectInfo(info: ProjectList?) {

        if (info == null) return

        edt_order_name?.setText(info?.projectName ?: "")

        tv_project_name.text = info?.projectName
        // A null phone or contact is shown as empty text here.
        tv_project_phone.text = (info?.responsiblePhone ?: "") + "(" + (info?.responsibleMan ?: "") + ")"
        tv_project_address.text = info?.projectLocation ?: ""
        // A missing project code shows "-" here, whereas setShowInfo shows an empty string.
        tv_project_id.text = "项目ID:" + (info?.projectCode ?: "-")

        ll_project_info.visibility = View.VISIBLE
    }

    /**
     * BindLayout must come before setListeners, because initRecyclerView dereferences the
     * environment adapter and manager that BindLayout creates.
     */
    override fun initData(savedInstanceState: Bundle?) {

        AndroidBug5497Workaround.assistActivity(this)
        // While the workaround reports true, btn_next is GONE; it shows again when the flag turns
        // false.
        AndroidBug5497Workaround.setListener {
            btn_next?.visibility = if (it) View.GONE else View.VISIBLE
        }

        BindLayout()
        setListeners()

        if (orderDatail != null) {
            setShowInfo()
        } else {
            setProjectInfo(projectInfo)
            //福利标签
            val defaultLabels = arrayListOf("包住不包吃", "工资月结", "工期三个月")
            // welfares is empty at this point and select is null, so all three defaults start
            // selected (3 < 5).
            defaultLabels.forEach {
                addWelfareTag(it)
            }
        }
    }

    /**
     * Rebuilds projectInfo from the order so getprojectId, the work-type check and toPayDetail
     * behave as if a project had been picked, then fills every section.
     */
    private fun setShowInfo() {

        projectInfo = ProjectList()
        projectInfo?.id = orderDatail?.projectId
        projectInfo?.projectLocation = orderDatail?.projectLocation
        projectInfo?.projectLatitude = orderDatail?.projectLatitude
        projectInfo?.projectLongitude = orderDatail?.projectLongitude
        projectInfo?.projectName = orderDatail?.projectName
        projectInfo?.projectCode = orderDatail?.projectCode

        ll_project_info?.visibility = View.VISIBLE
        tv_project_name?.text = orderDatail?.projectName ?: ""
        tv_project_phone?.text = "${orderDatail?.responsiblePhone ?: ""}(${orderDatail?.responsibleMan ?: ""})"
        tv_project_address?.text = orderDatail?.projectLocation ?: ""
        tv_project_id?.text = "项目ID " + (orderDatail?.projectCode ?: "")

        edt_claim?.setText(orderDatail?.describe ?: "")
        edt_order_name?.setText(orderDatail?.projectGroupName ?: "")
        // beginDate/endDate are parsed to Long and formatted as year-month-day with dashes,
        // matching the picker's output format.
        edt_start_period =
            orderDatail?.beginDate?.toLong()?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)
        edt_end_period = orderDatail?.endDate?.toLong()?.toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)
        txt_period?.text = "$edt_start_period -- $edt_end_period"

        //福利标签
        val defaultLabels = arrayListOf("包住不包吃", "工资月结", "工期三个月")
        // Saved labels are added first, selected up to the cap of 5. Defaults not among them are
        // then added unselected. Empty entries are skipped.
        orderDatail?.welfareLabel?.split(",")?.filter { it.isNotEmpty() }?.forEach {
            addWelfareTag(it)
            if (defaultLabels.contains(it)) {
                defaultLabels.remove(it)
            }
        }
        // Passing false always yields an unselected tag, whether or not the cap of five has been
        // reached.
        defaultLabels.forEach {
            addWelfareTag(it, false)
        }

        // ws is reset before rows are added, so it only ever holds this order's rows.
        ws = arrayListOf()
        //工种信息
        val data = arrayListOf<WorkerType>()
        rv_worker.visibility = View.VISIBLE
        // The first entry of auxiliaryDtoList is dropped; only the remaining entries become worker
        // rows.
        orderDatail?.auxiliaryDtoList?.removeAt(0)
        orderDatail?.auxiliaryDtoList?.forEach {
            data.add(
                WorkerType().apply {
                    parentId = it.workTypeId
                    parentId = it.workTypeId
                    name = it.workName
                    id = it.workTypeSubId
                    jobId = it.jobId
                    // Numeric text is truncated through Double, e.g. "350.0" -> 350.0 -> 350 ->
                    // "350", and "12.7" becomes "12". A null value becomes the literal text
                    // "null".
                    dayWages = it.dayWages?.toDouble()?.toInt()?.toString() ?: "null"
                    peopleNumber = it.peopleCount?.toDouble()?.toInt()?.toString() ?: "null"
                }
            )
        }
        // ws gets new WorkerType objects with copied fields, so later edits to the adapter rows
        // leave this snapshot unchanged.
        data.forEach {
            ws?.add(WorkerType().apply {
                parentId = it.parentId
                parentId = it.parentId
                name = it.name
                id = it.id
                jobId = it.jobId
                dayWages = it.dayWages
                peopleNumber = it.peopleNumber
            })
        }
        mWorkAdapter.setNewData(data)
        mWorkAdapter.notifyDataSetChanged()


        //环境图片
        if (orderDatail?.projectPathMap != null && (orderDatail?.projectPathMap?.size
                ?: 0) > 0
        ) {
            if (mEnvironmentIds == null) {
                mEnvironmentIds = ArrayList<String>()       //工程环境图片id集
            }

            val list = ArrayList<LocalMedia>()
            orderDatail?.projectPathMap?.forEach {
                mEnvironmentIds?.add(it.id ?: "")
                lastIds.add(it.id ?: "")
                val localMedia = LocalMedia()
                localMedia.path = GlideUtil.checkImageUrl(it.path)
                list.add(localMedia)
            }
            mEnvironmentSelectImgList.addAll(list)
            mEnvironmentAdapter?.notifyDataSetChanged()
            txt_left?.text = "工程环境：${mEnvironmentIds?.size}/9"
        }

        // Loads all work types; getAllWorktypesBack then marks the ones already in ws.
        mPresenter?.getAllWorktypes()
    }

    /**
     * Each top-level type gets its children copied into childTypeList. A type is marked selected
     * when any ws row has it as parentId, and a matching child is marked and given that row's
     * jobId. In new-order mode ws is null, so nothing is marked. The selector is built here but
     * not shown.
     */
    override fun getAllWorktypesBack(result: ArrayList<WorkerType>?) {
        result?.forEach { workerType ->
            workerType.childTypeList = workerType.tSysWorkTypesList
            ws?.forEach { tWorkTypeSub ->
                if (workerType.id == tWorkTypeSub.parentId) {
                    workerType.isSlected = true
                    workerType.tSysWorkTypesList?.forEach {
                        if (tWorkTypeSub.id == it.id) {
                            it.isSlected = true
                            it.jobId = tWorkTypeSub.jobId
                        }
                    }
                }
            }
        }
        showSelectWorkType(result, false)
    }

    private fun setListeners() {
        initToolBar(toolbar, R.string.order_release, View.OnClickListener { onBackPressedSupport() })

        initRecyclerView()

        // Passes the current project id, or "" when none is chosen, so the list screen can tell
        // which project is current.
        ll_choice_project?.onSingleClick {
            if(canChoiceP) {
                ARouter.getInstance().build("/order/project_list")
                    .withString("projectId", if (projectInfo == null) "" else projectInfo!!.id)
                    .withString("cityName", cityName)
                    .withDouble("latitude", latitude)
                    .withDouble("longitude", longitude)
                    .navigation()
            }
        }

        btn_next?.onSingleClick { // 下一步

            // In edit mode the next step needs checkContent() to return false and the end date to
            // be today or later; a new order is handed to confirmProjectGroup instead.
            if(orderDatail != null) {
                if(!mPresenter.checkContent() && checkTime()) toPayDetail(getComfimData())
            } else {
                mPresenter.confirmProjectGroup()
            }
        }

        // Always starts at the start-date step; picking a start date chains into the end-date
        // picker.
        txt_period?.onSingleClick {
            onYearMonthDayPicker(1)
        }

        tv_select_work_type?.onSingleClick {
            if (projectInfo == null) {
                showMessage("请先选择项目信息")
            } else {
                mPresenter.showSelectWorkType()
            }
        }

        edt_claim?.filterEmoji()
        // The counters only display the current length against 500 and 50; nothing in these
        // listeners trims the text.
        edt_claim?.inputLengthListener {
            tv_length?.text = "${edt_claim.text.length}/500"
        }

        edt_order_name?.filterEmoji()
        edt_order_name?.inputLengthListener {
            tv_length2?.text = "${edt_order_name.text.length}/50"
        }

        edt_welfare?.filterSpAndEmoji()
        // Blank input shows a toast and adds nothing. There is no duplicate check, so the same
        // text can become two tags and appear twice in welfares.
        btn_add_welfare?.onSingleClick {
            if (edt_welfare.text.toString().isEmpty()) {
                toast("请输入福利标签")
                return@onSingleClick
            }

            addWelfareTag(edt_welfare.text.toString())
            edt_welfare.setText("")
        }

    }

    /**
     * 验证时间
     */
    private fun checkTime(): Boolean {
        // The end date with dashes removed and today's date in the yyyyMMdd4 pattern are both
        // parsed to Int and compared. An end date equal to today passes. On failure the picker
        // reopens after 500 ms, posted on edt_welfare.
        val intEndTime = edt_end_period?.replace("-", "")?.toInt()!!
        val intNowTime = System.currentTimeMillis().toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd4)?.toInt()!!
        if(intEndTime < intNowTime) {
            showMessage("请重新选择工作周期")
            edt_welfare?.postDelayed(Runnable{
                onYearMonthDayPicker(1)
            },500L)
        }
        return intEndTime >= intNowTime
    }

    //确认信息， 传给下一页
    private fun getComfimData(): ConfirmProjectInfo {

        val info = ConfirmProjectInfo()

        //orderDatail不为空，说明是修改项目
        info.formId = if (orderDatail != null) {
            orderDatail?.projectGroupId ?: ""
        } else {
            ""
        }

        info.welfareLabel = getWelfareLabel() ?: ""
        info.beginDate = AppKits.Date.ymdtimeToStamp(edt_start_period.toString())
        info.endDate = AppKits.Date.ymdtimeToStamp(edt_end_period.toString())
        info.address = if (orderDatail != null) {
            orderDatail?.projectLocation ?: ""
        } else {
            ""
        }
        info.projectName = if (orderDatail != null) {
            orderDatail?.projectName ?: ""
        } else {
            ""
        }
        info.orderNme = if (orderDatail != null) {
            orderDatail?.projectGroupName ?: ""
        } else {
            ""
        }
        info.projectCode = orderDatail?.projectCode ?: ""
        info.wtSubList = arrayListOf()

        // wtSubList lists every current row; the display name falls back to workTypeName when name
        // is null.
        mWorkAdapter.data.forEach {
            val bean = ConfirmProjectInfo.WorkTypeDtoListBean()
            bean.wtName = it.name ?: it.workTypeName
            bean.wages = it.dayWages
            bean.count = it.peopleNumber
            info.wtSubList?.add(bean)
        }

        info.params = mPresenter?.getConfirmData()
        //工种id集合
        val tempWorks = arrayListOf<WorkerType>()
        val updateIds = arrayListOf<String?>()
        // A snapshot row counts as unchanged when some current row has the same parentId, id,
        // peopleNumber and dayWages.
        ws?.forEach { ws ->
            mWorkAdapter.data.forEach { work ->
                if(ws.parentId == work.parentId && ws.id == work.id && ws.peopleNumber == work.peopleNumber && ws.dayWages == work.dayWages) {
                    tempWorks.add(ws)
                    updateIds.add(work.id)
                }
            }

        }
        // Snapshot rows with no unchanged match, whether edited or removed. Only their jobIds are
        // sent, under "jobId".
        val addWorks = arrayListOf<WorkerType>()
        ws?.forEach {
            if(!tempWorks.contains(it)) {
                addWorks.add(it)
            }
        }
        // Current rows whose id is not among the unchanged ids. Example: snapshot A(id 1, 3
        // people, 300) and B(id 2, 2, 200), edited B to 4 people -> updateIds ["1"], addWorks [B],
        // worksList [B'], wtSubList param "200:2:4", jobId = B's jobId.
        val worksList = arrayListOf<WorkerType>()
        mWorkAdapter.data.forEach {
            if(!updateIds.contains(it.id)) {
                worksList.add(it)
            }
        }

        val buf = StringBuffer()
        val ss = ","
        for (i in 0 until worksList.size) {
            val workType = worksList[i]
            buf.append(workType.dayWages + ":" + workType.id + ":" + workType.peopleNumber)
            if (i < worksList.size - 1) {
                buf.append(ss)
            }
        }

        info.params!!["wtSubList"] = buf.toString()
        info.params!!["jobId"] = addWorks.toSplitStringForBean(",") { it.jobId }
        info.params!!["projectGroupId"] = orderDatail?.projectGroupId!!
        info.params!!["deleteFileIds"] = deleteIds.toSplitString(",")

        //工种环境
        val addEvrImgs = arrayListOf<String>()
        mEnvironmentIds?.forEach {
            if(!lastIds.contains(it)) addEvrImgs.add(it)
        }
        info.params!!["fileIds"] = addEvrImgs.toSplitString(",")

        return info
    }


    /**
     * Comma-joins the selected labels in selection order, e.g. ["a","b"] -> "a,b"; an empty
     * selection gives whatever toSplitString returns for an empty list.
     */
    override fun getWelfareLabel(): String = welfares.toSplitString(",")

    /**
     * The selected state lives in the view's tag as a Boolean. With select null, the tag is
     * selected only while fewer than five are selected. With select given, that value is used
     * below the cap, and the tag is forced unselected at the cap. Selected labels are appended to
     * welfares, and tags are added to fl_welfares in call order.
     */
    private fun addWelfareTag(welfare: String,select: Boolean? = null) {

        val welfareTagView = View.inflate(this,R.layout.flow_felware_tag,null)
        val txt_worktype = welfareTagView.findViewById<TextView>(R.id.txt_worktype)
        val ll_tag = welfareTagView.findViewById<LinearLayout>(R.id.ll_tag)
        val iv_is_selected = welfareTagView.findViewById<ImageView>(R.id.iv_is_selected)

        txt_worktype?.text = welfare
        //传参示例：select = false
        if(select != null) {
            if(welfares.size < 5) {
                welfareTagView.tag = select
            } else {
                welfareTagView.tag  = welfares.size < 5
            }

        } else {
            welfareTagView.tag  = welfares.size < 5
        }

        //默认福利标签
        if(welfareTagView.tag as Boolean) {
            welfares.add(welfare)
        }

        txt_worktype?.setTextColor(if (welfareTagView.tag as Boolean) getColorByRes(R.color.white) else getColorByRes(R.color.black_99))
        ll_tag?.setBackgroundResource(if (welfareTagView.tag as Boolean) R.drawable.btn_confirm_r5 else R.drawable.shape_grey_r5_stroke_bg)
        iv_is_selected?.visibility = if (welfareTagView.tag as Boolean) View.VISIBLE else View.GONE

        welfareTagView.onSingleClick {
            // At the cap only deselection is allowed; tapping an unselected tag shows a message
            // and changes nothing.
            if(welfares.size >= 5) {
                if(!(welfareTagView.tag as Boolean)) {
                    showMessage("最多添加5个!")
                    return@onSingleClick
                }
            }


            if(welfareTagView.tag == null) {
                welfareTagView.tag = true
            } else if(welfareTagView.tag is Boolean) {
                welfareTagView.tag = !(welfareTagView.tag as Boolean)
            }


            txt_worktype?.setTextColor(if (welfareTagView.tag as Boolean) getColorByRes(R.color.white) else getColorByRes(R.color.black_99))
            ll_tag?.setBackgroundResource(if (welfareTagView.tag as Boolean) R.drawable.btn_confirm_r5 else R.drawable.shape_grey_r5_stroke_bg)
            iv_is_selected?.visibility = if (welfareTagView.tag as Boolean) View.VISIBLE else View.GONE

            // remove drops the first equal string, so duplicate labels share entries in welfares.
            if(welfareTagView.tag as Boolean) {
                welfares.add(welfare)
            } else {
                welfares.remove(welfare)
            }
        }

        fl_welfares.addView(welfareTagView)

    }

    /**
     * Creates a 3-column grid manager, the environment adapter and fresh empty lists. setShowInfo
     * later adds loaded images into this new list, which initRecyclerView has handed to the
     * adapter.
     */
    private fun BindLayout() {
        //工程环境
        mEnvironmentManager = GridLayoutManager(this, 3)
        mEnvironmentAdapter = GridImage2Adapter(this, 3, 40)
        mEnvironmentSelectImgList = ArrayList()
        /*** 工程环境相册  start */
        mEnvironmentIds = ArrayList<String>()       //工程环境图片id集
    }

    /**
     * Configures both lists and wires image preview, removal and adding.
     */
    private fun initRecyclerView() {
        ArmsUtils.configRecycleView(rv_worker, mLayoutManager)
        mWorkAdapter.openLoadAnimation(4)
        // This header makes adapter positions one ahead of data indices, which is why
        // getUsersWorkTypeSonJson reads data[i - 1] and getWorkTypeCount subtracts one.
        mWorkAdapter.addHeaderView(layoutInflater.inflate(R.layout.header_worker_type, null))

        mWorkAdapter.setActivity(this)
        rv_worker.adapter = mWorkAdapter

        /*** 工程环境相册 */
        ArmsUtils.configRecycleView(rv_environment, mEnvironmentManager)
        rv_environment.adapter = mEnvironmentAdapter
        mEnvironmentAdapter!!.setList(mEnvironmentSelectImgList)
        mEnvironmentAdapter!!.setSelectMax(9)
        // A tap opens the external preview over the whole dataList, starting at the tapped
        // position, only when pictureToVideo returns 1.
        mEnvironmentAdapter?.setOnItemClickListener(object : GridImage2Adapter.OnItemClickListener{
            override fun onItemClick(position: Int, v: View) {
                if (mEnvironmentAdapter!!.dataList.isNotEmpty()) {
                    val media = mEnvironmentAdapter!!.dataList[position]
                    val pictureType = media.pictureType
                    val mediaType = PictureMimeType.pictureToVideo(pictureType)
                    if (mediaType == 1) {

                        PictureSelector
                            .create(_activity)
                            .externalPicturePreview(position, mEnvironmentAdapter!!.dataList)
                    }
                }
            }
        })
        //删除图片监听
        mEnvironmentAdapter!!.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener {
            // An original image's id is queued for deletion before it is removed at the same
            // position as the adapter image, which keeps the two lists aligned.
            override fun onDel(pos: Int) {
                if (lastIds.contains(mEnvironmentIds?.get(pos))) {
                    deleteIds.add(mEnvironmentIds?.get(pos)!!)
                }
                mEnvironmentIds!!.removeAt(pos)
                txt_left?.text = "工程环境：${mEnvironmentIds?.size}/9"
            }

            // Adding only asks the presenter for permissions here; this screen takes no other step
            // on add.
            override fun onAdd(pos: Int) {
                mPresenter.requestPermissions()
            }
        })

    }

    /**
     * Only a new order whose checkContent222() is false asks for confirmation; "確定" (right)
     * finishes and the left button does nothing. Edit mode and other cases exit at once.
     */
    override fun onBackPressedSupport() {
        if (!mPresenter.checkContent222() && orderDatail == null) {

            DialogUtil.showCommonDialog(
                _activity, "提示", "是否放弃本次发布？", "取消", "确定", object : DialogUtil.ClickDialog {
                    override fun right() {
                        killMyself()
                    }

                    override fun left() {
                    }
                }, false, true
            )

        } else {
            killMyself()
        }
    }

    override fun killMyself() {
        isDistory = true
        finish()
    }

    /**
     * 展示 工作分类
     */
    override fun showSelectWorkType(tabs: ArrayList<WorkerType>?, show: Boolean) {

        if (workTypeSelectShow == null) {
            workTypeSelectShow = WorkTypeSelectShow(this, tabs, {
                leaderInfo = it
                mPresenter.showSecondWorkType(it)
            }, { list ->

                //根据 id 复制人数、薪水和 jobId
                mWorkAdapter.data.forEach { a ->
                    list?.forEach { b ->
                        if (a.id == b.id) {
                            b.peopleNumber = a.peopleNumber
                            b.dayWages = a.dayWages
                            b.jobId = a.jobId
                        }
                    }
                }
                mWorkAdapter.setNewData(arrayListOf())
                mWorkAdapter.notifyDataSetChanged()
                showWorkTypeData(list!!)
            })
        }

        if(show) workTypeSelectShow?.showIn(ll_content)
    }

    override fun showSecondWorkTypePicker(tabs: ArrayList<WorkerType>, leader: WorkerType) {
        workTypeSelectShow?.setSecondWorkType(leaderInfo, tabs)
    }

    /**
     * For request 999 the picker result replaces the upload queue, and uploading starts with index
     * 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                999 -> {       //前台定制化选择图片
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    mEnvironmentSelectImgList = selectList as ArrayList<LocalMedia>
                    mPresenter.commitImage(mEnvironmentSelectImgList[0], 0)
                }

            }
        }
    }

    private fun commitImage(media: LocalMedia) {
        mPresenter.commitImage(media)
    }

    /**
     * 上传成功，保存图片
     */
    override fun commitImage(media: LocalMedia?, index: Int) {
        if (mEnvironmentSelectImgList != null && mEnvironmentSelectImgList.size > index) {
            mPresenter.commitImage(mEnvironmentSelectImgList[index], index)
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun showListSelectDialog(title: String, items: Array<String>) {
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(_activity)
        builder.setTitle(title)
        // Position 0 goes to the camera and 1 to the album; the album call receives the current
        // image count.
        builder.setItems(items, DialogInterface.OnClickListener { _, position ->
            when (position) {
                0 -> //拍照
                    mPresenter.toPhotoGraph(_activity)
                1 ->
                    mPresenter.toAlum(_activity, mEnvironmentAdapter!!.dataList.size)
            }
        })

        builder.create()
        builder.show()
    }

    /**
     * 展示已经成功上传的图片
     */
    override fun showImage(media: LocalMedia, id: String) {
        mEnvironmentAdapter!!.addItem(media)
        mEnvironmentAdapter!!.notifyDataSetChanged()
        mEnvironmentIds!!.add(id)
        txt_left?.text = "工程环境：${mEnvironmentIds?.size}/9"

    }

    /**
     * All current environment image ids joined by commas, in display order.
     */
    override fun getfileIds(): String {
        return StringUtils.join(this.mEnvironmentIds, ",")
    }

    /**
     * Returns "" when no project is chosen.
     */
    override fun getprojectId(): String {
        return if (projectInfo == null) "" else projectInfo!!.id!!
    }

    /**
     * A dash-separated start date becomes digits only; empty or null gives "".
     */
    override fun getTimeLimitBegin(): String {
        return if(TextUtils.isEmpty(edt_start_period)) "" else  edt_start_period?.replace("-", "")!!
    }
    override fun getTimeLimitEnd(): String {
        return if(TextUtils.isEmpty(edt_end_period)) "" else  edt_end_period?.replace("-", "")!!
    }

    override fun getDescribe(): String {
        return edt_claim.text.toString()
    }
    override fun getOrderName(): String {
        return edt_order_name.text.toString()
    }
    /**
     * Walks adapter positions 1 until itemCount and maps each to data[i - 1] because of the
     * header. Rows are serialized as wages:id:count, e.g. ("300", 5, "2") and ("200", 7, "1") ->
     * "300:5:2,200:7:1". The comma is skipped after the last data row.
     */
    override fun getUsersWorkTypeSonJson(showMention: Boolean): String {

        val buf = StringBuffer()
        for (i in 1 until mWorkAdapter.itemCount) {

            val countText = mWorkAdapter.data[i - 1].peopleNumber ?: ""
            val salaryText = mWorkAdapter.data[i - 1].dayWages ?: ""

            // A row counts as incomplete when its model value is empty, or its count or
            // salary is still the placeholder or zero. Callers get the sentinel "error" instead of
            // a list.
            if ( TextUtils.isEmpty(mWorkAdapter.data[i - 1].peopleNumber)
                    || TextUtils.isEmpty(mWorkAdapter.data[i - 1].dayWages)
                    || (countText == getString(R.string.tv_set_person_count) || countText.toInt() == 0)
                    || (salaryText == getString(R.string.tv_set_salary) || salaryText.toInt() == 0)
                    ) {
                if (showMention) {
                    ArmsUtils.makeText(this, "请完善工人信息")
                }
                return "error"
            }
            buf.append(mWorkAdapter.data[i - 1].dayWages + ":")
            buf.append(mWorkAdapter.data[i - 1].id.toString() + "" + ":")
            buf.append(mWorkAdapter.data[i - 1].peopleNumber)
            if (i < mWorkAdapter.itemCount - 1) {
                buf.append(",")
            }

        }

        return buf.toString()
    }


    /**
     * Data row count: item count minus the single header.
     */
    override fun getWorkTypeCount(): Int {
        return mWorkAdapter.itemCount -1
    }

    /**
     * 验证通过，跳转订单确认页
     */
    override fun toPayDetail(result: ConfirmProjectInfo) {

        result.orderNme = edt_order_name?.text.toString()
        result.projectName = projectInfo?.projectName ?: ""
        result.address = projectInfo?.projectLocation ?: ""
        result.projectCode = projectInfo?.projectCode ?: ""
        ARouter.getInstance().build("/order/payDetail")
            .withObject("projectInfo", result)
            .withString("isUpdate",if (orderDatail == null) "0" else "1" )
            .withString("cityName",cityName)
            .withDouble("latitude",latitude)
            .withDouble("longitude",longitude)
            .navigation()
    }


    private fun showWorkTypeData(item: ArrayList<WorkerType>) {

        rv_worker.visibility = View.VISIBLE
        // An empty selection hides the worker list, but the adapter still receives the empty data.
        if (item.isEmpty()) rv_worker.visibility = View.GONE
        mWorkAdapter.setNewData(item)
        mWorkAdapter.notifyDataSetChanged()
    }

    /**
     * Start date held between the two picker steps; it is committed to edt_start_period only when
     * an end date is picked, so cancelling the second step keeps the old period.
     */
    private var edt_start_period_cache : String? = null
    /**
     * Type 1 picks a start date no earlier than today; type 2 picks an end date no earlier than
     * the cached start. Both share the same styling and range end.
     */
    fun onYearMonthDayPicker(type: Int) {

        var title = ""
        title = if (type == 1) "开始日期: " else "结束日期: "

        val picker = DatePicker(this)
        picker.setCanceledOnTouchOutside(true)
        picker.setUseWeight(true)
        picker.setLineColor(0xff999999.toInt())
        picker.setTextColor(0xff666666.toInt(), 0xff999999.toInt())
        picker.setLabelTextColor(0xff666666.toInt())
        picker.setCancelTextColor(0xff999999.toInt())
        picker.setSubmitTextColor(0xfff8a00a.toInt())
        picker.setTopPadding(ConvertUtils.toPx(this, 10f))
        if (type == 2) {
            val startYear: Int
            val startMonth: Int
            val startDay: Int
            if(!TextUtils.isEmpty(edt_start_period_cache)) {
                // Splits "year-month-day" into parts and drops trailing empties; indices 0, 1 and
                // 2 are the year, month and day.
                val split = edt_start_period_cache!!.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                startYear = Integer.parseInt(split[0])
                startMonth = Integer.parseInt(split[1])
                startDay = Integer.parseInt(split[2])
            } else {
                // With no cached start date, the range start becomes 0, 0, 0.
                startYear = 0
                startMonth = 0
                startDay = 0
            }
            picker.setRangeStart(startYear, startMonth, startDay)//开始时间
            picker.setRangeEnd(2111, 1, 1)//结束时间
            picker.setTitleText(title + startYear + "-" + startMonth + "-" + startDay)
        } else {
            picker.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis()))//开始时间
            picker.setRangeEnd(2111, 1, 1)//结束时间
            picker.setTitleText(title + AppKits.Date.getYear(System.currentTimeMillis()) + "-" + AppKits.Date.getMonth(System.currentTimeMillis()) + "-" + AppKits.Date.getDay(System.currentTimeMillis()))
        }
        picker.setResetWhileWheel(false)
        picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(s: String, s1: String, s2: String) {

                // A picked start date is cached and the end-date picker opens; a picked end date
                // commits both dates, clears the cache and updates txt_period.
                if (type == 1) {

                    edt_start_period_cache = "$s-$s1-$s2"

                    picker.dismiss()
                    onYearMonthDayPicker(2)

                } else {
                    edt_start_period = edt_start_period_cache
                    edt_start_period_cache = ""
                    edt_end_period = "$s-$s1-$s2"

                    txt_period?.text = edt_start_period + " -- " + edt_end_period
                    txt_period?.visibility = View.VISIBLE
                }
            }

        })
        // Wheel events rebuild the title from the picker's current selection, leaving unset parts
        // empty.
        picker.setOnWheelListener(object : DatePicker.OnWheelListener {

            override fun onYearWheeled(index: Int, year: String) {
                picker.setTitleText(title + year + "-" + "-")
            }

            override fun onMonthWheeled(index: Int, month: String) {
                picker.setTitleText(title + picker.selectedYear + "-" + month + "-" + "-")
            }

            override fun onDayWheeled(index: Int, day: String?) {
                picker.setTitleText(title + picker.selectedYear + "-" + picker.selectedMonth + "-" + day)
            }
        })
        picker.show()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_release_order
    }

    override fun setPageName(): String{
        return "发布订单"
    }
}
