/*
 * Gathers the top-level helpers that screens call for toolbar slots, permission and image-picking
 * flows, date, time and list pickers, login, auth, role and company gates, and small server
 * requests. Each gate reads LoginHelper and then either runs the caller's callback or shows a
 * DialogUtil dialog whose button routes through ARouter. The status-code form of
 * checkCompanyStatus writes "success" or "error" into LoginHelper, and the activity form reads
 * that value so it can skip its request. Most requests build an HttpConfig on
 * GlobalConfiguration.sDomain with RequestHelper params as headers, run on a new thread, pass
 * through HandleFunc and HttpResponseFunc, and reach a BaseSubscriber on the main thread whose
 * four slots serve as start, result, error and completion. The time and list pickers keep their
 * current choice in local variables: wheel listeners update them and submit handlers read them.
 */
package com.zenmetro.magicworkep.anko

import androidx.appcompat.app.AppCompatActivity
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.qqtheme.framework.picker.DatePicker
import cn.qqtheme.framework.picker.DateTimePicker
import cn.qqtheme.framework.picker.SinglePicker
import cn.qqtheme.framework.picker.TimePicker
import cn.qqtheme.framework.util.ConvertUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.google.gson.JsonObject
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.PermissionUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.GlobalConfiguration
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.app.http.BaseSubscriber
import com.zenmetro.magicworkep.app.http.HandleFunc
import com.zenmetro.magicworkep.app.http.HttpConfig
import com.zenmetro.magicworkep.app.http.HttpResponseFunc
import com.zenmetro.magicworkep.app.http.RetrofitFactory
import com.zenmetro.magicworkep.app.http.toCompose
import com.zenmetro.magicworkep.common.data.api.service.CommonService
import com.zenmetro.magicworkep.common.data.api.service.FindTeamService
import com.zenmetro.magicworkep.common.data.api.service.OrderService
import com.zenmetro.magicworkep.common.data.api.service.UserService
import com.zenmetro.magicworkep.common.data.entity.BaseJson
import com.zenmetro.magicworkep.common.data.entity.OrderShareInfo
import com.zenmetro.magicworkep.common.data.entity.SplashInfo
import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem
import com.zenmetro.magicworkep.common.data.entity.WechatInfo
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.common.utils.cover.CoverView
import com.zenmetro.magicworkep.common.utils.cover.ShowcaseView
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.GridImage2Adapter
import com.zenmetro.magicworkep.mvp.ui.widget.DefaultToolbar
import com.zenmetro.magicworkep.mvp.ui.widget.MyFlowlayout
import com.zenmetro.magicworkep.mvp.ui.widget.SmartWebView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import org.simple.eventbus.EventBus

import timber.log.Timber

/**
 * Fills both parts of the toolbar's right slot at once, and the icon view iv_toolbar_right and the
 * text view tv_toolbar_right get the same click callback. Each view is looked up with a nullable
 * cast, so a toolbar layout that lacks either id skips that view's calls instead of throwing.
 */
inline fun Toolbar.setToolbarRight(icon: Int, right: String, color: Int? = 0, padding: Int = 0, noinline click: (() -> Unit)?) {
    val rightIcon = findViewById(R.id.iv_toolbar_right) as ImageView?
    val rightMenu = findViewById(R.id.tv_toolbar_right) as TextView?
    rightIcon?.setImageResource(icon)
    // Only the icon is forced visible here. The text view keeps whatever visibility the layout or
    // an earlier hideRightMenus gave it.
    rightIcon?.visibility = View.VISIBLE
    // padding is in pixels and applies to all four sides. A value of 0 keeps the layout's own
    // padding rather than zeroing it.
    if (padding != 0) {
        rightIcon?.setPadding(padding, padding, padding, padding)
    }
    // click may be null; the listener is still installed and then does nothing on tap.
    rightIcon?.onSingleClick {
        click?.invoke()
    }

    // color is a colour resource id resolved through the toolbar's context, not an ARGB value.
    // Both null and 0 leave the current text colour.
    if (null != color && color != 0) {
        rightMenu?.setTextColor(context.getColorByRes(color));
    }
    rightMenu?.text = right
    rightMenu?.onSingleClick {
        click?.invoke()
    }
}

/**
 * Sets only the image and the click on iv_toolbar_right and does not touch visibility, so the icon
 * stays hidden if the layout hides it. The trailing !! makes a toolbar without that id throw a
 * NullPointerException after the safe calls were skipped.
 */
inline fun Toolbar.setToolbarRightIcon(right: Int, noinline click: (() -> Unit)?): ImageView {
    var rightIcon = (findViewById(R.id.iv_toolbar_right) as ImageView?)
    rightIcon?.setImageResource(right)
    rightIcon?.onSingleClick {
        click?.invoke()
    }
    return rightIcon!!
}

/**
 * Text-only form that the other text helpers build on. A null right clears the text. As with the
 * icon form, the !! on return requires tv_toolbar_right to exist.
 */
inline fun Toolbar.setToolbarRight(right: String?, noinline click: (() -> Unit)?): TextView {
    var rightMenu = (findViewById(R.id.tv_toolbar_right) as TextView?)
    rightMenu?.text = right
    rightMenu?.onSingleClick {
        click?.invoke()
    }
    return rightMenu!!
}

/**
 * Shows the title on the toolbar, set as the activity's action bar, and its back arrow, which runs back.
 */
fun Toolbar.initToolBar(title: String, back: View.OnClickListener) {
    (context as? AppCompatActivity)?.let {
        // The action bar must be installed before supportActionBar is read, or the title and up
        // arrow would go to whatever bar was there before. When the context is not an
        // AppCompatActivity, the elvis branch writes the title straight onto the toolbar and
        // requests no up arrow.
        it.setSupportActionBar(this)
        it.supportActionBar?.title = title
        it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    } ?: run { this.title = title }
    setNavigationOnClickListener(back)
}

/**
 * The cast to String? steers the call to the text-only overload. Without it, the more specific
 * String parameter of this three-parameter form would match again through its default color, and
 * the function would call itself.
 */
inline fun Toolbar.setToolbarRight(right: String, noinline click: (() -> Unit)?, color: Int? = 0): TextView {
    var rightMenu = setToolbarRight(right as String?, click)
    if (null != color && color != 0) {
        rightMenu.setTextColor(context.getColorByRes(color));
    }
    return rightMenu
}

/**
 * Icon-only form: unlike setToolbarRightIcon, it also makes the icon visible, and it leaves the
 * text view alone.
 */
inline fun Toolbar.setToolbarRight(icon: Int, noinline click: (() -> Unit)?): ImageView {
    val rightIcon = findViewById(R.id.iv_toolbar_right) as ImageView?
    rightIcon?.setImageResource(icon)
    rightIcon?.visibility = View.VISIBLE
    rightIcon?.onSingleClick { click?.invoke() }
    return rightIcon!!
}

/**
 * The two-argument call below resolves to the icon form above rather than to this one, because
 * Kotlin prefers the candidate that needs no default argument. A non-zero padding is then applied
 * in pixels on all sides.
 */
inline fun Toolbar.setToolbarRight(icon: Int, noinline click: (() -> Unit)?, padding: Int = 0): ImageView {
    var rightIcon = setToolbarRight(icon, click)
    if (padding != 0) {
        rightIcon.setPadding(padding, padding, padding, padding)
    }
    return rightIcon
}


/**
 * Only a DefaultToolbar has the text navigation button; any other toolbar is left unchanged and
 * the function returns null. For a DefaultToolbar, tx must be non-null, since tx!! throws
 * otherwise.
 */
inline fun Toolbar.setToolbarLeft(tx: String?,noinline click: (() -> Unit)?): TextView? {
    if (this is DefaultToolbar) {
        this.setNavigationTx(tx!!)
        this.setNavigationListener(View.OnClickListener { click?.invoke()})
        return this.mNaviButton
    }
    return null
}
/**
 * Same text setup as the form above, but it passes 0 to setNavigationDrawable and installs no
 * click listener of its own.
 */
inline fun Toolbar.setToolbarLeft(tx: String?): TextView? {
    if (this is DefaultToolbar) {
        this.setNavigationTx(tx!!)
        this.setNavigationDrawable(0)
        return this.mNaviButton
    }
    return null
}

/**
 * These lookups are typed non-null and not checked, so a toolbar missing either id throws here
 * instead of being skipped as in the setters above.
 */
