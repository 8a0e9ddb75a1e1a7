/*
 * Shows one wage adjustment for a worker and links to making a change and to the change history.
 * Route injection fills id and changeWageInfo from the intent, and initData draws that object.
 * Each onResume reloads by id through the presenter, whose answer returns via
 * getChangeWagesInfoSuccess. changeWageInfo is replaced only by accepted answers, and it decides
 * what the main button does.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo
import com.zenmetro.magicworkep.di.component.DaggerChangeWagesDetailComponent
import com.zenmetro.magicworkep.di.module.ChangeWagesDetailModule
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesDetailContract
import com.zenmetro.magicworkep.mvp.presenter.ChangeWagesDetailPresenter
import kotlinx.android.synthetic.main.activity_change_wages_detail.*

@Route(path = "/company/change_wages_detail")
class ChangeWagesDetailActivity : MySupportActivity<ChangeWagesDetailPresenter>(), ChangeWagesDetailContract.View {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Route injection runs before the Dagger build, so id and changeWageInfo are already set
        // from the intent.
        ARouter.getInstance().inject(this)
        DaggerChangeWagesDetailComponent
            .builder()
            .appComponent(appComponent)
            .changeWagesDetailModule(ChangeWagesDetailModule(this))
            .build()
            .inject(this)
    }

    @JvmField
    var changeWageInfo: ChangeWageInfo? = null

    @JvmField
    var id: String? = null

    lateinit var toolbar: Toolbar

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "调整薪资") {
            killMyself()
        }
        // Opens the history screen and passes this screen's id under the key pgmId, which is the
        // key the history screen reads.
        toolbar.setToolbarRight("记录", {
            ARouter.getInstance().build("/company/change_wages_history")
                .withString("pgmId", id)
                .navigation()
        }, R.color.black_66)

        btn_go?.onSingleClick {
            // Until an answer has been accepted, the button retries the load instead of
            // navigating.
            if (changeWageInfo == null) {
                mPresenter?.getChangeWagesInfo(id)
            } else {
                ARouter.getInstance().build("/company/change_wages")
                    .withString("id", id)
                    .navigation()
            }
        }
        // Draws the object passed in the intent right away; a null or rejected one leaves the
        // views as laid out.
        getChangeWagesInfoSuccess(changeWageInfo)
    }

    override fun onResume() {
        super.onResume()
        mPresenter?.getChangeWagesInfo(id)
    }

    override fun getChangeWagesInfoSuccess(result: ChangeWageInfo?) {
        // Null results and results whose type is not "2" are ignored, so the stored info and the
        // views keep their last values.
        if (result != null && result.type == "2") {
            changeWageInfo = result
            img_head?.setImageURL(result.pic)
            tv_name?.text = result.name
            tv_remark?.text = result.remark ?: "无"
            tv_work_time?.text = result.date?.toTimeFormat()
            // For wages 150 and wagesH 120 this shows "150元/天" and "（原：120元/天）".
            tv_wages?.text = "${result.wages}元/天"
            tv_wages_history?.text = "（原：${result.wagesH}元/天）"
            tv_project_and_worktype?.text = "项目组别：${result.pgName}  工种职务：${result.wtName}"
        }
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_wages_detail
    }

}
