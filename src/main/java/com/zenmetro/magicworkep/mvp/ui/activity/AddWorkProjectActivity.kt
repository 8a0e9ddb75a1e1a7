/*
 * Shows the form for creating a project and sends what it collects to the presenter. The work is
 * handed to a ProjectSetView built in initData. Its commit callback passes the filled map to the
 * presenter, and its getPermissions callback asks the presenter for permissions. Address picks
 * posted on EventBus and the presenter's initMap call are forwarded to that view. When the
 * presenter reports success, the activity opens the success screen with the submitted params and
 * closes.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.tag.SelectAddressTag
import com.zenmetro.magicworkep.di.component.DaggerAddWorkProjectComponent
import com.zenmetro.magicworkep.di.module.AddWorkProjectModule
import com.zenmetro.magicworkep.mvp.contract.AddWorkProjectContract
import com.zenmetro.magicworkep.mvp.presenter.AddWorkProjectPresenter
import com.zenmetro.magicworkep.mvp.ui.view.ProjectSetView

import java.util.HashMap

import kotlinx.android.synthetic.main.activity_add_work_project.*

import org.simple.eventbus.Subscriber

/**
 * 新建项目
 */
@Route(path = "/order/add_work_project")
class AddWorkProjectActivity : MySupportActivity<AddWorkProjectPresenter>(), AddWorkProjectContract.View {

    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerAddWorkProjectComponent
            .builder()
            .appComponent(appComponent)
            .addWorkProjectModule(AddWorkProjectModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_work_project
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(
            toolbar, "新建项目", View.OnClickListener { killMyself() }
        )
        // Built only here. Until then acView is null, so the event and initMap forwarding do
        // nothing.
        acView = ProjectSetView(this, null, supportFragmentManager, savedInstanceState)
        // A null map sends nothing, so the presenter only receives a filled map.
        acView?.commit = { map ->
            if (map != null) {
                mPresenter?.commitWorkProject(map)
            }
        }
        acView?.getPermissions = {
            mPresenter?.getPermissions()
        }
        acView?.setTypeChange()
        // Throws if the layout has no ll_content.
        ll_content!!.addView(acView)
    }

    /**
     * Receives only events posted with this exact tag.
     */
    @Subscriber(tag = "selectAddress_project_edit")
    fun selectAddress(tag: SelectAddressTag){
        acView?.selectAddress(tag)
    }


    override fun initMap() {
        acView?.initMap()
    }

    override fun commitWorkProjectBack(params: HashMap<String, String>) {
        // The map is passed as an object, which ARouter serializes through its
        // SerializationService. The activity then closes, so going back does not return to the
        // filled form.
        ARouter.getInstance().build("/order/create_work_project_success").withObject("projectInfo",params).navigation()
        killMyself()

    }

    private var acView: ProjectSetView? = null

    override fun getActivity(): AddWorkProjectActivity {
        return this
    }

}