inline fun Toolbar.hideRightMenus() {
    val rightMenu = findViewById<TextView>(R.id.tv_toolbar_right)
    rightMenu.visibility = View.GONE
    val rightIcon = findViewById<ImageView>(R.id.iv_toolbar_right)
    rightIcon.visibility = View.GONE
}

inline fun getTypesShow(item: TeamProjectItem): String {
    var teamType = StringBuffer().append("( ");
    teamType.append(" )")
    return teamType.toString();
}

/**
 * Asks for both storage permissions and the camera in one request through PermissionUtil, with
 * RxPermissions bound to the activity. pass runs only from the success callback. A plain denial
 * and a denial with never-ask-again both show the same text through mRootView, and the lists of
 * denied permissions are not used.
 */
inline fun checkCameraP(activity: Activity, mErrorHandler: RxErrorHandler? = null, mRootView: IView, noinline pass: (() -> Unit)?) {
    PermissionUtil.requestPermission(object : PermissionUtil.RequestPermission {
        override fun onRequestPermissionSuccess() {
            pass?.invoke()
        }

        override fun onRequestPermissionFailure(permissions: List<String>) {
            mRootView.showMessage(activity.getString(R.string.text_permission_failure))
        }

        override fun onRequestPermissionFailureWithAskNeverAgain(permissions: List<String>) {
            mRootView.showMessage(activity.getString(R.string.text_permission_failure))
        }
    }, RxPermissions(activity), mErrorHandler, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
}

/**
 * Binds the picked-image grid: the RecyclerView gets the layout manager and the adapter, the
 * adapter gets the list, and tapping a cell previews it. The list's !! is evaluated only when the
 * adapter is non-null, because a safe call skips its arguments, so a null list with a non-null
 * adapter throws.
 */
inline fun initSelectPic(activity: Activity, mEnvironmentManager: GridLayoutManager?, mEnvironmentAdapter: GridImage2Adapter?, mEnvironmentSelectImgList: ArrayList<LocalMedia>?, rv_pics: RecyclerView?) {
    ArmsUtils.configRecycleView(rv_pics, mEnvironmentManager)
    rv_pics?.adapter = mEnvironmentAdapter
    mEnvironmentAdapter?.setList(mEnvironmentSelectImgList!!)
    mEnvironmentAdapter?.setOnItemClickListener(object : GridImage2Adapter.OnItemClickListener {
        override fun onItemClick(position: Int, v: View) {
            // dataList must be non-null here because of the !!. An empty list makes the tap do
            // nothing.
            val size = mEnvironmentAdapter?.dataList?.size!!
            if (size > 0) {
                val media = mEnvironmentAdapter?.dataList?.get(position)
                val pictureType = media?.pictureType
                val pictureToVideo = PictureMimeType.pictureToVideo(pictureType)
                // The picture type is mapped to a media kind and only TYPE_IMAGE has a branch, so
                // tapping a video or audio entry does nothing. The preview gets the whole list and
                // the tapped position so it can page through it.
                when (pictureToVideo) {
                    PictureConfig.TYPE_IMAGE ->
                        // 预览图片
                        PictureSelector.create(activity).externalPicturePreview(position, mEnvironmentAdapter?.dataList)
                }
            }
        }
    })
}

/**
 * Two-entry chooser whose items must be ordered camera first and album second; a tap on any later
 * item does nothing. The limits come from the adapter: the camera gets maxCount, and the album
 * gets maxCount minus the images already in dataList. For example, with maxCount 9 and 3 images
 * shown, the album allows 6 more.
 */
inline fun showListSelectDialogUI(title: String, activity: Activity, mEnvironmentAdapter: GridImage2Adapter?, items: Array<String>, requestCode: Int) {
    var builder = AlertDialog.Builder(activity)
    builder.setTitle(title);
    //    指定下拉列表的显示数据
    //    设置一个下拉的列表选择项
    builder.setItems(items, DialogInterface.OnClickListener { dialog, position ->
        if (position == 0) {
            // The adapter is required here despite its nullable type, since maxCount!! throws when
            // it is null.
            toPhotoGraph(activity, requestCode, mEnvironmentAdapter?.maxCount!!);
        } else if (position == 1) {
            toAlum(activity, mEnvironmentAdapter?.dataList?.size!!, requestCode, mEnvironmentAdapter?.maxCount!!);
        }
    })
    builder.create();
    builder.show();
}

/**
 * Single-image version: the camera and the album each allow exactly one picture, and the album
 * counts no existing images.
 */
inline fun showListSelectDialogUI(title: String, activity: Activity, requestCode: Int, vararg items: String) {
    var builder = AlertDialog.Builder(activity)
    builder.setTitle(title);
    //    设置一个下拉的列表选择项
    builder.setItems(items, DialogInterface.OnClickListener { dialog, position ->
        if (position == 0) {
            toPhotoGraph(activity, requestCode, 1);
        } else if (position == 1) {
            toAlum(activity, 0, requestCode, 1);
        }
    })
    builder.create();
    builder.show();
}


// 打开相机拍照
inline fun toPhotoGraph(activity: Activity, requesCode: Int, maxCount: Int) {
    // Opens the camera for images only. The result returns to the activity's result callback under
    // requesCode, so the caller must handle that code.
    PictureSelector.create(activity)
        .openCamera(PictureMimeType.ofImage())
        .theme(R.style.picture_default_style)
        .maxSelectNum(maxCount)
        .minSelectNum(1)
        .forResult(requesCode)
}

// 进入相册 以下是例子：不需要的api可以不写
inline fun toAlum(activity: Activity, currentSize: Int, requesCode: Int, maxCount: Int) {
    // The album limit is maxCount minus currentSize, so a caller with 2 of 5 images already set
    // gets up to 3 more. Once currentSize reaches maxCount the limit is zero or negative, so open
    // the album only while room remains. The result returns under requesCode, as with the camera.
    PictureSelector.create(activity)
        .openGallery(PictureMimeType.ofImage())
        .theme(R.style.picture_default_style)
        .maxSelectNum(maxCount - currentSize)// 最大图片选择数量
        .minSelectNum(1)// 最小选择数量
        .imageSpanCount(4)// 每行显示个数
        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
        .previewImage(true)// 是否可预览图片
        .previewVideo(false)// 是否可预览视频
        .enablePreviewAudio(false) // 是否可播放音频
        .isCamera(true)// 是否显示拍照按钮
        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
        .enableCrop(false)// 是否裁剪
        .compress(true)// 是否压缩
        .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
        .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
        .isGif(false)// 是否显示gif图片
        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
        .circleDimmedLayer(false)// 是否圆形裁剪
        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
        .openClickSound(true)// 是否开启点击声音
        .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
        .cropCompressQuality(50)// 裁剪压缩质量 默认90 int
        .forResult(requesCode)
}

/**
 * Year-and-month picker whose range starts at January 1970. endTime and selectTime are split on
 * '-' and only their first two parts are read, so a year-month string and a full year-month-day
 * string give the same year and month. A string with fewer than two parts, or with a non-numeric
 * part, throws.
 */
inline fun onYearMonthPicker(activity: Activity, listener: DatePicker.OnYearMonthPickListener?, selectTime: String? = "", endTime: String? = "") {
    val picker = DatePicker(activity, DateTimePicker.YEAR_MONTH)
    picker.setCanceledOnTouchOutside(true)
    picker.setUseWeight(true)
    picker.setLineColor(0xFF999999.toInt())
    picker.setTextColor(0xFF666666.toInt(), 0xFF999999.toInt())
    picker.setLabelTextColor(0xFF666666.toInt())
    picker.setCancelTextColor(0xFF999999.toInt())
    picker.setSubmitTextColor(0xFFF8A00A.toInt())
    // The top padding is 10 dp converted to pixels for this picker's context.
    picker.setTopPadding(ConvertUtils.toPx(picker.context, 10f))
    picker.setRangeStart(1970, 1)
    if (!TextUtils.isEmpty(endTime)) {
        val ss = endTime?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        picker.setRangeEnd(Integer.parseInt(ss!![0]), Integer.parseInt(ss[1]))
    } else {
        // Without endTime the range runs up to January 2111.
        picker.setRangeEnd(2111, 1)
    }

    // selectTime sets the initial wheel position; an empty value leaves the picker's own default.
    if (!TextUtils.isEmpty(selectTime)) {
        val ss = selectTime?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        picker.setSelectedItem(Integer.parseInt(ss!![0]), Integer.parseInt(ss[1]))
    }

    picker.setResetWhileWheel(false)
    picker.setOnDatePickListener(listener)
    // The title tracks the wheels as year-month text, combining the wheel that just moved with the
    // other wheel's current selection. The day callback is left empty.
    picker.setOnWheelListener(object : DatePicker.OnWheelListener {
        override fun onYearWheeled(index: Int, year: String) {
            picker.setTitleText(year + "-" + picker.selectedMonth)
        }

        override fun onMonthWheeled(index: Int, month: String) {
            picker.setTitleText(picker.selectedYear + "-" + month)
        }

        override fun onDayWheeled(index: Int, day: String) {
        }
    })
    picker.show()
}

/**
 * Picks one end of a date range given the other end. When endOrStart is exactly "start", the range
 * runs from otherTime (or today when otherTime is empty) to January 1, 2111. Any other value, null
 * included, makes the range run from today to otherTime (or to 2111 when otherTime is empty).
 * otherTime and selectTime must be year-month-day strings with three numeric parts.
 */
inline fun onYearMonthDayPicker(picker: DatePicker?, otherTime: String?, endOrStart: String?, listener: DatePicker.OnYearMonthDayPickListener?, selectTime: String? = "") {
    var year = 0
    var month = 0
    var day = 0

    // The parsed values stay 0 when otherTime is empty. They are used only in branches that check
    // otherTime again, so the zeros never reach the picker.
    if (!TextUtils.isEmpty(otherTime)) {
        val ss = otherTime?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        year = Integer.parseInt(ss!![0])
        month = Integer.parseInt(ss[1])
        day = Integer.parseInt(ss[2])
    }

    var yearS = 0
    var monthS = 0
    var dayS = 0

    if (!TextUtils.isEmpty(selectTime)) {
        val ss = selectTime?.split("-".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        yearS = Integer.parseInt(ss!![0])
        monthS = Integer.parseInt(ss[1])
        dayS = Integer.parseInt(ss[2])
    }

    picker?.setCanceledOnTouchOutside(true)
    picker?.setUseWeight(true)
    picker?.setLineColor(0xFF999999.toInt())
    picker?.setTextColor(0xFF666666.toInt(), 0xFF999999.toInt())
    picker?.setLabelTextColor(0xFF666666.toInt())
    picker?.setCancelTextColor(0xFF999999.toInt())
    picker?.setSubmitTextColor(0xFFF8A00A.toInt())
    // The toPx argument reads picker.context only when picker is non-null, because a safe call
    // skips its arguments. A null picker makes every step here a no-op.
    picker?.setTopPadding(ConvertUtils.toPx(picker.context, 10f))

    if ("start" == endOrStart) {
        if (TextUtils.isEmpty(otherTime)) {
            picker?.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis()))
        } else {
            picker?.setRangeStart(year, month, day)
        }

        picker?.setRangeEnd(2111, 1, 1)
    } else {
        picker?.setRangeStart(AppKits.Date.getYear(System.currentTimeMillis()), AppKits.Date.getMonth(System.currentTimeMillis()), AppKits.Date.getDay(System.currentTimeMillis()))
        if (TextUtils.isEmpty(otherTime)) {
            picker?.setRangeEnd(2111, 1, 1)
        } else {
            picker?.setRangeEnd(year, month, day)
        }
    }

    picker?.setResetWhileWheel(false)
    picker?.setOnDatePickListener(listener)

    picker?.setOnWheelListener(object : DatePicker.OnWheelListener {
        override fun onYearWheeled(index: Int, year: String) {
            picker?.setTitleText(year + "-" + picker.selectedMonth + "-" + picker.selectedDay)
        }

        override fun onMonthWheeled(index: Int, month: String) {
            picker?.setTitleText(picker.selectedYear.toString() + "-" + month + "-" + picker.selectedDay)
        }

        override fun onDayWheeled(index: Int, day: String) {
            picker?.setTitleText(picker.selectedYear.toString() + "-" + picker.selectedMonth + "-" + day)
        }
    })
    picker?.show()

    // The initial selection is applied only after show(), and only when selectTime is non-empty.
    // In that case the picker must be non-null, since isShowing!! throws on a null picker before
    // the later null check is reached.
    if (!TextUtils.isEmpty(selectTime) && picker?.isShowing!! && picker != null) {
        picker.setSelectedItem(yearS, monthS, dayS)
    }
}



