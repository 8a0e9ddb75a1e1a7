/*
 * Provides a form, built on a LinearLayout, for creating or editing a project's attendance
 * settings. The user picks a location by moving a map under a fixed pin, and sets a working-hours
 * standard, clock-in times and a clock-in radius. When the camera settles, its target is
 * reverse-geocoded into currentPosition, and the city and address labels are refreshed. Picker
 * selections are written into normalWorkType, clockDistance and the clock-time labels, which
 * checkData and getInfo later read back. The host must assign the callback properties, forward
 * onResume and onDestroy to the map, and call initMap when location access is granted. It should
 * call showEditInfo to load an existing project.
 */
package com.zenmetro.magicworkep.mvp.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.screenHeight
import com.zenmetro.magicworkep.common.data.entity.ProjectList
import com.zenmetro.magicworkep.common.data.tag.SelectAddressTag
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.mvp.ui.widget.AndroidBug5497Workaround
import com.zenmetro.magicworkep.mvp.ui.widget.city.CityPicker
import com.zenmetro.magicworkep.mvp.ui.widget.city.adapter.OnPickListener
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.City
import com.zenmetro.magicworkep.mvp.ui.widget.city.model.LocatedCity
import me.foji.anko.screenWidth
import org.jetbrains.anko.toast
import timber.log.Timber

/**
 * Implements the reverse-geocode listener itself, so initMap can register this view with the
 * GeocodeSearch instance.
 */
class ProjectSetView : LinearLayout, GeocodeSearch.OnGeocodeSearchListener{


    /**
     * Mode flag set by the constructor. 1 means edit mode, which shows the close button and routes
     * the submit button through the status-dependent edit flow; any other value means create mode,
     * which sends the form through commit.
     */
    var type = 0

    //传入的默认值
    var activity:Activity
    /**
     * Only CityPicker in selectCity uses this, so it must be supplied before the city label is
     * tapped with a city already known.
     */
    var supportFragmentManager: FragmentManager?=null
    var projectInfo: ProjectList? = null
    /**
     * Holds the last reverse-geocode result that matched the latest query. getInfo refuses to
     * submit while it is null and reads the province, city, county and formatted address from it.
     */
    private var currentPosition: RegeocodeResult? = null//当前正在操作的地址信息
    /**
     * Host callbacks. The submit button in edit mode calls getProjectInfo when no project is
     * loaded yet. changeProjectStatus receives "2" from the close button and "1" to restart a
     * project that is not in status "1".
     */
    var getProjectInfo: (() -> Unit)? = null
    var changeProjectStatus: ((String)  -> Unit)? = null
    var editProject: ( (HashMap<String, String?>?)  -> Unit)? = null
    /**
     * Receives the parameter map from getInfo, which may be null when validation failed and a
     * toast has already been shown.
     */
    var commit: ( (HashMap<String, String?>?)  -> Unit)? = null


    internal var aMap: AMap? = null //地图对象
    private var poiSearch: PoiSearch? = null
    private var query: PoiSearch.Query? = null
    private var cityName: String? = null
    private var searchKey: String? = null
    /**
     * POI category filter for getAddress; several categories are joined with "|" in one string.
     */
    private val searchType = "楼宇|住宅区|商场"
    private var currentAddress = ""
    private var addressMarker: Marker? = null
    private var geocoderSearch: GeocodeSearch? = null
    private var mUiSettings: UiSettings? = null//定义一个UiSettings对象
    private var queryLatLonPoint: LatLonPoint? = null
    /**
     * Coordinates of the map point under the fixed pin. They start at 0.0 until the first
     * camera-finish event or showEditInfo sets them, and they are submitted as projectLatitude and
     * projectLongitude.
     */
    private var mCurrentLatitude: Double = 0.toDouble()//定义中心点纬度
    private var mCurrentLongitude: Double = 0.toDouble()//定义中心点经度

    internal var mlocationClient: AMapLocationClient? = null
    private var myLocationStyle: MyLocationStyle? = null

    /**
     * Asked for by locationScrolTo, onResume and doLocation whenever the stored location flag is
     * false.
     */
    var getPermissions: (() -> Unit)? = null

    private var locationMarker: Marker? = null

    var hideLoading: (() -> Unit)? = null

    /**
     * Only showEditInfo writes this, and only in half-day mode, where it copies the morning end
     * time.
     */
    internal var last_clock_time: String? = null
    /**
     * Working-hours standard sent as normalWorkStandard. The value has its unit text stripped, so
     * "7.5小时一个工" is stored as "7.5".
     */
    internal var normalWorkType = "8"
    /**
     * Clock-in radius in meters, kept as text without the "米" suffix. It is sent as clockRange and
     * drawn by showMapRange.
     */
    internal var clockDistance: String? = "300"

//定义工作时长列表数据
    internal var workTimes: ArrayList<String> = arrayListOf()
    //定义可用距离选项列表数据
    internal var distances: ArrayList<String> = arrayListOf()

