/*
 * Collects a team-recruiting request for one project and publishes it through FindTeamPresenter. A
 * ProjectInfo arrives by route injection or on the event bus; showing it requests all worker types
 * and restores a per-project draft from ACache. toSaveCache writes that draft on back press and
 * again just before publishing. Publishing needs an order code from getPreSendPgId, then passes
 * checkData and a confirm dialog before createProjectByFindTeam runs. Site photos are uploaded one
 * at a time, and mEnvironmentIds must stay index-aligned with the adapter's media list.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.BindView

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.jess.arms.di.component.AppComponent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.setPaymention
import com.zenmetro.magicworkep.anko.initSelectPic
import com.zenmetro.magicworkep.anko.onYearMonthDayPicker
import com.zenmetro.magicworkep.anko.showListSelectDialogUI
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.FindTeamProjectInfo
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.ACache
import com.zenmetro.magicworkep.di.component.DaggerFindTeamComponent
import com.zenmetro.magicworkep.di.module.FindTeamModule
import com.zenmetro.magicworkep.mvp.contract.FindTeamContract
import com.zenmetro.magicworkep.mvp.presenter.FindTeamPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage2Adapter
import com.zenmetro.magicworkep.mvp.ui.widget.SmartButton
import com.zhy.view.flowlayout.FlowLayout

import org.simple.eventbus.Subscriber

@Route(path = "/subpkg/findteam")
class FindTeamActivity : MySupport2Activity<FindTeamPresenter>(), FindTeamContract.View {

    /**
     * Set by ARouter injection or by showProjectInfo(info); while null, the info card, the
     * worker-type request and the draft restore are all skipped.
     */
    @JvmField var project: ProjectInfo? = null
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    /**
     * Comes back through getPreSendPgIdBack; toSend will not publish while it is empty and fetches
     * it first.
     */
    private var orderCode:String? = null

    /**
     * Filled from the description editor event or the draft, and sent as "description"; checkData
     * requires the matching text view to be non-blank.
     */
    var project_des: String? = ""
    /**
     * selected_types and unselected_types are replaced wholesale by the selection screen's event;
     * an empty all_types means the worker types have not loaded yet.
     */
    var selected_types: ArrayList<WorkerType> = ArrayList()
    var all_types: ArrayList<WorkerType>? = ArrayList()
    var unselected_types: ArrayList<WorkerType> = ArrayList()
    private var picker: DatePicker? = null

    /**
     * Draft map read by showCache; setWorkTypes later uses its "wtIds" entry to pre-split the
     * fetched worker types.
     */
    private var cacheParams: HashMap<String, Any>? = null

    // 拍照、相册功能begin
    var mEnvironmentAdapter: GridImage2Adapter?     = null
    var mEnvironmentManager: GridLayoutManager?     = null
    /**
     * Media list handed to initSelectPic for the picture grid; the draft restore appends rebuilt
     * media to it.
     */
    var mEnvironmentSelectImgList: ArrayList<LocalMedia>? = null
    /**
     * Uploaded ids, one per picture in the same positions as the adapter list, so onDel can remove
     * by index; its size drives the "n/10" title.
     */
    var mEnvironmentIds: ArrayList<String>?  = null
    /**
     * Latest batch returned by the picker, walked by index while uploading.
     */
    private var mEnvironmentPickedList: ArrayList<LocalMedia>? = null
    // 拍照、相册功能end

    override fun setupActivityComponent(appComponent: AppComponent?) {
        // Runs before Dagger so project is already filled from the "project" extra when the
        // activity starts.
        ARouter.getInstance().inject(this)
        DaggerFindTeamComponent
                .builder()
                .appComponent(appComponent)
                .findTeamModule(FindTeamModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_find_team

    @Subscriber(tag = "projectInfo")
    fun showProjectInfo(info: ProjectInfo) {
        this.project = info
        showProjectInfo()
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "找班组", View.OnClickListener {
            killMyself()
        })

        toolbar.setToolbarRight("平台规则", {
            ARouter.getInstance().build("/common/webview").withString("url", "http://protocols.example/pingtaiRu.html").navigation()
        }, R.color.blue_1882D4)
        // Must run before showProjectInfo, because it creates the adapter and lists that showCache
        // fills; without it the restore calls would silently do nothing.
        onclickListener()

        (findViewById(R.id.tv_sui_mention) as TextView?)?.text =
                "1、开票需联系合作企业，线下签订工程分包合同后开具发票；\n" +
                "2、个人工程队接包方为示例企业。"

        showProjectInfo()

        // Prefetches the order code with b = false, so the callback only stores it.
        getPreSendPgId(false)
    }

    private fun getPreSendPgId(b: Boolean) {
        mPresenter?.getPreSendPgId(b)
    }

    /**
     * With b true the request came from toSend, which is called again now that the code is known.
     */
    override fun getPreSendPgIdBack(orderCode: String?, b: Boolean) {
        this.orderCode = orderCode
        if(b){
            toSend()
        }
    }

    fun showProjectInfo() {
        if(project != null){
            findViewById<TextView>(R.id.txt_project_name)?.text = project?.name
            findViewById<TextView>(R.id.txt_phone)?.text = project?.mobile
            findViewById<TextView>(R.id.txt_address)?.text = "${project?.pcd?:""}${project?.address?:""}"

            // 请求所有工种
            mPresenter?.getAllWorkerType()

            showCache()
        }
    }

    private fun showCache() {
        // Drafts are keyed per project, "find_team_cache_" plus the project id, matching the key
        // written by toSaveCache.
        val cacheStr = ACache.get(this).getAsString("find_team_cache_${project?.id}")
        if(!TextUtils.isEmpty(cacheStr)){
            // Gson gives an untyped map here, so values come back as strings, doubles, booleans or
            // nested maps; the reads below use safe casts with defaults.
            cacheParams = Gson().fromJson(cacheStr, HashMap::class.java) as HashMap<String, Any>?

            val type = cacheParams!!["type"] as? String
            (findViewById(R.id.rg_types) as RadioGroup).check(when(type){
                "1"-> R.id.rb_types1
                "2"-> R.id.rb_types2
                "3"-> R.id.rb_types3
                else-> R.id.rb_types1
            })

            val iType = cacheParams!!["iType"] as? String
            (findViewById(R.id.rg_pay_type) as RadioGroup).check(when(iType){
                "1"-> R.id.rb_a
                "2"-> R.id.rb_b
                else-> R.id.rb_a
            })

            val beginDate = cacheParams!!["beginDate"] as? String
            if(!TextUtils.isEmpty(beginDate)){
                findViewById<TextView>(R.id.txt_start_time).text = beginDate
            }

            val endDate = cacheParams!!["endDate"] as? String
            if(!TextUtils.isEmpty(endDate)){
                findViewById<TextView>(R.id.txt_end_time).text = endDate
            }

            val description = cacheParams!!["description"] as? String
            if(!TextUtils.isEmpty(description)){
                project_des = description?:""
                findViewById<TextView>(R.id.txt_project_des).text = description
            }

            val fieldIds = cacheParams!!["fieldIds"] as? String
            // fieldIds is a comma list such as "a,b", giving two ids; selectImgList holds the
            // matching media as a JSON array, rebuilt through copyMedia.
            if(!TextUtils.isEmpty(fieldIds)){

                if(mEnvironmentIds == null){// 现场图片
                    mEnvironmentIds  = ArrayList()
                }
                fieldIds?.split(",")?.forEach {
                    mEnvironmentIds?.add(it)
                }

                val selectImgListStr = cacheParams!!["selectImgList"] as? String
                val selectImgList: ArrayList<LinkedTreeMap<String, Any>> = Gson().fromJson(selectImgListStr, ArrayList::class.java) as ArrayList<LinkedTreeMap<String, Any>>
                val mediaArr = ArrayList<LocalMedia>()
                selectImgList.forEach {
                    mediaArr.add(copyMedia(it))
                }
                mEnvironmentSelectImgList?.addAll(mediaArr)
                // Notified after appending to mEnvironmentSelectImgList, the list given to
                // initSelectPic.
                mEnvironmentAdapter?.notifyDataSetChanged()
                findViewById<TextView>(R.id.txt_pics_title)?.text = "更多图片资料（${mEnvironmentIds?.size}/10）"
            }
        }
    }

    /**
     * Rebuilds a LocalMedia from a Gson map in which every number is a Double, hence the toInt and
     * toLong calls; a missing path, pictureType, numeric or boolean key makes its cast throw.
     */
    private fun copyMedia(m: LinkedTreeMap<String, Any>): LocalMedia {
        val media = LocalMedia()
        media.compressPath = m["compressPath"] as String?
        media.cutPath = m["cutPath"] as String?
        media.mimeType = (m["mimeType"] as Double).toInt()
        media.path = m["path"] as String
        media.num = (m["num"] as Double).toInt()
        media.pictureType = m["pictureType"] as String
        media.width = (m["width"] as Double).toInt()
        media.height = (m["height"] as Double).toInt()
        media.position = (m["position"] as Double).toInt()
        media.isCompressed = m["compressed"] as Boolean
        media.isCut =  m["isCut"] as Boolean
        media.isChecked = m["isChecked"] as Boolean
        media.duration = (m["duration"] as Double).toLong()
        return media
    }

    override fun onBackPressedSupport() {
        // Back navigation always stores the draft first, so the form comes back the next time this
        // project is shown.
        toSaveCache()
        killMyself()
    }

    /**
     * Builds the same fields as publishing but keeps dates with their dashes, so showCache can put
     * them back unchanged; blank dates and description are left out.
     */
    private fun toSaveCache() {
        val params = RequestHelper.getParams2()
        params["id"] = "${project?.id}"

        val type: String = when((findViewById(R.id.rg_types) as RadioGroup).checkedRadioButtonId){
            R.id.rb_types1-> "1"
            R.id.rb_types2-> "2"
            R.id.rb_types3-> "3"
            else-> "1"
        }
        params["type"] = type

        params["wtIds"] = getWorkTypesId()
        val iType: String = when((findViewById(R.id.rg_pay_type) as RadioGroup).checkedRadioButtonId){
            R.id.rb_a-> "1"
            R.id.rb_b-> "2"
            else-> "1"
        }
        params["iType"] = iType

        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.txt_start_time).text.toString())) {// 开始时间
            params["beginDate"] = findViewById<TextView>(R.id.txt_start_time).text.toString()
        }

        if (!TextUtils.isEmpty(findViewById<TextView>(R.id.txt_end_time).text.toString())) {// 结束时间
            params["endDate"] = findViewById<TextView>(R.id.txt_end_time).text.toString()
        }

        // 现场图片
        mEnvironmentIds?.let {
            // Picture ids and the full media JSON are stored only when at least one picture was
            // uploaded.
            if(it.size > 0){
                params["fieldIds"] = it.toSplitString(",")
                params["selectImgList"] = Gson().toJson(mEnvironmentSelectImgList)// 保存所有media
            }
        }

        if (!TextUtils.isEmpty(project_des)) {
            params["description"] = project_des
        }

        ACache.get(this).put("find_team_cache_${project?.id}", Gson().toJson(params))
    }

    /**
     * Wires every click handler and sets up the picture grid, which allows at most 10 pictures.
     */
    private fun onclickListener(){

        findViewById<LinearLayout>(R.id.ll_choice_project)?.onSingleClick {
            ARouter.getInstance().build("/order/project")
                    .withString("projectId", "")
                    .withInt("type",3)
                    .withString("cityName", MagicWorkEpApp.cityName)
                    .withDouble("latitude", MagicWorkEpApp.mCurrentLatitude)
                    .withDouble("longitude", MagicWorkEpApp.mCurrentLongitude)
                    .navigation()
        }

        findViewById<TextView>(R.id.txt_edit_worktype)?.onSingleClick {
            // If the worker types never loaded but a project is set, it refetches instead of
            // opening an empty selector.
            if(all_types != null && all_types?.size == 0 && project != null){
                mPresenter?.getAllWorkerType()
                return@onSingleClick
            }
            ARouter.getInstance().build("/subpkg/select_type")
                    .withObject("selected_types", selected_types)
                    .withObject("unselected_types", unselected_types)
                    .withObject("all_types", all_types)
                    .navigation(this)
        }

        findViewById<LinearLayout>(R.id.ll_start_time)?.onSingleClick { showYMPicker(findViewById(R.id.txt_start_time), "", "start") }
        findViewById<LinearLayout>(R.id.ll_end_time)?.onSingleClick {
            // The end picker needs a start date, whose text is passed as the bound for the new
            // choice.
            if(findViewById<TextView>(R.id.txt_start_time).text.isNullOrBlank()){
                showMessage("请先选择开始时间")
            } else {
                showYMPicker(findViewById(R.id.txt_end_time), findViewById<TextView>(R.id.txt_start_time).text.toString(), "start")
            }
        }

        findViewById<TextView>(R.id.txt_project_des)?.onSingleClick {
            ARouter.getInstance().build("/subpkg/project_des")
                    .withString("project_des", project_des)
                    .withInt("type", ProjectDesActivity.TYPE_EDIT)
                    .navigation(this)
        }

        findViewById<TextView>(R.id.txt_show_protocol)?.spanClickWithColor("《工程公司用户协议》", R.color.black_33) {
            ARouter.getInstance().build("/common/webview")
                    .withString("url", resources.getString(R.string.protocol_find_team))
                    .navigation(this)
        }

        findViewById<SmartButton>(R.id.btn_send)?.onSingleClick { toSend() }

        // 拍照、相册
        findViewById<TextView>(R.id.txt_pics_title)?.text = "更多图片资料（0/10）"
        findViewById<TextView>(R.id.txt_pay_mention).setPaymention()
        mEnvironmentManager = GridLayoutManager(this, 3)
        // Three columns, matching the GridLayoutManager span.
        mEnvironmentAdapter = GridImage2Adapter(this, 3, 60)
        mEnvironmentAdapter?.setSelectMax(10)
        mEnvironmentSelectImgList = ArrayList()
        mEnvironmentIds  = ArrayList()
        initSelectPic(this, mEnvironmentManager, mEnvironmentAdapter, mEnvironmentSelectImgList, findViewById(R.id.rv_pics))
        mEnvironmentAdapter?.setOnSwipeListener(object : GridImage2Adapter.onSwipeListener{
            override fun onAdd(pos: Int) {
                // Request code 999 is the one onActivityResult accepts for picked media.
                mPresenter.requestPermissions(999)
            }

            override fun onDel(pos: Int) {
                // Removes the id at the same position as the deleted picture, keeping both lists
                // aligned.
                mEnvironmentIds?.removeAt(pos)
                findViewById<TextView>(R.id.txt_pics_title)?.text = "更多图片资料（${mEnvironmentIds?.size}/10）"
            }
        })
    }

    private fun toSend() {
        // Without an order code it fetches one with b = true, and the callback re-enters toSend.
        if(TextUtils.isEmpty(orderCode)){
            getPreSendPgId(true)
            return
        }
        if(checkData()) {//检查填充信息
            showDialog("",
                    "确定将招募信息发布至平台？",
                    "取消", "确认发布", {}, {
                val params = RequestHelper.getParams2()
                params["id"] = "${project?.id}"

                val type: String = when ((findViewById(R.id.rg_types) as RadioGroup).checkedRadioButtonId) {
                    R.id.rb_types1 -> "1"
                    R.id.rb_types2 -> "2"
                    R.id.rb_types3 -> "3"
                    else -> "1"
                }
                params["type"] = type

                params["wtIds"] = getWorkTypesId()
                val iType: String = when((findViewById(R.id.rg_pay_type) as RadioGroup).checkedRadioButtonId){
                    R.id.rb_a-> "1"
                    R.id.rb_b-> "2"
                    else-> "1"
                }
                params["iType"] = iType

                // 开始时间
                params["beginDate"] = findViewById<TextView>(R.id.txt_start_time).text.toString().replace("-", "")
                // 结束时间
                params["endDate"] = findViewById<TextView>(R.id.txt_end_time).text.toString().replace("-", "")


                // 现场图片
                mEnvironmentIds?.let {
                    if(it.size > 0){
                        params["fieldIds"] = it.toSplitString(",")
                        params["selectImgList"] = Gson().toJson(mEnvironmentSelectImgList)// 保存所有media
                    }
                }

                params["description"] = project_des
                params["orderCode"] = orderCode

                // Disabled to block repeat submits until createProjectFail re-enables it or
                // success closes the screen.
                findViewById<SmartButton>(R.id.btn_send)?.isEnabled = false

                // Saving before the request keeps the form if the request fails.
                toSaveCache()

                mPresenter?.createProjectByFindTeam(params)
            })
        }
    }

    override fun createProjectFail() {
        findViewById<SmartButton>(R.id.btn_send)?.isEnabled = true
    }

    // 获取选择的工种Id
    private fun getWorkTypesId(): String {

        // Joins the selected ids with commas; ids 3, 7 and 9 give "3,7,9", and an empty selection
        // gives "".
        if(selected_types.size == 0) return ""

        val sb  = StringBuffer()

        selected_types.forEach {

            sb.append(it.id)

            // A comma follows every item that is not equal to the last element.
            if(selected_types[selected_types.size - 1] != it){
                sb.append(",")
            }
        }

        return sb.toString()
    }

    override fun setWorkTypes(types:ArrayList<WorkerType>) {
        // The draft selection is applied only on the first load, while all_types is still empty;
        // later loads just replace all_types.
        if(all_types == null || all_types?.size == 0){// 如果没有选择过，且存在缓存，则显示缓存
            cacheParams?.let {
                // Each fetched type whose id appears in the draft's "wtIds" goes to
                // selected_types, and the rest to unselected_types.
                val ids = (cacheParams!!["wtIds"] as String).split(",")

                types.forEach {
                    if (ids.contains(it.id)) {
                        selected_types.add(it)
                    } else {
                        unselected_types.add(it)
                    }
                }

                showSelectTypes()
            }

        }
        all_types?.clear()
        all_types?.addAll(types)
    }

    /**
     * 创建成功
     */
    override fun createProjectSuccess(data: FindTeamProjectInfo) {
        showMessage("创建项目成功")
        // Falls back to "-" when no order code was fetched, then opens the success screen and
        // closes this one.
        data.oc = orderCode?:"-"
        ARouter.getInstance().build("/subpkg/plan_commit_success")
                .withObject("FindTeamProjectInfo", data)
                .withObject("project", project)
                .navigation(this)

        killMyself()
    }

    //显示具体日期
    private fun showYMPicker(txt: TextView, otherTime: String, sOe: String) {
        // One DatePicker is created lazily and reused for both fields.
        if (picker == null) {
            picker = DatePicker(this)
        }

        // The previous text is kept so an invalid pick can be rolled back.
        val startTime = txt.text?.toString()
        picker?.onYearMonthDayPicker(otherTime, sOe, object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String?, month: String?, day: String?) {
                txt.text = "$year-$month-$day"

                if (!findViewById<TextView>(R.id.txt_start_time).text.isNullOrBlank()
                        && !findViewById<TextView>(R.id.txt_end_time).text.isNullOrBlank()) {
                    // Both dates are compared as integers after removing dashes, so a start later
                    // than the end restores the old text and shows a message.
                    if (findViewById<TextView>(R.id.txt_start_time).text?.toString()?.replace("-", "")?.toInt()!! >
                            findViewById<TextView>(R.id.txt_end_time).text?.toString()?.replace("-", "")?.toInt()!!) {
                        txt.text = startTime
                        showMessage(if (txt == findViewById<TextView>(R.id.txt_start_time)) "开始时间不能大于结束时间" else "结束时间不能小于开始时间")
                    }
                }
            }
        }, startTime ?: "")
    }
    
    override fun showImage(media: LocalMedia, id: String) {
        // Called after an upload, adding the media to the grid and its id at the matching
        // position.
        mEnvironmentAdapter?.addItem(media)
        mEnvironmentAdapter?.notifyDataSetChanged()
        mEnvironmentIds?.add(id)
        findViewById<TextView>(R.id.txt_pics_title)?.text = "更多图片资料（${mEnvironmentIds?.size}/10）"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results for request code 999 start an upload.
        if (resultCode != Activity.RESULT_OK || requestCode != 999) return
        // This holds the new picks apart from the shown list, then uploads them one at a time
        // starting at index 0.
        mEnvironmentPickedList = PictureSelector.obtainMultipleResult(data) as ArrayList<LocalMedia>?
        mPresenter.commitImage(mEnvironmentPickedList?.get(0), 0)
    }

    override fun commitImage(index: Int) {
        // Uploads the picked item at index only while index is within the picked list.
        if(mEnvironmentPickedList!!.size > index){
            mPresenter.commitImage(mEnvironmentPickedList?.get(index), index)
        }
    }

    override fun getActivity(): Activity = this

    override fun showListSelectDialog(title: String, items: Array<String>, requestCode: Int) {
        // Shows a list dialog tied to the picture adapter; requestCode is passed through to
        // showListSelectDialogUI.
        showListSelectDialogUI(title, this, mEnvironmentAdapter, items, requestCode)
    }

    /**
     * Checks run in order and stop at the first failure with its message: worker types, start,
     * end, description, then protocol consent.
     */
    private fun checkData(): Boolean {

        // The chips in the FlowLayout stand for the selection, so no chips means no worker type
        // chosen.
        if(findViewById<FlowLayout>(R.id.fl_show_worktypes)?.childCount == 0){
            showMessage("您还未选择工种")
            return false
        }

        if (findViewById<TextView>(R.id.txt_start_time)?.text.isNullOrBlank()) {
            showMessage("请选择开始时间")
            return false
        }

        if (findViewById<TextView>(R.id.txt_end_time)?.text.isNullOrBlank()) {
            showMessage("请选择结束时间")
            return false
        }

        if (findViewById<TextView>(R.id.txt_project_des)?.text.isNullOrBlank()) {
            showMessage("请添加工程说明")
            return false
        }

        if(!findViewById<CheckBox>(R.id.cb_agree_protocol)!!.isChecked){
            showMessage("请先同意工程公司用户协议")
            return false
        }
        return true
    }

    /**
     * 获取工程说明
     */
    @Subscriber(tag = "tag_project_des")
    fun getProjectDesBack(tag: CommonTag) {
        // Stores the edited description and shows it, which also satisfies the check in checkData.
        project_des = "${tag.data}"
        findViewById<TextView>(R.id.txt_project_des)?.text = project_des
    }

    /**
     * 获取选择的工种
     */
    @Subscriber(tag = "tag_work_select")
    fun selectWorkerTypeBack(tag: CommonTag) {
        // Replaces both lists with the ones from the selection screen, then redraws the chips.
        selected_types = tag.data as ArrayList<WorkerType>
        unselected_types = tag.data2 as ArrayList<WorkerType>

        showSelectTypes()
    }

    private fun showSelectTypes(){
        // Rebuilds one chip per selected type and hides the hint once any type is selected.
        findViewById<FlowLayout>(R.id.fl_show_worktypes)?.removeAllViews()
        selected_types.forEach {
            val view: View = View.inflate(this, R.layout.txt_worktype, null)
            view.findViewById<TextView>(R.id.txt_worktype)?.text = it.name
            findViewById<FlowLayout>(R.id.fl_show_worktypes)?.addView(view)
        }

        findViewById<TextView>(R.id.txt_type_mention)?.visibility = if(selected_types.size>0) View.GONE else View.VISIBLE

    }

}