/**
 * Date picker with explicit bounds, each a year-month-day string split on '-' into three numeric
 * parts; a missing or non-numeric part throws. Today's year, month and day are read from the
 * current time and serve as the fallback selection.
 */
inline fun onYearMonthDayPicker(picker: DatePicker?, listener: DatePicker.OnYearMonthDayPickListener?, startTime: String = "", endTime: String = "", selectedTime: String = "") {

    picker?.setCanceledOnTouchOutside(true)
    picker?.setUseWeight(true)
    picker?.setLineColor(0xFF999999.toInt())
    picker?.setTextColor(0xFF666666.toInt(), 0xFF999999.toInt())
    picker?.setLabelTextColor(0xFF666666.toInt())
    picker?.setCancelTextColor(0xFF999999.toInt())
    picker?.setSubmitTextColor(0xFFF8A00A.toInt())
    picker?.setTopPadding(ConvertUtils.toPx(picker.context, 10f))

    var year = AppKits.Date.getYear(System.currentTimeMillis())
    var month = AppKits.Date.getMonth(System.currentTimeMillis())
    var day = AppKits.Date.getDay(System.currentTimeMillis())

    // Start-bound branch: it sets the range end, then picks the initial selection from
    // selectedTime, the start date or today.
    if (!TextUtils.isEmpty(startTime)) {
        val times = startTime.split("-")
        picker?.setRangeStart(times[0].toInt(), times[1].toInt(), times[2].toInt());
        if (!TextUtils.isEmpty(endTime)) {
            val endTimes = endTime.split("-")
            picker?.setRangeEnd(endTimes[0].toInt(), endTimes[1].toInt(), endTimes[2].toInt());
        } else {
            // With no endTime, a start year up to 2111 ends the range at January 2111. A later
            // start year, such as 2150, moves the end 100 years past it, to 2250, so the range
            // never ends before it begins.
            picker?.setRangeEnd(if (times[0].toInt() > 2111) times[0].toInt() + 100 else 2111, 1, 1)
        }
        // An explicit selectedTime wins. Otherwise the selection falls back to the start date or
        // to today, as decided below.
        if (!TextUtils.isEmpty(selectedTime)) {
            val endTimes = selectedTime.split("-")
            picker?.setSelectedItem(endTimes[0].toInt(), endTimes[1].toInt(), endTimes[2].toInt());
        } else {
            if (!TextUtils.isEmpty(endTime)) {
                // The test below compares year, then month, then day, so its first half is true
                // when the start is today or later and its second half is true when the end is
                // today or earlier. For example, with a start ten days before today and an end ten
                // days after, neither half holds and today is selected. If the end were also
                // before today, the start would be selected.
                val endTimes = endTime.split("-")
                // 开始日期不早于今天，或结束日期不晚于今天时选中开始日期，否则选中今天
                if ((times[0].toInt() >= year && (times[0].toInt() != year || times[1].toInt() >= month) && (times[0].toInt() != year || times[1].toInt() != month || times[2].toInt() >= day))
                        || (endTimes[0].toInt() <= year && (endTimes[0].toInt() != year || endTimes[1].toInt() <= month) && (endTimes[0].toInt() != year || endTimes[1].toInt() != month || endTimes[2].toInt() <= day))) {
                    picker?.setSelectedItem(times[0].toInt(), times[1].toInt(), times[2].toInt());
                } else {
                    picker?.setSelectedItem(year, month, day);
                }
            } else {
                // 开始日期不早于今天时选中开始日期，否则选中今天
                if (times[0].toInt() >= year && (times[0].toInt() != year || times[1].toInt() >= month) && (times[0].toInt() != year || times[1].toInt() != month || times[2].toInt() >= day)) {
                    picker?.setSelectedItem(times[0].toInt(), times[1].toInt(), times[2].toInt());
                } else {
                    picker?.setSelectedItem(year, month, day);
                }
            }
        }
    } else {
        // Without a start but with an end, the range opens at January 1, 1970, and only an
        // explicit selectedTime sets the wheels.
        if (!TextUtils.isEmpty(endTime)) {
            picker?.setRangeStart(1970, 1, 1)
            val endTimes = endTime.split("-")
            picker?.setRangeEnd(endTimes[0].toInt(), endTimes[1].toInt(), endTimes[2].toInt())
            if (!TextUtils.isEmpty(selectedTime)) {
                val endTimes = selectedTime.split("-")
                picker?.setSelectedItem(endTimes[0].toInt(), endTimes[1].toInt(), endTimes[2].toInt());
            }
        } else {
            // With neither bound, only the range end is set, today is selected, and selectedTime
            // is not read in this branch.
            picker?.setRangeEnd(2111, 1, 1)
            picker?.setSelectedItem(year, month, day);
        }

    }

    picker?.setResetWhileWheel(false)
    picker?.setOnDatePickListener(listener)

    // The title follows the wheels as year-month-day text, mixing the moved wheel's value with the
    // other wheels' current selections.
    picker?.setOnWheelListener(object : DatePicker.OnWheelListener {
        override fun onYearWheeled(index: Int, year: String) {
            picker?.setTitleText(year + "-" + picker.selectedMonth + "-" + picker.selectedDay)
        }

        override fun onMonthWheeled(index: Int, month: String) {
            picker?.setTitleText(picker.selectedYear.toString() + "-" + month + "-" + picker.selectedDay)
        }

        override fun onDayWheeled(index: Int, day: String) {
            picker?.setTitleText(picker.selectedYear.toString() + "-" + picker.selectedMonth + "-" + day)
        }
    })
    picker?.show()
}