    /**
     * The inflated layout must exist before any findViewById call. type is assigned before
     * setListeners, so the submit label and the create/edit branch there see the final mode.
     * savedInstanceState is passed straight to MapView.onCreate.
     */
    constructor(activity: Activity, projectInfo: ProjectList? = null, supportFragmentManager: FragmentManager? = null, savedInstanceState: Bundle?, type:Int = 0):super(activity){
        this.activity = activity
        this.projectInfo = projectInfo
        this.supportFragmentManager = supportFragmentManager
        this.type = type
        View.inflate(context,R.layout.view_project_set, this)

        // When the keyboard is shown, the listener hides the ll_btns button row, and it shows the
        // row again when the keyboard goes away.
        AndroidBug5497Workaround.assistActivity(this.activity)
        AndroidBug5497Workaround.setListener(object :AndroidBug5497Workaround.KeyBroadChangeListener{
            override fun hiddenOrShow(show: Boolean) {
                findViewById<LinearLayout>(R.id.ll_btns)?.visibility = if(show) View.GONE else View.VISIBLE
            }
        })

        findViewById<TextView>(R.id.tv_city_name)?.let {
            // Uses the city cached in LocationHelper if there is one. Otherwise it shows a
            // "locating" placeholder until a geocode or location result replaces it.
            it.text = LocationHelper.cityName ?: "定位中..."
        }

        findViewById<TextView>(R.id.tv_address)?.let {
            it.text = "定位中..."
        }
        setListeners()
        findViewById<com.amap.api.maps.MapView>(R.id.mMapView).let {
            it?.onCreate(savedInstanceState)
        }

        // Map setup only runs when the stored location flag is true. Otherwise aMap stays null,
        // and every map call below is skipped through ?. until initMap is called later.
        if(SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")){
            initMap()
        }else{
            getPermissions?.invoke()
        }

        // This runs after setListeners and overrides the "创建项目" label set there, so in create mode
        // the button finally reads "确认创建".
        if(this.type!=1){
            findViewById<TextView>(R.id.tv_close_project)?.visibility = View.GONE
            findViewById<TextView>(R.id.tv_edit_project)?.text = "确认创建"
        }
    }

