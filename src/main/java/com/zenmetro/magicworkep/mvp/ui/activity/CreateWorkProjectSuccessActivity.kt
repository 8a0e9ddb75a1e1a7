/*
 * Shows the screen reached after a work project is created, driven entirely by the projectInfo
 * string map. setupActivityComponent has ARouter fill that map from the intent, then builds the
 * Dagger component. initData reads map keys into four text views and wires three buttons, with "-"
 * standing in for any missing key or null map. The buttons post "tag_go_work" and return to the
 * main screen, open the invite-worker route, or build a ProjectList and open the release route.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkAuthStatus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.removeLastStr
import com.zenmetro.magicworkep.anko.sendEvent
import com.zenmetro.magicworkep.anko.toMain
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ProjectList
import com.zenmetro.magicworkep.common.helper.LocationHelper
import com.zenmetro.magicworkep.di.component.DaggerCreateWorkProjectSuccessComponent
import com.zenmetro.magicworkep.di.module.CreateWorkProjectSuccessModule
import com.zenmetro.magicworkep.mvp.contract.CreateWorkProjectSuccessContract
import com.zenmetro.magicworkep.mvp.presenter.CreateWorkProjectSuccessPresenter

@Route(path = "/order/create_work_project_success")
class CreateWorkProjectSuccessActivity :
    MySupportActivity<CreateWorkProjectSuccessPresenter>(),
    CreateWorkProjectSuccessContract.View {

    // 由 CreateWorkProjectSuccessActivity$$ARouter$$Autowired 注入
    @JvmField
    var projectInfo: HashMap<String, String>? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills projectInfo from the intent through the generated Autowired class, and initData
        // reads that map.
        ARouter.getInstance().inject(this)
        DaggerCreateWorkProjectSuccessComponent
            .builder()
            .appComponent(appComponent)
            .createWorkProjectSuccessModule(CreateWorkProjectSuccessModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_create_work_project_success

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_project_name)?.text = "${projectInfo?.get("projectName") ?: "-"}"
        // Only the morning start and afternoon end times are shown, each passed through
        // removeLastStr with ":00". Unlike the other lines, no "-" fallback is applied here.
        findViewById<TextView>(R.id.tv_clock_time)?.text = "上工时间：${removeLastStr(projectInfo?.get("amStartClockTime"), ":00")}—${removeLastStr(projectInfo?.get("pmEndClockTime"), ":00")}"
        findViewById<TextView>(R.id.tv_clock_address)?.text = "项目地址：${projectInfo?.get("projectLocation") ?: "-"}"
        // clockRange is shown in metres, so a missing value yields "-米".
        findViewById<TextView>(R.id.tv_clock_distance)?.text = "打卡范围：${projectInfo?.get("clockRange") ?: "-"}米"
        findViewById<TextView>(R.id.tv_back_to_work)?.onSingleClick {
            sendEvent(null, null, "tag_go_work")
            toMain(this)
        }
        //添加工人
        findViewById<Button>(R.id.btn_add_worker)?.onSingleClick {
            // Missing ids are sent as the string "-" rather than left out.
            ARouter.getInstance().build("/order/invite_worker")
                .withString("projectId", projectInfo?.get("id") ?: "-")
                .withString("teamId", projectInfo?.get("teamId") ?: "-")
                .navigation()
        }
        //发布招工
        findViewById<Button>(R.id.btn_send_order)?.onSingleClick {
            checkAuthStatus {
                // Six ProjectList fields are copied from the map, and the keys contactName,
                // contactPhone and code go to differently named properties.
                val project = ProjectList().apply {
                    projectName = projectInfo?.get("projectName") ?: "-"
                    responsibleMan = projectInfo?.get("contactName") ?: "-"
                    responsiblePhone = projectInfo?.get("contactPhone") ?: "-"
                    projectLocation = projectInfo?.get("projectLocation") ?: "-"
                    projectCode = projectInfo?.get("code") ?: "-"
                    id = projectInfo?.get("id") ?: "-"
                }
                // canChoiceP is false, and the city and coordinates are read from LocationHelper
                // at click time.
                ARouter.getInstance().build("/order/release")
                    .withString("cityName", LocationHelper.cityName)
                    .withDouble("latitude", LocationHelper.currentLocation.latitude)
                    .withDouble("longitude", LocationHelper.currentLocation.longitude)
                    .withObject("projectInfo", project)
                    .withBoolean("canChoiceP", false)
                    .navigation()
            }
        }
    }

}