/**
 * Posts one CommonTag carrying both data values on the default EventBus under the tag type; only
 * subscribers registered for that tag receive it.
 */
inline fun sendEvent(data1: Any? = null, data2: Any? = null, type: String?) {
    EventBus.getDefault().post(CommonTag(data1, data2), type)
}

/**
 * Launches WeChat Pay with fields copied from info. The app id string resource is used three times
 * (to create the API, to register it and as the request's appId), so all three always match. A
 * null info still sends a request, with every field null.
 */
inline fun toWxPay(context: Context, info: WechatInfo?) {
    val api = WXAPIFactory.createWXAPI(context, ArmsUtils.getString(context, R.string.weixin_id))
    // If the installed app's API level is below the pay threshold, a message is shown and the
    // method returns before registering or building the request.
    if (api.wxAppSupportAPI < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
        ArmsUtils.makeText(context, "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本")
        return
    }
    api.registerApp(ArmsUtils.getString(context, R.string.weixin_id))
    val req = PayReq()
    req.appId = ArmsUtils.getString(context, R.string.weixin_id)
    req.partnerId = info?.partnerid
    req.prepayId = info?.prepayid
    req.packageValue = info?.packageX
    req.nonceStr = info?.noncestr
    req.timeStamp = info?.timestamp
    req.sign = info?.sign
    api.sendReq(req)
}

/**
 * Configures a WebView for pages that use JavaScript, DOM storage, geolocation, zoom and file
 * access, then clears its cache, disk files included.
 */
inline fun initWebView(webView: SmartWebView) {
    webView.settings.domStorageEnabled = true
    // The mixed-content setting exists only from API 21, hence the version check; older devices
    // keep the default.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        webView.settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }
    webView.settings.javaScriptEnabled = true
    webView.settings.javaScriptCanOpenWindowsAutomatically = true
    webView.settings.useWideViewPort = true//设置此属性，可任意比例缩放
    webView.settings.loadWithOverviewMode = true
    webView.settings.setGeolocationEnabled(true)
    webView.settings.useWideViewPort = true// 页面自适应屏幕
    webView.settings.setSupportZoom(true)
    webView.settings.setAllowFileAccess(true)
    webView.settings.javaScriptCanOpenWindowsAutomatically = true
    webView.settings.setLoadsImagesAutomatically(true)
    webView.clearCache(true);
}

/**
 * Fetches the splash image for the current screen size. The request carries the screen width and
 * height as xAxis and yAxis, plus type "2". onSuccess gets result.path, which may be null. No
 * start, error or completion callback is passed.
 */
inline fun getSplash(noinline onSuccess: ((String?) -> Unit)?) {
    val config = HttpConfig.Builder()
            .setRootUrl(GlobalConfiguration.sDomain)
            .setHeader(RequestHelper.getParams())
            .isNeedSSL(false)
            .build()
    val params = RequestHelper.getParams()
    params["xAxis"] = MagicWorkEpApp.instance.baseContext.screenWidth().toString()
    params["yAxis"] = MagicWorkEpApp.instance.baseContext.screenHeight().toString()
    params["type"] = "2"

    RetrofitFactory.getRetrofit(config!!).create(CommonService::class).getSplash(params).subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, BaseJson<SplashInfo>?>(null, {
                onSuccess?.invoke(it?.result?.path)
                Timber.e(it?.result?.path)
            }, null, null))
}

/**
 * Sends id under the key "registorId", using "0" when no id is passed. All four subscriber
 * callbacks are null, so the response is ignored.
 */
inline fun setJpushRegisterId(id: String? = "0") {
    val config = HttpConfig.Builder()
            .setRootUrl(GlobalConfiguration.sDomain)
            .setHeader(RequestHelper.getParams())
            .isNeedSSL(false)
            .build()
    val params = RequestHelper.getParams()
    params["registorId"] = id
    RetrofitFactory.getRetrofit(config!!)
            .create(UserService::class)
            .setRegistrationId(params)
            .subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, Any>(null, null, null, null))
}

/**
 * Fires a request with no headers and an empty parameter map against a fixed root URL, ignoring
 * the response.
 */
inline fun testRequest() {
    val config = HttpConfig.Builder()
            .setRootUrl("http://api.dev.example/")
            .isNeedSSL(false)
            .build()
    val params = ArrayMap<String,Any>()
    RetrofitFactory.getRetrofit(config!!)
            .create(UserService::class)
            .testRequest(params)
            .subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, Any>(null, null, null, null))
}

/**
 * Builds one queued walkthrough. Each CoverModel adds a highlighted target with its shape and r,
 * plus a CoverView holding its msg and img placed by xWeight and yWeight, and addShowcaseQueue
 * closes that step. Using the current time as the one-time tag makes the tag differ on each call.
 * showOver is handed to showQueue; if build() returns null, nothing shows.
 */
inline fun showCover(activity:Activity,covers: Array<CoverModel>
,noinline showOver: (() -> Unit)?){
    var builder = ShowcaseView.Builder(activity)
            .setOnlyOneTag(System.currentTimeMillis().toString());
    for(item in covers){
        // Duration, mask colour and touch-to-dismiss are set again for each item, so every queued
        // step carries them.
        builder.setDuration(200, 200)
                .setMaskColor("#77000000")
                .setDismissOnTouch(true)
                .addTarget(item.view, item.shape, item.r)
                .addShowView(CoverView(activity,item.msg,item.img), ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT,item.xWeight,item.yWeight)
                .addShowcaseQueue();
    }
    var showcaseView = builder.build();
    showcaseView?.showQueue(showOver)
}

/**
 * Runs go at once for a logged-in user. Otherwise it shows a dialog whose right button routes to
 * /user/login and whose left button does nothing. In that case go is not called, even after a
 * later login, and dismissListener runs when the dialog is dismissed.
 */
inline fun checkLoginStatus(activity: Activity, noinline go: (() -> Unit)?, noinline dismissListener: (() -> Unit)?=null){
    if(!LoginHelper.isLogin()){
        DialogUtil.showCommonDialog(activity, "提示", "你还处于未登录状态,是否需要登录？", "取消", "确定", object : DialogUtil.ClickDialog {
            override fun left() {

            }

            override fun right() {
                ARouter.getInstance().build("/user/login")
                        .navigation()
            }
        }, false, true, PopupWindow.OnDismissListener {
            dismissListener?.invoke()
        })
    }else{
        go?.invoke()
    }
}

/**
 * force defaults to false, and only false skips the check, so go runs without looking at auth.
 * true or null goes to LoginHelper.hadAuth(): with auth, go runs; without it, a dialog offers
 * /user/certification and go is not called.
 */
inline fun checkAuthStatus(activity: Activity,force:Boolean?=false ,noinline go: (() -> Unit)?){
    if(force == false) {
        go?.invoke()
    }else{
        if(!LoginHelper.hadAuth()){//无认证信息
            DialogUtil.showCommonDialog(activity, "提示", "你还未进行实名认证,是否现在去实名认证？", "取消", "确定", object : DialogUtil.ClickDialog {
                override fun left() {

                }

                override fun right() {
                    ARouter.getInstance().build("/user/certification")
                            .navigation()
                }
            }, false, true)
        }else{
            go?.invoke()
        }
    }
}