    /**
     * 实时监听考勤模式切换事件，动态显示相对应的时间选项
     */
    fun setTypeChange(){
        // Switching attendance mode resets the clock labels to defaults. Normal mode gets
        // 08:00–17:30 with the second row hidden. Half-day mode gets 08:00–12:00 and 13:00–18:00
        // with the second row shown.
        findViewById<RadioGroup>(R.id.rg_type).let {
            it?.setOnCheckedChangeListener {
                _, i ->
                when (i){
                    R.id.rb_normal ->{
                        findViewById<TextView>(R.id.tv_clock_time_left)?.text = "打卡设置"
                        findViewById<LinearLayout>(R.id.ll_clock_2)?.visibility = View.GONE
                        findViewById<TextView>(R.id.tv_clock_time_1)?.text = "08:00"
                        findViewById<TextView>(R.id.tv_clock_time_2)?.text = "17:30"
                    }
                    R.id.rb_half ->{
                        findViewById<TextView>(R.id.tv_clock_time_left)?.text = "上午打卡"
                        findViewById<LinearLayout>(R.id.ll_clock_2)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_clock_time_1)?.text = "08:00"
                        findViewById<TextView>(R.id.tv_clock_time_2)?.text = "12:00"
                        findViewById<TextView>(R.id.tv_clock_time_3)?.text = "13:00"
                        findViewById<TextView>(R.id.tv_clock_time_4)?.text = "18:00"
                    }
                }
            }
        }
    }

    /**
     * 展示项目信息：根据项目状态显示对应的按钮文本状态；分时段显示考勤时间，默认显示上下班时间2个
     */
    fun showEditInfo(project: ProjectList?){
            // The listener is detached first, so the check() calls below do not fire the
            // reset-to-defaults handler and overwrite the times just loaded from the project. The
            // listener is attached again at the end.
            findViewById<RadioGroup>(R.id.rg_type).let {
                it?.setOnCheckedChangeListener(null)
            }

        // Only status "1" counts as active. It shows "修改项目" and the close button. Any other status
        // shows "重新启动", which the submit handler turns into changeProjectStatus("1").
        findViewById<TextView>(R.id.tv_edit_project)?.text = if(project?.projectStatus=="1") "修改项目" else "重新启动"
        findViewById<TextView>(R.id.tv_close_project)?.visibility = if(project?.projectStatus=="1") View.VISIBLE else View.GONE
        this.projectInfo = project
        findViewById<TextView>(R.id.tv_address)?.text = projectInfo?.projectLocation
        findViewById<EditText>(R.id.et_project_name)?.setText(projectInfo?.projectName?:"")
        findViewById<EditText>(R.id.et_contacts_name)?.setText(projectInfo?.responsibleMan?:"")
        findViewById<EditText>(R.id.et_contacts_phone)?.setText(projectInfo?.responsiblePhone?:"")
        // Server times carry seconds and are cut at the last colon, so "08:00:00" becomes "08:00".
        // An empty or null time gives index 0, so substring(0, 0) shows an empty label.
        if (projectInfo?.clockType == "2") {
            findViewById<TextView>(R.id.tv_clock_time_1)?.text = (projectInfo?.amStartClockTime?:"").substring(0, (projectInfo?.amStartClockTime?:"").lastIndexOf(":").takeUnless { (projectInfo?.amStartClockTime?:"").isEmpty() } ?: 0)
            findViewById<TextView>(R.id.tv_clock_time_2)?.text = (projectInfo?.amEndClockTime?:"").substring(0, (projectInfo?.amEndClockTime?:"").lastIndexOf(":").takeUnless { (projectInfo?.amEndClockTime ?:"").isEmpty() } ?: 0)
            findViewById<TextView>(R.id.tv_clock_time_3)?.text = (projectInfo?.pmStartClockTime?:"").substring(0, (projectInfo?.pmStartClockTime?:"").lastIndexOf(":").takeUnless { (projectInfo?.pmStartClockTime?:"").isEmpty() } ?: 0)
            findViewById<TextView>(R.id.tv_clock_time_4)?.text = (projectInfo?.pmEndClockTime?:"").substring(0, (projectInfo?.pmEndClockTime?:"").lastIndexOf(":").takeUnless { (projectInfo?.pmEndClockTime ?:"").isEmpty() } ?: 0)
            // Clock type "2" is half-day and fills all four labels. Every other value is treated
            // as normal mode, which uses only the morning start and afternoon end.
            findViewById<RadioGroup>(R.id.rg_type)?.check(R.id.rb_half)
            findViewById<LinearLayout>(R.id.ll_clock_2)?.visibility = View.VISIBLE
            last_clock_time = projectInfo?.amEndClockTime
        } else {
            findViewById<TextView>(R.id.tv_clock_time_1)?.text = (projectInfo?.amStartClockTime?:"").substring(0, (projectInfo?.amStartClockTime?:"").lastIndexOf(":").takeUnless { (projectInfo?.amStartClockTime?:"").isEmpty() } ?: 0)
            findViewById<TextView>(R.id.tv_clock_time_2)?.text = (projectInfo?.pmEndClockTime?:"").substring(0, (projectInfo?.pmEndClockTime?:"").lastIndexOf(":").takeUnless { (projectInfo?.pmEndClockTime ?:"").isEmpty() } ?: 0)
            findViewById<LinearLayout>(R.id.ll_clock_2)?.visibility = View.GONE
            findViewById<RadioGroup>(R.id.rg_type)?.check(R.id.rb_normal)
        }
        findViewById<TextView>(R.id.tv_work_in_type)?.let {
            it.text = "${projectInfo?.normalWorkStandard?:"8"}小时一个工"
        }
        // The field and the label both fall back to "8" hours when the project has no standard.
        normalWorkType = projectInfo?.normalWorkStandard?:"8"
        findViewById<TextView>(R.id.tv_distance)?.let {
            it.text = "${projectInfo?.clockRange?:""}米"
        }
        // Unlike the field default "300", a missing range here leaves clockDistance as an empty
        // string.
        clockDistance = projectInfo?.clockRange?:""
        findViewById<TextView>(R.id.tv_city_name)?.let{
            it.text = projectInfo?.city
        }
        this.cityName = projectInfo?.city

        // Requires the project to carry numeric coordinates; a null value reaches !! and throws.
        // Moving the camera here later fires onCameraChangeFinish, which reverse-geocodes the
        // point and fills currentPosition, so the project can then be submitted.
        mCurrentLatitude = projectInfo?.projectLatitude?.toDouble()!!
        mCurrentLongitude = projectInfo?.projectLongitude?.toDouble()!!
        aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(mCurrentLatitude, mCurrentLongitude), 15f))
            // Re-attaches the same mode-switch handler as setTypeChange, now that the loaded radio
            // state is in place.
            findViewById<RadioGroup>(R.id.rg_type).let {
                it?.setOnCheckedChangeListener {
                _, i ->
                when (i){
                    R.id.rb_normal ->{
                        findViewById<TextView>(R.id.tv_clock_time_left)?.text = "打卡设置"
                        findViewById<LinearLayout>(R.id.ll_clock_2)?.visibility = View.GONE
                        findViewById<TextView>(R.id.tv_clock_time_1)?.text = "08:00"
                        findViewById<TextView>(R.id.tv_clock_time_2)?.text = "17:30"
                    }
                    R.id.rb_half ->{
                        findViewById<TextView>(R.id.tv_clock_time_left)?.text = "上午打卡"
                        findViewById<LinearLayout>(R.id.ll_clock_2)?.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_clock_time_1)?.text = "08:00"
                        findViewById<TextView>(R.id.tv_clock_time_2)?.text = "12:00"
                        findViewById<TextView>(R.id.tv_clock_time_3)?.text = "13:00"
                        findViewById<TextView>(R.id.tv_clock_time_4)?.text = "18:00"
                    }
                }
            }
        }
    }

    /**
     * 事件注册
     *
     */
    private fun setListeners(){
        // Builds the 47-entry duration list from the hours 0 to 23. Hour 0 only gets "0.5小时一个工".
        // Each later hour gets a whole and a half entry, so index 1 is "1小时一个工", index 2 is
        // "1.5小时一个工" and index 46 is "23.5小时一个工".
        val pickerNumbers = ArrayList<String>()
        for (i in 0..23) {
            pickerNumbers.add(i.toString())
        }
        val list = pickerNumbers
        var i = 0
        val size = list.size
        while (i < size) {
            if (i == 0) {
                workTimes.add(list[i] + ".5小时一个工")
            } else {
                workTimes.add(list[i] + "小时一个工")
                workTimes.add(list[i] + ".5小时一个工")
            }
            i++
        }
        // Fixed radius options in meters. The selected entry has "米" removed before it is stored
        // in clockDistance.
        distances.add("50米")
        distances.add("100米")
        distances.add("300米")
        distances.add("500米")
        distances.add("1000米")

        //定义工作时长选择点击事件
        findViewById<LinearLayout>(R.id.ll_work_in_type).let {
            // The working-hours picker always opens at index 0, whatever value is currently
            // selected.
            it?.onSingleClick {
                    OptionsPickerBuilder(context, object : OnOptionsSelectListener {

                        override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                            findViewById<TextView>(R.id.tv_work_in_type)?.let {
                                // Strips the suffix and adds it back for display. Picking
                                // "7.5小时一个工" stores "7.5" and shows "7.5小时一个工".
                                normalWorkType = workTimes[options1].replace("小时一个工", "")
                                it.text = "$normalWorkType${"小时一个工"}"//返回的分别是三个级别的选中位置

                            }
                        }
                    })
                            .setSelectOptions(0)
                            .setSubmitColor(resources.getColor(R.color.violet, null))
                            .setCancelColor(resources.getColor(R.color.violet, null))
                            .build<String>()
                            .apply {
                                this.setPicker(workTimes)  //工作时长列表
                                this.show()  //显示选择框
                            }

            }
        }

        //定义上下班时间选择点击事件

        findViewById<LinearLayout>(R.id.ll_clock_1).let {
            // The start-time picker reuses the duration list, so most hours appear twice, as the
            // whole entry and the ".5" entry.
            it?.onSingleClick {
                    OptionsPickerBuilder(context, object : OnOptionsSelectListener {

                        override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                            findViewById<TextView>(R.id.tv_clock_time_1)?.let {

                                //返回的分别是三个级别的选中位置
                                val str0 = workTimes[options1]
                                // Keeps only the whole hour. "1.5小时一个工" is cut at "." and becomes
                                // 1. "7小时一个工" is cut at "小" and becomes 7. The floor has no effect
                                // on these integer strings.
                                val options = if (str0.contains(".")) Math.floor(str0.substring(0, str0.lastIndexOf(".")).toDouble()).toInt() else Math.floor(str0.substring(0, str0.lastIndexOf("小")).toDouble()).toInt()
                                // Formats the hour as two digits with zero minutes, so 7 gives
                                // "07:00" and 0 gives "00:00".
                                it.text = String.format("%02d:00", options)
                            }
                        }
                    })
                            .setSelectOptions(0)
                            .setSubmitColor(resources.getColor(R.color.violet, null))
                            .setCancelColor(resources.getColor(R.color.violet, null))
                            .build<String>()
                            .apply {
                                this.setPicker(workTimes)  //工作时长列表
                                this.show()  //显示选择框
                            }

            }
        }



        // The row wrapping the second pair of clock labels. Its handler writes tv_clock_time_2,
        // the normal-mode end time or the half-day morning end time.
        findViewById<LinearLayout>(R.id.ll_clock_2).let {
            it?.onSingleClick {
                    OptionsPickerBuilder(context, object : OnOptionsSelectListener {

                        override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                            findViewById<TextView>(R.id.tv_clock_time_2)?.let {
                                //返回的分别是三个级别的选中位置
                                val str0 = workTimes[options1]
                                val options = if (str0.contains(".")) Math.floor(str0.substring(0, str0.lastIndexOf(".")).toDouble()).toInt() else Math.floor(str0.substring(0, str0.lastIndexOf("小")).toDouble()).toInt()
                                // Hour 0 can only come from the "0.5" entry, so it is shown as
                                // "00:30" instead of "00:00".
                                if (options == 0) {
                                    it.text = "00:30"
                                } else {
                                    it.text = String.format("%02d:00", options)
                                }
                            }
                        }
                    })
                            .setSelectOptions(0)
                            .setSubmitColor(resources.getColor(R.color.violet, null))
                            .setCancelColor(resources.getColor(R.color.violet, null))
                            .build<String>()
                            .apply {
                                this.setPicker(workTimes)  //工作时长列表
                                this.show()  //显示选择框
                            }

            }
        }



        // Choosing a radius redraws the map circle at once with the new value.
        findViewById<LinearLayout>(R.id.ll_choice_clock_distance).let {
            it?.onSingleClick {
                    OptionsPickerBuilder(context, object : OnOptionsSelectListener {

                        override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                            findViewById<TextView>(R.id.tv_distance)?.let {
                                //返回的分别是三个级别的选中位置
                                clockDistance = distances[options1].replace("米", "")
                                it.text = "$clockDistance${"米"}"
                                showMapRange()
                            }
                        }
                    })
                            .setSelectOptions(0)
                            .setSubmitColor(resources.getColor(R.color.violet, null))
                            .setCancelColor(resources.getColor(R.color.violet, null))
                            .build<String>()
                            .apply {
                                this.setPicker(distances)  //打卡距离列表
                                this.show()  //显示选择框
                            }

            }
        }

        // Emoji filtering is applied to the two name fields; the phone field is left as it is.
        findViewById<EditText>(R.id.et_project_name)?.let {
            it.filterEmoji()
        }
        findViewById<EditText>(R.id.et_contacts_name)?.let {
            it.filterEmoji()
        }

        // With no known city, the tap starts a location fix. Once a city is known, it opens the
        // city picker instead.
        findViewById<LinearLayout>(R.id.ll_city)?.let {
            it.onSingleClick {
                    if (cityName.isNullOrEmpty()) {
                        doLocation()
                    } else {
                        selectCity()
                    }
            }
        }
        findViewById<ImageView>(R.id.iv_location)?.let {
            it.onSingleClick {
                    locationScrolTo()
            }

        }
        // The search icon and the address label open the same address-selection route, passing the
        // current city. The chosen place is expected back through selectAddress.
        findViewById<ImageView>(R.id.iv_search_address)?.let {
            it.onSingleClick {
                    ARouter.getInstance().build("/main/selectAddress").withString("selectType","selectAddress_project_edit")
                            .withString("cityName",cityName)
                            .navigation()
            }
        }

        findViewById<TextView>(R.id.tv_address)?.let {
            it.onSingleClick {

                    ARouter.getInstance().build("/main/selectAddress").withString("selectType","selectAddress_project_edit")
                            .withString("cityName",cityName)
                            .navigation()
            }
        }

        // Closing a project sends status "2" to the host without running validation.
        findViewById<TextView>(R.id.tv_close_project)?.let {
            it.onSingleClick {
                    changeProjectStatus?.invoke("2")
            }
        }
        // The label is set here before the constructor's create-mode override runs.
        findViewById<TextView>(R.id.tv_edit_project)?.text = if(type==1) "修改项目" else "创建项目"
        findViewById<TextView>(R.id.tv_edit_project)?.let {
            it.onSingleClick {
                    // All time checks must pass before any branch runs. getInfo then does its own
                    // field checks and may return null.
                    if(checkData()){
                        if(type==1){
                            // Edit mode with no project loaded asks the host to fetch it instead
                            // of submitting.
                            if(projectInfo==null){
                                getProjectInfo?.invoke()
                            }else{
                                // An active project is updated with the form data. Any other
                                // status is restarted through changeProjectStatus("1"), and the
                                // form data is not sent.
                                if(projectInfo?.projectStatus == "1"){
                                    editProject?.invoke(getInfo())
                                }else{
                                    changeProjectStatus?.invoke("1")
                                }
                            }

                        }else{
                            commit?.invoke(getInfo())
                        }
                    }
            }

        }
    }

    /**
     *提交前校验上下班时间设定逻辑
     *
     */
    private fun checkData(): Boolean {
        // Labels are read in "HH:mm" form and split into hour and minute parts, as the pickers and
        // showEditInfo produce them.
        val cTime1 = findViewById<TextView>(R.id.tv_clock_time_1)?.text.toString().split(":")
        val cTime2 = findViewById<TextView>(R.id.tv_clock_time_2)?.text.toString().split(":")
        val rbNormal = findViewById<RadioGroup>(R.id.rg_type)
        if (rbNormal!!.checkedRadioButtonId == R.id.rb_normal) {
            // Each pair must be at least one hour apart. The hour difference must be 2 or more, or
            // exactly 1 with the later minutes not below the earlier ones. For 08:00 to 17:30 the
            // difference is 9, which passes. For 08:30 to 09:00 the difference is 1 but 00 is less
            // than 30, which fails. For 08:00 to 08:30 the difference is 0, which fails.
            if (cTime2[0].toInt() - cTime1[0].toInt() >= 1 && !(cTime2[0].toInt() - cTime1[0].toInt() == 1 && cTime2[1].toInt() < cTime1[1].toInt())) {
            } else {
                context.toast("打卡时间间隔至少1个小时")
                return false
            }
        } else {
            val cTime3 = findViewById<TextView>(R.id.tv_clock_time_3)?.text.toString().split(":")
            val cTime4 = findViewById<TextView>(R.id.tv_clock_time_4)?.text.toString().split(":")

            // In half-day mode each boundary is checked in order: morning start → morning end →
            // afternoon start → afternoon end.
            if (cTime2[0].toInt() - cTime1[0].toInt() >= 1 && !(cTime2[0].toInt() - cTime1[0].toInt() == 1 && cTime2[1].toInt() < cTime1[1].toInt())) {
            } else {
                context.toast("打卡时间间隔至少1个小时")
                return false
            }

            // This also forces the lunch gap between morning end and afternoon start to be at
            // least an hour. The defaults 12:00 and 13:00 pass exactly.
            if (cTime3[0].toInt() - cTime2[0].toInt() >= 1 && !(cTime3[0].toInt() - cTime2[0].toInt() == 1 && cTime3[1].toInt() < cTime2[1].toInt())) {
            } else {
                context.toast("打卡时间间隔至少1个小时")
                return false
            }

            if (cTime4[0].toInt() - cTime3[0].toInt() >= 1 && !(cTime4[0].toInt() - cTime3[0].toInt() == 1 && cTime4[1].toInt() < cTime3[1].toInt())) {
            } else {
                context.toast("打卡时间间隔至少1个小时")
                return false
            }
        }
        // Returns true only after every applicable pair has passed.
        return true
    }

    /**
     * The range circle is created once and moved or resized in place afterwards.
     */
    var circle:Circle?=null
    /**
     * Draws the clock-in radius around the current pin point. It runs after each camera move and
     * after each radius pick.
     */
    internal fun showMapRange() {
        // While aMap is null, addCircle is skipped and circle stays null, so nothing is drawn and
        // the next call tries again.
        if (circle == null) {
            circle = aMap?.addCircle(CircleOptions().fillColor(context?.getColorByRes(R.color.transparent_blue)!!)
                    .strokeColor(context?.getColorByRes(R.color.transparent_black)!!)
                    .strokeWidth(5f))
        }
        // A null distance falls back to 100 meters. For example, "300" gives a 300 m radius.
        circle?.radius = (clockDistance ?: "100").toDouble()
        circle?.center = LatLng(mCurrentLatitude, mCurrentLongitude)
    }

    private fun getInfo():HashMap<String,String?>? {
        var params = RequestHelper.getParams()
        // A typed or loaded address label is not enough. A matching reverse-geocode result must
        // exist, because the province, city and county are taken from it.
        if (findViewById<TextView>(R.id.tv_address)?.text.isNullOrEmpty() || currentPosition == null) {
            context.toast("请选择项目地址")
            return null
        }
        if (findViewById<EditText>(R.id.et_project_name)?.text.isNullOrEmpty()) {
            context.toast("请输入项目名称")
            return null
        }
        // The project name must have at least 2 characters. The throw cannot happen here because
        // the previous check already returned on a missing field.
        if ((findViewById<EditText>(R.id.et_project_name)?.text?:throw NullPointerException()).length < 2) {
            context.toast("项目名称最少2个字")
            return null
        }
        if (findViewById<EditText>(R.id.et_contacts_name)?.text.isNullOrEmpty()) {
            context.toast("请输入联系人")
            return null
        }
        if (findViewById<EditText>(R.id.et_contacts_phone)?.text.isNullOrEmpty()) {
            context.toast("请输入联系人电话")
            return null
        }
        // projectId is only added when a project is loaded, which separates an update from a new
        // project.
        if (projectInfo != null) {
            params.put("projectId", projectInfo?.id)
        }
        params.put("clockRange", clockDistance)
        val normalWork = findViewById<RadioGroup>(R.id.rg_type)
        // "1" is normal mode and "2" is half-day mode, the same coding showEditInfo reads.
        params.put("clockType", if (normalWork!!.checkedRadioButtonId == R.id.rb_normal) "1" else "2")
        if (findViewById<RadioGroup>(R.id.rg_type)!!.checkedRadioButtonId == R.id.rb_normal) {
            // Seconds are added back to match the server format trimmed in showEditInfo, so
            // "08:00" is sent as "08:00:00". Normal mode sends only the morning start and
            // afternoon end.
            params.put("amStartClockTime", findViewById<TextView>(R.id.tv_clock_time_1)?.text.toString() + ":00")
            params.put("pmEndClockTime", findViewById<TextView>(R.id.tv_clock_time_2)?.text.toString() + ":00")
        } else {
            params.put("amStartClockTime", findViewById<TextView>(R.id.tv_clock_time_1)?.text.toString() + ":00")
            params.put("amEndClockTime", findViewById<TextView>(R.id.tv_clock_time_2)?.text.toString() + ":00")
            params.put("pmStartClockTime", findViewById<TextView>(R.id.tv_clock_time_3)?.text.toString() + ":00")
            params.put("pmEndClockTime", findViewById<TextView>(R.id.tv_clock_time_4)?.text.toString() + ":00")
        }
        params.put("normalWorkStandard", normalWorkType)
        // The location text comes from the geocode result, not from the tv_address label, which
        // goLocation or showEditInfo may have set differently.
        params.put("projectLocation", currentPosition?.regeocodeAddress?.formatAddress)
        params.put("projectLongitude", mCurrentLongitude.toString())
        params.put("projectLatitude", mCurrentLatitude.toString())
        params.put("projectName", findViewById<EditText>(R.id.et_project_name)?.text?.toString())
        params.put("province", currentPosition?.regeocodeAddress?.province)
        params.put("city", currentPosition?.regeocodeAddress?.city)
        params.put("county", currentPosition?.regeocodeAddress?.district)
        params.put("contactName", findViewById<EditText>(R.id.et_contacts_name)?.text?.toString())
        params.put("contactPhone", findViewById<EditText>(R.id.et_contacts_phone)?.text?.toString())
        return params
    }
    private fun selectCity() {
        CityPicker.getInstance()
                .setFragmentManager(supportFragmentManager)
                .enableAnimation(true)
                .setAnimationStyle(R.style.CustomAnim)
                .setLocatedCity(LocatedCity(MagicWorkEpApp.cityName?:"", ""))
                .setHotCities(arrayListOf())
                .setOnPickListener(object : OnPickListener {
                    // A null pick is ignored. Otherwise the label is updated and a POI search runs
                    // in the new city, whose first hit recenters the map.
                    override fun onPick(position: Int, data: City?) {
                        if (data != null) {
                            cityName = data.name
                            findViewById<TextView>(R.id.tv_city_name)?.text = cityName
                            getAddress(searchKey?:"", searchType, cityName?:"")
                        }
                    }

                    override fun onLocate() {

                    }
                })
                .show()
    }


    /**
     * Handles the result of the address-selection screen. A tag without a POI recenters on the
     * device location. A tag with a POI moves the camera there, which then triggers the usual
     * reverse geocode.
     */
    fun selectAddress(tag: SelectAddressTag) {
        if (tag.poiItem == null) {
            locationScrolTo()
        } else {
            // Some POIs have no city name, so the province name is used instead.
            cityName = if (TextUtils.isEmpty(tag.poiItem?.cityName)) tag.poiItem?.provinceName else tag.poiItem?.cityName
            findViewById<TextView>(R.id.tv_city_name)?.text = cityName

            val latitude = tag.poiItem?.latLonPoint!!.latitude

            val longitude = tag.poiItem?.latLonPoint!!.longitude

            val lng = LatLng(latitude, longitude)
            // Only the center changes; the current zoom level is kept.
            aMap?.animateCamera(CameraUpdateFactory.newLatLng(lng))
        }
    }

    /**
     * Runs an asynchronous POI search for the key, categories and city, with up to 30 results per
     * page.
     */
    fun getAddress(searchKey: String, searchType: String, cName: String) {
        query = PoiSearch.Query(searchKey, searchType, cName)
        query?.setPageSize(30)// 设置每页最多返回多少条poiitem
        poiSearch = PoiSearch(context, query)
        poiSearch?.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(p0: PoiResult?, p1: Int) {
                // A failed search or an empty result is ignored.
                if (p1 == 1000 && (p0?.pois?.size ?: 0) > 0) {
                    // Only the first hit is used. Its city replaces cityName, and the camera moves
                    // there at zoom 15, which starts the reverse-geocode chain.
                    val poiItem = p0!!.getPois().get(0)
                    cityName = poiItem.getCityName()
                    aMap?.let{
                        it.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(poiItem.getLatLonPoint()?.latitude!!, poiItem.getLatLonPoint()?.longitude!!), 15f))
                    }
                }
            }

            override fun onPoiItemSearched(p0: PoiItem?, p1: Int) {

            }

        })
        poiSearch?.searchPOIAsyn()

    }


    /**
     * Recenters on the device's last known position at zoom 15. With no stored permission flag, it
     * only asks for permissions. Until the map has a location, it shows a "locating" snackbar.
     */
    private fun locationScrolTo() {
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            getPermissions?.invoke()
            return
        }
        if (aMap == null || aMap?.myLocation == null) {
            ArmsUtils.snackbarText("正在定位中,请稍等...")
            return
        }
        // The throws cannot happen here, because myLocation was checked just above and nothing in
        // between clears it.
        aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(aMap?.myLocation?.latitude?:throw NullPointerException(), aMap?.myLocation?.longitude?:throw NullPointerException()), 15f))
    }

    /**
     * The host must call this from its own onResume. Without the stored permission flag, the
     * MapView is not resumed and permissions are requested instead.
     */
    fun onResume() {
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            getPermissions?.invoke()
        } else {
            findViewById<com.amap.api.maps.MapView>(R.id.mMapView)!!.onResume()

        }
    }

    /**
     * The host must call this when it is destroyed, to release the MapView and the location
     * client.
     */
    fun onDestroy() {
        findViewById<com.amap.api.maps.MapView>(R.id.mMapView)!!.onDestroy()
        mlocationClient?.onDestroy()
    }

    /**
     * Sets up the map once location access is available: the location dot style, gestures, camera
     * listeners, the fixed center marker and the info window. All later map work in this class
     * depends on aMap being set here.
     */
    fun initMap() {

        // Reuses an existing map object, so a second call does not fetch it again.
        if(aMap == null){
            aMap = findViewById<com.amap.api.maps.MapView>(R.id.mMapView)!!.map
        }

        mUiSettings = aMap!!.uiSettings

        // The geocoder must exist before the first camera-finish event, because updateLocation
        // calls it through !!.
        geocoderSearch = GeocodeSearch(context) //初始化地理编码类，用于后续的地址和经纬度的转换

        geocoderSearch!!.setOnGeocodeSearchListener(this) //注册监听

        myLocationStyle = MyLocationStyle()

        myLocationStyle!!.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)

        myLocationStyle!!.interval(2000) //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。

        myLocationStyle!!.radiusFillColor(0x3386B4F7) //设置定位蓝点精度圆形的填充颜色的方法

        myLocationStyle!!.strokeWidth(0f) //设置定位蓝点精度圆圈的边框宽度的方法。

        aMap!!.setMyLocationStyle(myLocationStyle) //设置定位蓝点的Style

        val uiSettings = aMap!!.uiSettings

        uiSettings.isMyLocationButtonEnabled = false // 设置默认定位按钮是否显示

        aMap!!.isMyLocationEnabled = true// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。-----必需显示，否则无法回到当前定位点

        mUiSettings!!.isRotateGesturesEnabled = true//控制地图的旋转

        mUiSettings!!.setZoomControlsEnabled(false)

        // The initial zoom of 15 matches the zoom used by every later recentering call.
        aMap!!.animateCamera(CameraUpdateFactory.zoomTo(15f))

        aMap!!.setOnMapTouchListener { }

        // Only onCameraChangeFinish does work, so reverse geocoding runs once per settled move and
        // not for each frame of a drag or animation.
        aMap!!.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {

            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {

                mCurrentLatitude = cameraPosition.target.latitude

                mCurrentLongitude = cameraPosition.target.longitude

                // The target is both stored here and stored again inside updateLocation. The
                // circle then follows the same point.
                updateLocation(mCurrentLatitude, mCurrentLongitude)

                showMapRange()

            }
        })

        // The center pin is added only after the map has loaded, so showAddressPop, which reads
        // locationMarker's position, depends on this having run.
        aMap!!.setOnMapLoadedListener(object : AMap.OnMapLoadedListener {
            override fun onMapLoaded() {
                addMarkerInScreenCenter()
            }

        })

        // Tapping the address bubble opens the address-selection screen, but only while its marker
        // is visible.
        aMap?.let {
            it.setOnInfoWindowClickListener(object :AMap.OnInfoWindowClickListener{
                override fun onInfoWindowClick(marker: Marker?) {
                    if (marker!!.isVisible) {
                        ARouter.getInstance().build("/main/selectAddress").withString("selectType","selectAddress_project_edit")
                                .withString("cityName",cityName)
                                .navigation()
                    }
                }

            })
        }

        aMap?.let {
            it.setInfoWindowAdapter(object :AMap.InfoWindowAdapter{
                // Returning null from getInfoContents leaves the whole window to getInfoWindow.
                // That method inflates pop_address_show and shows the marker title, which is the
                // formatted address.
                override fun getInfoContents(p0: Marker?): View? {
                    return null
                }

                @SuppressLint("InflateParams")
                override fun getInfoWindow(p0: Marker?): View? {
                    val view = View.inflate(context,R.layout.pop_address_show,null)
                    view?.findViewById<TextView>(R.id.tv_address)?.text = p0?.title
                    return view
                }

            })
        }

        aMap?.let {
            // Moves the map's center anchor to the horizontal middle and one sixth down the
            // screen, the same pixel point where addMarkerInScreenCenter pins its marker. So the
            // camera target is always the point under the pin; a 1080×1920 screen gives (540,
            // 320).
            it.setPointToCenter(context.screenWidth() / 2, context.screenHeight() / 6)
        }


    }

    /**
     * Starts a device location fix, but only with the stored permission flag and an initialized
     * map. Otherwise it either asks for permissions or does nothing.
     */
    private fun doLocation() {
        Timber.e("doLocation===LocationHelper.currentLocation=" + LocationHelper.currentLocation)
        if (!SpUtils.getInstance().getBoolean("ACCESS_COARSE_LOCATION")) {
            getPermissions?.invoke()
            return
        }
        if (aMap == null) {
            return
        }
        goLocation()


    }

    /**
     * Records the point and issues an asynchronous reverse geocode. The result arrives in
     * onRegeocodeSearched, where it is matched against queryLatLonPoint.
     */
    private fun updateLocation(latitude: Double, longitude: Double) {
        mCurrentLatitude = latitude//定义中心点纬度
        mCurrentLongitude = longitude//定义中心点经度
        Timber.i("经纬度:$mCurrentLatitude,$mCurrentLongitude")
        queryLatLonPoint = LatLonPoint(latitude, longitude)
        // Searches within 200 meters of the point, using the AMap coordinate system.
        val regeocodeQuery = RegeocodeQuery(queryLatLonPoint, 200f, GeocodeSearch.AMAP)
        geocoderSearch!!.getFromLocationAsyn(regeocodeQuery)
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult, i: Int) {

    }
    /**
     * Only result code 1000 is handled, and every other code is ignored. The label, city and
     * marker then come from the matching result.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult, rCode: Int) {
        if (rCode == 1000) {

            // 仅处理与最近一次查询坐标一致的结果
            if (queryLatLonPoint != null && queryLatLonPoint!!.latitude != result.regeocodeQuery.point.latitude) {
                return
            }


            if (queryLatLonPoint != null && queryLatLonPoint!!.longitude != result.regeocodeQuery.point.longitude) {
                return
            }
            // Because stale replies return early above, an older reply that arrives after a newer
            // camera move cannot overwrite currentPosition.
            currentPosition = result

            // A region without a city value falls back to the province, the same rule as in
            // selectAddress.
            cityName = if (TextUtils.isEmpty(result.regeocodeAddress.city)) result.regeocodeAddress.province else result.regeocodeAddress.city
            findViewById<TextView>(R.id.tv_city_name)?.text = cityName
            currentAddress = result.regeocodeAddress.formatAddress
            findViewById<TextView>(R.id.tv_address)?.text = currentAddress

            showAddressPop()


        }
    }
    /**
     * Shows a temporary bubble with the current address above the center pin, and replaces any
     * earlier bubble.
     */
    private fun showAddressPop() {
        if (currentAddress.isNullOrEmpty()) {
            return
        }
        // The timestamp text is stored as the marker snippet and serves as a token for the delayed
        // removal below.
        val snippet = System.currentTimeMillis().toString() + ""
        addressMarker?.remove()
        addressMarker = null
        aMap?.let{
            // Requires locationMarker to have been created by onMapLoaded; the bubble is placed at
            // the pin's position.
            addressMarker = it.addMarker(MarkerOptions().position(locationMarker!!.position).title(currentAddress).snippet(snippet).draggable(true))
        }
        // The marker is made non-clickable and its info window is opened right away, so the custom
        // bubble from the adapter appears without a tap.
        addressMarker?.isClickable = false
        addressMarker?.showInfoWindow()

        // 5秒后若仍是本次弹出的地址标记则移除
        findViewById<com.amap.api.maps.MapView>(R.id.mMapView)?.postDelayed({
            if (addressMarker?.snippet == snippet) {
                addressMarker?.remove()
                addressMarker = null
            }
        }, 5000L)
    }

    /**
     * Replaces any earlier pin with a centered icon fixed to screen pixels. It stays over the map
     * center while the map moves beneath it.
     */
    fun addMarkerInScreenCenter() {
        locationMarker?.remove()


        locationMarker = aMap!!.addMarker(MarkerOptions()
                .title("-")
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_locaion_icon)))
        // Uses the same pixel point as setPointToCenter in initMap, so the pin marks the camera
        // target.
        locationMarker!!.setPositionByPixels(context.screenWidth() / 2, context.screenHeight() / 6)
        locationMarker!!.zIndex = 1f

    }

    private fun goLocation() {

        // Starts a location request through LocationHelper and handles each fix in the listener
        // below.
        LocationHelper.getInstance().initLocation().startLocation().setLocationListener(AMapLocationListener {
            // Error code 0 is success. The camera moves to the fix, and the labels show the
            // located city and address until the next reverse geocode replaces the address.
            if (it.errorCode == 0) {

                cityName = it.getCity()
                aMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.latitude, it.longitude), 15f))

                findViewById<TextView>(R.id.tv_city_name)?.text = cityName
                findViewById<TextView>(R.id.tv_address)?.text = it.getAddress()

            } else if (it.errorCode == 12) {
                // Code 12 gets a toast asking the user to turn on the phone's GPS location.
                context.toast("手机GPS定位权限被关闭，请打开手机GPS定位功能")

            } else {

                // Any other failure shows the location detail text from the result.
                context.toast(it.locationDetail)
            }
        })

    }

    fun closeProjectBack() {}

    fun editProjectBack() {}
}
