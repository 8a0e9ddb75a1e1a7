/*
 * Shows an online construction-site web page and adds camera devices through LCDeviceEngine.
 * initData sets up the toolbar and web view and asks the presenter for a URL. getUrlBack turns
 * that URL into vUrl, which is loaded then and again on each resume. The toolbar button asks for
 * consent once, checks location permission and then starts the engine's add flow in adminLogin.
 * Engine results come back through onMessageEvent into goScan, which uses the presenter to check
 * account binding and then device binding, and checkBindDevicesBack resumes the engine flow with
 * the checked scan result.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.jess.arms.di.component.AppComponent
import com.mm.android.deviceaddmodule.LCDeviceEngine
import com.mm.android.deviceaddmodule.event.DeviceAddEvent
import com.mm.android.deviceaddmodule.mobilecommon.AppConsume.ScanResult
import com.mm.android.deviceaddmodule.mobilecommon.entity.deviceadd.DeviceAddInfo
import com.mm.android.deviceaddmodule.mobilecommon.eventbus.event.BaseEvent
import com.zenmetro.magicworkep.MagicWorkEpApp
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.initWebView
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.helper.LoginHelper
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.SpUtils
import com.zenmetro.magicworkep.di.component.DaggerOnlineSiteComponent
import com.zenmetro.magicworkep.di.module.OnlineSiteModule
import com.zenmetro.magicworkep.mvp.contract.OnlineSiteContract
import com.zenmetro.magicworkep.mvp.presenter.OnlineSitePresenter
import com.zenmetro.magicworkep.mvp.ui.widget.SmartWebView
import kotlinx.android.synthetic.main.activity_online_site.*
import org.jetbrains.anko.toast

/**
 * ARouter opens this screen by this path string.
 */
@Route(path = "/main/OnlineSiteActivity")
class OnlineSiteActivity : MySupportActivity<OnlineSitePresenter>(), OnlineSiteContract.View {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_online_site
    }

    /**
     * The ARouter injection and the Dagger build run here, so mPresenter is set before initData
     * calls it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerOnlineSiteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .onlineSiteModule(OnlineSiteModule(this))
                .build()
                .inject(this)
    }
    /**
     * Stays null until getUrlBack runs, and onResume reloads the page only once it holds text.
     */
    var vUrl: String? = null
    /**
     * This is lateinit, so reading it in initData before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    /**
     * Set to true only when the account check returns status 1, and it lasts for this activity
     * instance only.
     */
    private var hadBindAcount: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "在线工地") { killMyself() }

        setToolbarRight(toolbar, "添加设备", {
            // The flag is saved only on "allow". Declining does nothing, so the dialog shows again
            // on every tap until it is accepted once.
            if (!SpUtils.getInstance().getBoolean("sp_ADD_DEVICES",false)){
                showDialog("温馨提示", "为了更好地给您提供服务，此操作需要获取手机定位和摄像头权限，是否允许访问？", "允许", "拒绝", {
                    //同意，进入扫码界面
                    SpUtils.getInstance().put("sp_ADD_DEVICES",true)
                    requestLocationPermission()
                }, {

                })
            }else{
                //直接进入扫码界面
                requestLocationPermission()
            }

        }, R.color.blue_1882D4)

        // The web view is prepared before getUrl, whose reply loads a page into it.
        initWebView(sweb_online_site)
        mPresenter?.getUrl()
    }

    /**
     * The first call checks the account, and after status 1 a second pass checks whether the
     * device is already bound.
     */
    private fun goScan(s: ScanResult) {
        if (hadBindAcount){
            mPresenter?.checkHadBindDevices(s)
            toast("正在检查当前设备是否已绑定。。。")
        }else{
            mPresenter?.checkHadBindAcount(s)
        }

    }

    override fun getUrlBack(result: String) {
        // The server URL, the shared GET parameters and "&usersId=" plus the user id are joined
        // with no other separator.
        vUrl = result + RequestHelper.getGetParams() + "&usersId=${LoginHelper.getUserId()}"
        toShow()
    }

    private fun toShow() {
        sweb_online_site.loadUrl(vUrl)
    }

    /**
     * Reloads the page each time the screen comes back to the front, so it refreshes after device
     * changes.
     */
    override fun onResume() {
        super.onResume()
        if (!vUrl.isNullOrEmpty()){
            toShow()
        }
    }

    /**
     * If "status" is missing, nothing happens. Any value other than 1 opens the bind page, and the
     * scan result is dropped.
     */
    override fun checkHadBindAcountBack(result: JsonObject, obj: ScanResult) {
        if (result.has("status")){
            val status = result.get("status")
            if (status.asInt==1){
                hadBindAcount = true
                // This re-entry now takes the device-check branch, because the flag was just set.
                goScan(obj)
            }else{
                ARouter.getInstance().build("/main/bind_lechange").navigation()
            }
        }
    }


    fun requestLocationPermission() {
        val sysVersion = Build.VERSION.SDK_INT
        val locationGranted: Boolean
        // Below API 23, permissions are granted at install time, so location counts as granted.
        if (sysVersion >= Build.VERSION_CODES.M) {
            locationGranted = ActivityCompat
                    .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            locationGranted = true
        }
        if (locationGranted) {
            adminLogin(false,null)
        } else {
            // Both rationale branches make the same request with code 1, which
            // onRequestPermissionsResult matches.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            1)
                } else {
                    ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                            1)
                }
            }
        }
    }

    /**
     * With false and null it starts a new add flow. With true it continues with the ScanResult
     * that passed the device check. initLC runs before either call, and any exception is only
     * printed.
     */
    private fun adminLogin(isCheck: Boolean, obj: ScanResult?) {
        try {
            LCDeviceEngine.newInstance().initLC(MagicWorkEpApp.instance, LoginHelper.getUserId())
            if (isCheck){
                LCDeviceEngine.newInstance().addDeviceWithCheck(this,obj)
            }else{
                LCDeviceEngine.newInstance().addDevice(this,obj)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only a single granted result counts. An empty array, as from a cancelled request, goes
        // to the toast branch.
        if (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                adminLogin(false,null)
            }
        } else {
            if (requestCode == 1) {
                Toast.makeText(this,
                        resources.getString(R.string.toast_permission_location_forbidden), Toast.LENGTH_SHORT)
                        .show()
            }
        }
    }

    /**
     * Other event types and codes are ignored, and a payload of the wrong type is skipped by the
     * is-checks.
     */
    fun onMessageEvent(event: BaseEvent) {
        if (event is DeviceAddEvent) {
            when(event.code){
                DeviceAddEvent.ADD_DEVICES_CHECK->{
                    //检查返回回来了
                    val obj = event.obj
                    if (obj is ScanResult) {
                        goScan(obj)
                    }
                }
                DeviceAddEvent.UPDATE_DEVICES_HG->{
                    val info = event.obj
                    if (info is DeviceAddInfo){
                        // The presenter binds the device info that the engine reports after adding
                        // it.
                        mPresenter?.bindDevice(info)
                    }
                }
            }
        }
    }

    /**
     * This runs after the presenter's device-binding check and hands the same scan result back to
     * the engine.
     */
    override fun checkBindDevicesBack(obj: ScanResult) {
        // 展示添加设备回来的界面
        adminLogin(true,obj)
    }
}