/**
 * Maps a server status code to LoginHelper's status and a dialog, treating null as "1". Codes 1 to
 * 3 store "error" and open showGoCommitInfo with their own text and button labels, while "4"
 * stores "success" and runs success. Any other code changes nothing and runs nothing. The stored
 * "success" is what later lets the activity form of checkCompanyStatus skip its request.
 */
inline fun checkCompanyStatus(_activity: Activity, status:String?,noinline success: (() -> Unit)?){
    when(status?:"1"){
        "1"->{//无认证信息
            LoginHelper.setStatus("error");
            // Here the left button carries the confirm label, so it routes to creating or joining;
            // the right button only closes the dialog.
            showGoCommitInfo(_activity,"请先创建或加入【企业/工程队】","确定","取消",status);
        }
        "2"->{//审核中
            LoginHelper.setStatus("error");
            // For the in-review code the left label is empty and the right label is the confirm
            // one, whose action does nothing, so the dialog only informs.
            showGoCommitInfo(_activity,"您的资料正在审核中，仅需五分钟。","","确定",status);
        }
        "3"->{//审核失败
            LoginHelper.setStatus("error");
            // For the failed-review code the left button goes to the role's info page, and the
            // right label is empty.
            showGoCommitInfo(_activity,"你的企业信息审核失败,是否重新填写。","确定","",status);
        }
        "4"->{//可以正常使用
            LoginHelper.setStatus("success");
            success?.invoke();
        }
        else->{
        }
    }
}

/**
 * Shared dialog for the company status codes: the left button routes by status and the right
 * button does nothing. With status "3", company-role users go to /company/info_show and all other
 * roles to /operator/info_show. Any other status, null included, goes to /company/creatorjoin.
 */
inline fun showGoCommitInfo(_activity: Activity,s:String,left:String,right:String,status:String?){
    DialogUtil.showCommonDialog(_activity, "提示", s, left,right, object : DialogUtil.ClickDialog {
        override fun left() {
            if (status == "3") {
                if(LoginHelper.getRole() == LoginHelper.ROLE.ROLE_COMPANY){
                    ARouter.getInstance().
                            build("/company/info_show")
                            .navigation()
                }else{
                    ARouter.getInstance().
                            build("/operator/info_show")
                            .navigation()
                }
            } else {
                ARouter.getInstance().build("/company/creatorjoin")
                        .navigation()
            }
        }

        override fun right() {

        }
    }, false, true)
}

/**
 * Inflates layout and writes tag into its txt_worktype view, using color as a colour resource and
 * style as a background resource. style defaults to 0, which removes the text view's background.
 */
inline fun getTags(context: Context?,tag:String, style:Int=0,color:Int,layout:Int=R.layout.txt_worktype_normal): View {
    val view = View.inflate(context, layout, null)
    val txt = view.findViewById<TextView>(R.id.txt_worktype)
    txt?.text = tag
    txt?.setTextColor(context!!.getColorByRes(color));
    txt?.setBackgroundResource(style)
    return view
}

/**
 * Does nothing for a null context or for null or empty text. Otherwise it puts the text on the
 * system clipboard as a plain-text clip labelled "copyData" and then shows a confirmation through
 * ArmsUtils.snackbarText.
 */
inline fun copyToClipBoard(context: Context?, text:String?) {
    if(context==null)return
    if(text==null || text?.length==0)return
    //获取剪贴板管理器：
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 创建普通字符型ClipData
    val mClipData = ClipData.newPlainText("copyData", text)
    // 将ClipData内容放到系统剪贴板里。
    cm.setPrimaryClip(mClipData)
    ArmsUtils.snackbarText("复制成功")
}

/**
 * Fills txt with three numbered lines as HTML, inserting the pc_pay_url string resource inside a
 * coloured font tag. Html.fromHtml turns the br tags into line breaks. A null txt does nothing.
 */
inline fun setPaymention(txt: TextView?) {
    val p1 = txt?.context?.resources?.getString(R.string.pc_pay_url)
    txt?.text = Html.fromHtml("1.平台企业公账支付请登录 <font color='#027BFF' size=8px> $p1 </font>进行支付；<br/>2.发票及合同签署，暂仅支持线下沟通处理签署；<br/>3.支付金额，按双方协商结果定期支付。")

}

/**
 * Returns false for null or blank input and shows a snackbar naming the field s; whitespace-only
 * text such as three spaces counts as blank. Any other text returns true without a message.
 */
inline fun checkErrData(str:String?,s:String):Boolean{
    var mayBeIsNull =str==null ||str!!.isBlank();
    if(mayBeIsNull){
        ArmsUtils.snackbarText("数据有误!!!  "+s+" 为空");
    }
    return !mayBeIsNull;
}

/**
 * Asks the server for a number tied to phone, sent as "mobile". It only fetches: onSuccess
 * receives the returned string and onError the error message, while onStart and onCompeleted frame
 * the request. Each callback is optional.
 */
inline fun getCallPhoneNumAndCall(phone:String,noinline onStart: (() -> Unit)?,noinline onError: ((String?) -> Unit)?,noinline onCompeleted: (() -> Unit)?,noinline onSuccess: ((String?) -> Unit)?){
    val config = HttpConfig.Builder()
            .setRootUrl(GlobalConfiguration.sDomain)
            .setHeader(RequestHelper.getParams())
            .isNeedSSL(false)
            .build()
    val params = RequestHelper.getParams()
    params["mobile"] =phone
    RetrofitFactory.getRetrofit(config!!).create(CommonService::class).getPrivatePhones(params).subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, BaseJson<String>?>({
                onStart?.invoke()
            }, {
                onSuccess?.invoke(it?.result)
            }, {_, s ->
                onError?.invoke(s)
            }, {
                onCompeleted?.invoke()
            }))
}

/**
 * Loads share info for pgId with type "1". back gets the result, errors are dropped without any
 * callback, and finalBack is placed in the completion slot.
 */
inline fun getShareInfo(pgId:String?, noinline back: ((OrderShareInfo?) -> Unit)?,noinline finalBack: (() -> Unit)?) {
    val config = HttpConfig.Builder()
            .setRootUrl(GlobalConfiguration.sDomain)
            .setHeader(RequestHelper.getParams())
            .isNeedSSL(false)
            .build()
    val params = RequestHelper.getParams()
    params["id"] =pgId
    params["type"] ="1"

    RetrofitFactory.getRetrofit(config!!).create(CommonService::class)
            .getShareInfo(params)
            .subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, BaseJson<OrderShareInfo>?>({}, {
                back?.invoke(it?.result)
            }, { _, _ -> }, { finalBack?.invoke() }))
}

/**
 * A user without a role sees a dialog whose right button routes to /company/creatorjoin, and go is
 * not called; any role runs go at once.
 */
inline fun checkRoleStatus(activity: Activity, noinline go: (() -> Unit)?){
    if(LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL){//无角色
        DialogUtil.showCommonDialog(activity, "提示", "请先创建或加入【企业/工程队】", "取消", "创建/加入", object : DialogUtil.ClickDialog {
            override fun left() {
            }
            override fun right() {
                ARouter.getInstance().
                        build("/company/creatorjoin")
                        .navigation()
            }
        }, false, true)
    }else{//可以正常使用
        go?.invoke();
    }
}

/**
 * Reverse-geocodes the point within a 200 m radius and writes the result into tv as
 * province-city-district. A missing coordinate or search object sets the no-address text at once.
 * Because the listener is set on itemGeocoderSearch at every call, a search object reused for
 * several views reports each result to the listener set last. A null part is appended as the text
 * null, so a result with no city reads like P-null-D.
 */
inline fun getAddress(tv:TextView,latitude:Double?,longitude:Double?,itemGeocoderSearch:GeocodeSearch?, noinline back: ((String?) -> Unit)?){
    if(latitude==null || longitude==null || itemGeocoderSearch==null){
        tv.text = "暂无地址";
        return;
    }
    var latLonPoint = LatLonPoint(latitude!!,longitude!!);
    var query = RegeocodeQuery(latLonPoint,200f, GeocodeSearch.AMAP)
    itemGeocoderSearch.setOnGeocodeSearchListener(object:GeocodeSearch.OnGeocodeSearchListener{
        override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
            // back runs only on success, and before tv is updated. A failure code only sets the
            // no-address text.
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                var address = StringBuilder().append(result?.regeocodeAddress?.province).append('-').append(result?.regeocodeAddress?.city).append('-').append(result?.regeocodeAddress?.district).toString()
                back?.invoke(address)
                tv.text = address.toString();
            } else {
                tv.text = "暂无地址";
            }
        }
        override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

        }
    })
    itemGeocoderSearch.getFromLocationAsyn(query);
}

/**
 * Company gate for an activity. A user without a role gets checkRole's dialog. A stored "success"
 * status or a staff user runs back at once. Otherwise the status is fetched, and a successful
 * response goes to the status-code form above, which stores the new status and calls back only for
 * code "4".
 */
inline fun checkCompanyStatus(activity: Activity, noinline back: (() -> Unit)?){
    var role = LoginHelper.getRole()
    if(role == LoginHelper.ROLE.ROLE_NULL){//无角色
        checkRole(activity, null);
        return;
    }
    //如果特殊角色或状态通过
    if("success"==LoginHelper.getStatus()||LoginHelper.isStaff()) {
        back?.invoke()
    }else{//状态不确定 去请求查询状态
        RetrofitFactory.getRetrofit(HttpConfig.Builder().setRootUrl(GlobalConfiguration.sDomain).setHeader(RequestHelper.getParams()).isNeedSSL(false).build()!!)
                .create(UserService::class)
                .usersCompanyStatus(RequestHelper.getParams())
                .subscribeOn(Schedulers.newThread())
                .map(HandleFunc())
                .onErrorResumeNext(HttpResponseFunc())
                .observeOn(AndroidSchedulers.mainThread())
                .toCompose(null)
                .subscribe(BaseSubscriber<Any, BaseJson<String>?>( {}, {
                    // it?.isSuccess()!! throws on a null response. An unsuccessful response does
                    // nothing, so back is not called then.
                    if(it?.isSuccess()!!) {
                        checkCompanyStatus(activity, it?.result) {
                            back?.invoke()
                        }
                    }
                }, { _, _ -> }, {}))
    }
}

/**
 * Asks whether an order can be sent to usersId, showing loading at start and hiding it at
 * completion when an activity is given. back gets the success flag, the result's type element via
 * toString, and the message or a default. Because toString runs on the JSON element, a
 * string-typed value arrives with its quote marks, and a missing result or type arrives as the
 * text null.
 */
inline fun checkOrderSendStatus(activity: MySupportActivity<*>?,usersId:String,noinline back: ((Boolean, String, String) -> Unit)?){

    RetrofitFactory.getRetrofit(HttpConfig.Builder().setRootUrl(GlobalConfiguration.sDomain).setHeader(RequestHelper.getParams()).isNeedSSL(false).build()!!)
            .create(OrderService::class)
            .checkOrderSendStatus(RequestHelper.getParams().apply {
                this["usersId"] = usersId
            })
            .subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, BaseJson<JsonObject>?>( {
                activity?.showLoading()
            }, {
                back?.invoke(it?.isSuccess()?:false,it?.result?.get("type").toString(),it?.message?:"请求失败")
            }, { _, s ->
                back?.invoke(false,"",s?:"请求失败")
            }, {
                activity?.hideLoading()
            }))
}

/**
 * Same flow as checkOrderSendStatus, but for projects and without usersId. A user without a role
 * gets checkRoleStatus's dialog instead, and activity must then be non-null because of activity!!.
 */
inline fun checkProjectSendStatus(activity: MySupportActivity<*>?,noinline back: ((Boolean,String,String) -> Unit)?){
    if(LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL){//无角色
        checkRoleStatus(activity!!,null);
        return;
    }
    RetrofitFactory.getRetrofit(HttpConfig.Builder().setRootUrl(GlobalConfiguration.sDomain).setHeader(RequestHelper.getParams()).isNeedSSL(false).build()!!)
            .create(OrderService::class)
            .checkProjectSendStatus(RequestHelper.getParams())
            .subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, BaseJson<JsonObject>?>( {
                activity?.showLoading()
            }, {
                back?.invoke(it?.isSuccess()?:false,it?.result?.get("type").toString(),it?.message?:"请求失败")
            }, { _, s ->
                back?.invoke(false,"",s?:"请求失败")
            }, {
                activity?.hideLoading()
            }))
}

/**
 * Rebuilds the flow layout from tags. Existing views are removed first, so repeated calls do not
 * stack. A null or empty list shows a single placeholder tag; otherwise one view per tag is added
 * in list order, all with the same style.
 */
inline fun setCommonTagsShow(flws: MyFlowlayout, tags:MutableList<String>?, context: Context?){
    flws.removeAllViews();
    if(tags==null || tags!!.isEmpty()){
        flws.addView(getTags(context,"暂无相关工种",R.drawable.shape_home_worktype,R.color.black_99,R.layout.txt_worktype_normal2))
        return
    }
    flws.setMultiOut { str -> }
    for (item in (tags!!)) {
        flws.addView(getTags(context,item,R.drawable.shape_home_worktype,R.color.black_99,R.layout.txt_worktype_normal2))
    }
}


/**
 * Role gate that shows a dialog only for users without a role; context must be an Activity, since
 * the cast throws otherwise. The message depends on whether the stored user has isInvite 1. The
 * right button reads the user info again at click time and routes to /company/apply_in_list when
 * isInvite is 1, or to /company/creatorjoin otherwise. go runs only when a role exists.
 */
inline fun checkRole(context:Context?, noinline go:(() -> Unit)?){
    if(LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) {
        var userInfo = LoginHelper.getUserInfo(context);

        var notAppltInPartTimemsg = if(userInfo?.isInvite!=1) "请先加入/创建企业或工程队" else "您还未加入/创建企业或工程队,请先加入/创建企业或工程队"

        DialogUtil.showCommonDialog(context as Activity, "温馨提示", notAppltInPartTimemsg, "", "好的", object : DialogUtil.ClickDialog {
            override fun left() {
            }

            override fun right() {
                var userInfo = LoginHelper.getUserInfo(context);
                if(userInfo?.isInvite==1) {
                    ARouter.getInstance().
                            build("/company/apply_in_list")
                            .navigation()
                }else{
                    ARouter.getInstance().build("/company/creatorjoin")
                            .navigation()
                }
            }
        }, false, true)
    }else{
        go?.invoke()
    }
}

/**
 * On MainActivity it shows that activity's service-update popup; from any other activity it routes
 * to /main/map. Any exception is swallowed, so a failure here does nothing visible.
 */
inline fun toMain(activity:Activity){
    try{
        if(activity is MainActivity){
            (activity as MainActivity).showServiceUpdatePop();
        }else{
                ARouter.getInstance().build("/main/map")
                        .navigation()
        }
    }catch (ex:Exception){

    }
}

/**
 * Closes every activity the app manager tracks, then routes to /main/map. The navigation sits in
 * finally, so it still runs when killAll throws; that exception is swallowed.
 */
inline fun toMainActivity(activity: Activity){
    try{
        ArmsUtils.obtainAppComponentFromContext(activity).appManager().killAll()
    }catch (ex:Exception){

    }finally {
        ARouter.getInstance().build("/main/map")
                .navigation()
    }
}

/**
 * Fetches the sub-order status for ptId. Unlike getOrderStatus, a response with isSuccess false
 * goes to onError with its message instead of to onSuccess.
 */
inline fun getSubOrderStatus(ptId:String?, noinline onStart: (() -> Unit)?, noinline onError: ((String?) -> Unit)?, noinline onCompeleted: (() -> Unit)?, noinline onSuccess: ((JsonObject?) -> Unit)?){
    val config = HttpConfig.Builder()
            .setRootUrl(GlobalConfiguration.sDomain)
            .setHeader(RequestHelper.getParams())
            .isNeedSSL(false)
            .build()
    val params = RequestHelper.getParams()
    params["ptId"] =ptId
    RetrofitFactory.getRetrofit(config!!).create(FindTeamService::class)
            .getSubOrderStatus(params)
            .subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, BaseJson<JsonObject>?>({
                onStart?.invoke()
            }, {
                if(it?.isSuccess() == true){
                    onSuccess?.invoke(it?.result)
                }else{
                    onError?.invoke(it?.message)
                }
            }, {_, s ->
                onError?.invoke(s)
            }, {
                onCompeleted?.invoke()
            }))
}


/**
 * True only when role is exactly "1"; null, empty and every other value give false.
 */
inline fun isCompanyGeted(role:String?):Boolean{
    return !role.isNullOrEmpty() && role=="1"
}

/**
 * Fetches the order status for pgId and usersId. onSuccess gets result without an isSuccess check,
 * and onError gets the message from the error slot.
 */
inline fun getOrderStatus(pgId:String, usersId:String,noinline onStart: (() -> Unit)?, noinline onError: ((String?) -> Unit)?, noinline onCompeleted: (() -> Unit)?, noinline onSuccess: ((JsonObject?) -> Unit)?){
    val config = HttpConfig.Builder()
            .setRootUrl(GlobalConfiguration.sDomain)
            .setHeader(RequestHelper.getParams())
            .isNeedSSL(false)
            .build()
    val params = RequestHelper.getParams()
    params["pgId"] =pgId
    params["usersId"] =usersId
    RetrofitFactory.getRetrofit(config!!).create(CommonService::class)
            .getOrderStatus(params)
            .subscribeOn(Schedulers.newThread())
            .map(HandleFunc())
            .onErrorResumeNext(HttpResponseFunc())
            .observeOn(AndroidSchedulers.mainThread())
            .toCompose(null)
            .subscribe(BaseSubscriber<Any, BaseJson<JsonObject>?>({
                onStart?.invoke()
            }, {
                onSuccess?.invoke(it?.result)
            }, { _, s ->
                onError?.invoke(s)
            }, {
                onCompeleted?.invoke()
            }))
}

/**
 * Single-choice wheel that starts on the first item. Touching outside does not cancel it, and the
 * wheel does not wrap. The picked item goes to select.
 */
inline fun showMenusPicker(activity: Activity,datas:ArrayList<String>, noinline select: ((String) -> Unit)?) {
    val picker = SinglePicker(activity, datas)
    picker.setCanceledOnTouchOutside(false)
    picker.setSelectedIndex(0);
    picker.setLineColor(0xFF999999.toInt());
    picker.setTextColor(0xFF666666.toInt(), 0xFF999999.toInt());
    picker.setLabelTextColor(0xFF666666.toInt());
    picker.setCancelTextColor(0xFF999999.toInt());
    picker.setSubmitTextColor(0xFFF8A00A.toInt());
    picker.setCycleDisable(true)
    picker.setOnItemPickListener(object : SinglePicker.OnItemPickListener<String> {
        override fun onItemPicked(index: Int, item: String?) {
            select?.invoke(item!!)
        }
    })

    if (!picker.isShowing) {
        picker.show()
    }
}


/**
 * The submit button returns hourc:minutec, and these change only when a wheel is turned. If the
 * user submits untouched, the result is the parsed select value, which the wheels start on, or
 * "00:00".
 */
inline fun showTimePicker(activity: Activity,tv:TextView?, select: String?="",start:String?="",end:String?="", noinline selectBack: ((String) -> Unit)? = null) {

    // The header layout holds cancel, submit, a fixed title and tv_title, an id from another R
    // class that shows the live time. Each view is cast without a null check, so the layout must
    // contain all four.
    var header = ArmsUtils.inflate(activity, R.layout.picker_header);

    var cancle = header.findViewById(R.id.tv_header_left) as TextView
    var submit = header.findViewById(R.id.tv_header_right) as TextView
    var title = header.findViewById(R.id.tv_header_content) as TextView
    var tvTitle = header.findViewById(com.netease.nim.uikit.R.id.tv_title) as TextView
    title?.text = "请选择时间"
    var picker = TimePicker(activity)
    picker.setHeaderView(header);

    var hourc = "00";
    var minutec = "00";

    // Parsing keeps the two parts as text, so '9:30' makes submit return '9:30' until a wheel
    // turns. The wheels move to 9 and 30 only when both parts are numbers: with select 'ab:30' the
    // wheels stay put, yet submit still returns 'ab:30'.
    if(!select.isNullOrEmpty()){
        if(select?.contains(":")!!){
            hourc = select.split(":")[0];
            minutec = select.split(":")[1];
            val selHour = hourc.toIntOrNull()
            val selMinute = minutec.toIntOrNull()
            if (selHour != null && selMinute != null) picker.setSelectedItem(selHour, selMinute)
        }
    }

    if(!start.isNullOrEmpty()){
        if(start?.contains(":")!!){
            // start and end are hour:minute strings that bound the wheels. A non-numeric part
            // throws NumberFormatException, and a value without ':' is ignored.
            picker.setRangeStart(start.split(":")[0].toInt(),start.split(":")[1].toInt());
        }
    }

    if(!end.isNullOrEmpty()){
        if(end?.contains(":")!!){
            picker.setRangeEnd(end.split(":")[0].toInt(),end.split(":")[1].toInt());
        }
    }

    picker.setOnWheelListener(object : TimePicker.OnWheelListener {
        override fun onHourWheeled(index: Int, hour: String) {
            // The wheel's text replaces the stored part, so once each wheel has moved, the result
            // uses the wheel's own formatting for both parts.
            hourc = hour
            tvTitle?.setText(hourc+":"+minutec)
        }

        override fun onMinuteWheeled(index: Int, minute: String) {
            minutec = minute;
            tvTitle?.setText(hourc+":"+minutec)
        }
    })
    cancle?.setOnClickListener{
        picker.dismiss()
    }
    submit?.setOnClickListener{
        // tv and selectBack get the same string, and then the picker closes.
        tv?.setText(hourc+":"+minutec)
        selectBack?.invoke(hourc+":"+minutec)
        picker.dismiss()
    }
    picker.show()
}

/**
 * Variant without a target TextView, with the divider and line hidden. The parsed select only
 * seeds the text that submit returns; it is not passed to setSelectedItem. The wheels therefore
 * open on the picker's default, while an untouched submit returns select's parts.
 */
inline fun showTimePicker(activity: Activity, select: String?="",start:String?="",end:String?="", noinline selectBack: ((String) -> Unit)? = null) {

    var header = ArmsUtils.inflate(activity, R.layout.picker_header);

    var cancle = header.findViewById(R.id.tv_header_left) as TextView
    var submit = header.findViewById(R.id.tv_header_right) as TextView
    var title = header.findViewById(R.id.tv_header_content) as TextView
    var tvTitle = header.findViewById(com.netease.nim.uikit.R.id.tv_title) as TextView
    title?.text = "请选择时间"
    var picker = TimePicker(activity)

    picker.setHeaderView(header);

    picker.setDividerVisible(false);
    picker.setLineVisible(false);
    // Wheel and label text use the black_33 colour resource from the activity's resources.
    picker?.setTextColor(activity.getResources().getColor(R.color.black_33));
    picker?.setLabelTextColor(activity.getResources().getColor(R.color.black_33));
    var hourc = "00";
    var minutec = "00";

    if(!select.isNullOrEmpty()){
        if(select?.contains(":")!!){
            hourc = select.split(":")[0];
            minutec = select.split(":")[1];
        }
    }

    if(!start.isNullOrEmpty()){
        if(start?.contains(":")!!){
            picker.setRangeStart(start.split(":")[0].toInt(),start.split(":")[1].toInt());
        }
    }

    if(!end.isNullOrEmpty()){
        if(end?.contains(":")!!){
            picker.setRangeEnd(end.split(":")[0].toInt(),end.split(":")[1].toInt());
        }
    }

    picker.setOnWheelListener(object : TimePicker.OnWheelListener {
        override fun onHourWheeled(index: Int, hour: String) {
            hourc = hour
            tvTitle?.setText(hourc+":"+minutec)
        }

        override fun onMinuteWheeled(index: Int, minute: String) {
            minutec = minute;
            tvTitle?.setText(hourc+":"+minutec)
        }
    })
    cancle?.setOnClickListener{
        picker.dismiss()
    }
    submit?.setOnClickListener{
        selectBack?.invoke(hourc+":"+minutec)
        picker.dismiss()
    }
    picker.show()
}



/**
 * List chooser whose custom header provides the cancel and submit views. select starts as the
 * first item and follows the wheel, and submit passes it to back before calling onSubmit and
 * dismiss. A null datas starts select as an empty string, while an empty list throws at get(0).
 */
inline fun menusSelect(activity: Activity,datas:ArrayList<String>?,title:String?, noinline back: ((String) -> Unit)?) {
    var header = ArmsUtils.inflate(activity, R.layout.picker_header);
    var cancle = header.findViewById(R.id.tv_header_left) as TextView
    var submit = header.findViewById(R.id.tv_header_right) as TextView
    var cnTitle = header.findViewById(R.id.tv_header_content) as TextView
    var tvTitle = header.findViewById(com.netease.nim.uikit.R.id.tv_title) as TextView
    cnTitle?.text = title
    val picker = SinglePicker<String>(activity, datas)
    var select = datas?.get(0) ?:""
    picker.setLineColor(0xFF999999.toInt());
    picker.setTextColor(0xFF666666.toInt(), 0xFF999999.toInt());
    picker.setCancelTextColor(0xFF999999.toInt());
    picker.setLabelTextColor(0xFF666666.toInt());
    picker.setSubmitTextColor(0xFFF8A00A.toInt());
    picker.setCanceledOnTouchOutside(true)
    picker.setHeaderView(header);
    picker.setContentPadding(10,8)
    picker.setOnItemPickListener { _, _ -> }
    cancle?.setOnClickListener{
        picker.dismiss();
    }
    // tvTitle shows the item under the wheel; item!! requires that the list hold no null entries.
    picker.setOnWheelListener(object:SinglePicker.OnWheelListener<String>{
        override fun onWheeled(index: Int, item: String?) {
            tvTitle?.setText(item);
            select = item!!;
        }
    })
    submit?.setOnClickListener{
        back?.invoke(select)
        picker.onSubmit()
        picker.dismiss()
    }
    picker.show()
}

/**
 * Steps a year-month string one month forward when b is true and one month back when false,
 * wrapping across years. Month 12 forward becomes month 1 of the next year, and month 1 back
 * becomes month 12 of the previous year. Only the first two '-' parts are read, so any day part is
 * ignored.
 */
inline fun goSelectMonth(b:Boolean,selectTime:String, noinline back: ((String) -> Unit)?){
    val times = selectTime.split("-")
    var year = times[0].toInt();
    var month = times[1].toInt();
    if(b){
        when(month){
            12->{ month=1; year++}
            else->month++
        }
    }else{
        when(month){
            1->{ month=12; year--}
            else->month--
        }
    }

    // Months below 10 get a leading zero, so month 3 is written as 03 and the result always ends
    // in a two-digit month.
    back?.invoke("${year}-${if(month<10) "0${month}" else "${month}"}")
}

inline fun checkIn(imGroupId:String):Boolean{
    return true
}

private fun checkLogin():Boolean{
    return true
}

// The helpers above in the receiver and argument forms that their callers also use; each one
// does what the form it calls does. @JvmName keeps apart forms that compile to the same Java
// signature.

/** checkLoginStatus without a dismiss listener. */
fun checkLoginStatus(activity: Activity, go: (() -> Unit)?) = checkLoginStatus(activity, go, null)

@JvmName("checkLoginStatusOn")
fun Activity.checkLoginStatus(go: (() -> Unit)?) = checkLoginStatus(this, go, null)

/** checkAuthStatus with its default force, for callers that name the callback back. */
fun checkAuthStatus(activity: Activity, back: (() -> Unit)?) = checkAuthStatus(activity, false, back)

/**
 * As in the form it calls, only force false skips the auth check; passing null checks auth just as
 * true does.
 */
@JvmName("checkAuthStatusOn")
fun Activity.checkAuthStatus(force: Boolean? = false, go: (() -> Unit)?) = checkAuthStatus(this, force, go)

/**
 * Resolves to the top-level (Activity, callback) form, which may fetch the status before calling
 * back.
 */
@JvmName("checkCompanyStatusOn")
fun Activity.checkCompanyStatus(back: (() -> Unit)?) = checkCompanyStatus(this, back)

/**
 * status goes through the code mapping above, which stores the result in LoginHelper.
 */
@JvmName("checkCompanyStatusOnStatus")
fun Activity.checkCompanyStatus(status: String?, success: (() -> Unit)?) = checkCompanyStatus(this, status, success)

/**
 * Passes this as the Context, which checkRole casts back to Activity.
 */
fun Activity.checkRole(go: (() -> Unit)?) = checkRole(this, go)

/** Loading shows only when the activity is a MySupportActivity. */
fun Activity.checkOrderSendStatus(id: String, back: ((Boolean, String, String) -> Unit)?) =
        checkOrderSendStatus(this as? MySupportActivity<*>, id, back)

/** Loading shows only when the activity is a MySupportActivity. */
fun Activity.checkProjectSendStatus(back: ((Boolean, String, String) -> Unit)?) =
        if (LoginHelper.getRole() == LoginHelper.ROLE.ROLE_NULL) checkRoleStatus(this, null)
        else checkProjectSendStatus(this as? MySupportActivity<*>, back)

/**
 * The receiver is the value checked, and s names it in the message.
 */
@JvmName("checkErrDataOf")
fun String?.checkErrData(s: String): Boolean = checkErrData(this, s)

@JvmName("isCompanyGetedOf")
fun String?.isCompanyGeted(): Boolean = isCompanyGeted(this)

/**
 * The receiver is the pgId sent with type "1".
 */
@JvmName("getShareInfoOf")
fun String?.getShareInfo(back: ((OrderShareInfo?) -> Unit)?, finalBack: (() -> Unit)?) = getShareInfo(this, back, finalBack)

@JvmName("getAddressOf")
fun TextView.getAddress(latitude: Double?, longitude: Double?, itemGeocoderSearch: GeocodeSearch?, back: ((String?) -> Unit)?) =
        getAddress(this, latitude, longitude, itemGeocoderSearch, back)

@JvmName("setPaymentionOf")
fun TextView?.setPaymention() = setPaymention(this)

@JvmName("getTagsOf")
fun Context?.getTags(tag: String, style: Int, color: Int, layout: Int = R.layout.txt_worktype_normal): View =
        getTags(this, tag, style, color, layout)

@JvmName("copyToClipBoardOf")
fun Context?.copyToClipBoard(text: String?) = copyToClipBoard(this, text)

/**
 * The List is copied into a new MutableList; a null list stays null and shows the placeholder tag.
 */
@JvmName("setCommonTagsShowOf")
fun MyFlowlayout.setCommonTagsShow(tags: List<String>?, context: Context?) = setCommonTagsShow(this, tags?.toMutableList(), context)

@JvmName("showMenusPickerOf")
fun Activity.showMenusPicker(datas: ArrayList<String>, select: ((String) -> Unit)?) = showMenusPicker(this, datas, select)

/**
 * With five arguments this resolves to the form without a TextView, since select cannot fill the
 * TextView parameter, so the wheels do not open on select.
 */
@JvmName("showTimePickerOf")
fun Activity.showTimePicker(select: String? = "", start: String? = "", end: String? = "", selectBack: ((String) -> Unit)? = null) =
        showTimePicker(this, select, start, end, selectBack)

/**
 * Resolves to the form with explicit start, end and selected values.
 */
@JvmName("onYearMonthDayPickerOf")
fun DatePicker?.onYearMonthDayPicker(listener: DatePicker.OnYearMonthDayPickListener?, startTime: String = "", endTime: String = "", selectedTime: String = "") =
        onYearMonthDayPicker(this, listener, startTime, endTime, selectedTime)

/**
 * Resolves to the form that takes the opposite bound, with "start" or any other value in
 * endOrStart.
 */
@JvmName("onYearMonthDayPickerOfBound")
fun DatePicker?.onYearMonthDayPicker(otherTime: String?, endOrStart: String?, listener: DatePicker.OnYearMonthDayPickListener?, selectTime: String? = "") =
        onYearMonthDayPicker(this, otherTime, endOrStart, listener, selectTime)

/** The toolbar's right text; color is a colour resource, 0 or null keeping the current colour. */
@JvmName("setToolbarRightOf")
fun setToolbarRight(toolbar: Toolbar, right: String, callback: (() -> Unit)?, color: Int? = 0): TextView {
    // Typed String? so that the call below takes the text-only form.
    val text: String? = right
    val menu = toolbar.setToolbarRight(text, callback)
    if (color != null && color != 0) menu.setTextColor(toolbar.context.getColorByRes(color))
    return menu
}

/**
 * Goes to the icon-only extension, which also makes the icon visible and throws if the toolbar
 * lacks iv_toolbar_right.
 */
@JvmName("setToolbarRightIconOf")
fun setToolbarRight(toolbar: Toolbar, icon: Int, callback: (() -> Unit)?): ImageView = toolbar.setToolbarRight(icon, callback)

/**
 * Returns null and changes nothing for a toolbar that is not a DefaultToolbar.
 */
@JvmName("setToolbarLeftOf")
fun setToolbarLeft(toolbar: Toolbar, tx: String?): TextView? = toolbar.setToolbarLeft(tx)
