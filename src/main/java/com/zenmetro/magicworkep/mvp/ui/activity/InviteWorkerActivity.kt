/*
 * Shows the four ways of adding workers to a project team and sends the user on to the chosen one.
 * The "projectId" and "teamId" extras of the launching intent are copied into fields while the
 * component is set up. Each of the four rows then passes those two values unchanged to its own
 * route. The fields are read when a row is clicked, not when the handler is attached, so each
 * route gets whatever values injection stored.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerInviteWorkerComponent
import com.zenmetro.magicworkep.di.module.InviteWorkerModule
import com.zenmetro.magicworkep.mvp.contract.InviteWorkerContract
import com.zenmetro.magicworkep.mvp.presenter.InviteWorkerPresenter
import kotlinx.android.synthetic.main.activity_invite_worker_project.*

@Route(path = "/order/invite_worker")
class InviteWorkerActivity : MySupportActivity<InviteWorkerPresenter>(), InviteWorkerContract.View {
    // Filled from the intent extras by the ARouter syringe
    @JvmField
    var projectId: String? = null

    // Holds the "teamId" extra, or null when the intent lacks it. It is forwarded exactly like
    // projectId.
    @JvmField
    var teamId: String? = null

    lateinit var toolbar: Toolbar
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs the generated syringe, which fills projectId and teamId from the intent before the
        // Dagger presenter is built.
        ARouter.getInstance().inject(this)
        DaggerInviteWorkerComponent
                .builder()
                .appComponent(appComponent)
                .inviteWorkerModule(InviteWorkerModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The toolbar's navigation click closes this screen.
        initToolBar(toolbar, "添加工人", View.OnClickListener { killMyself() })
        // The four rows differ only in route path. Each row uses the safe call, so a row missing
        // from the layout simply gets no handler.
        ll_add_by_phone?.onSingleClick {
            ARouter.getInstance()
                    .build("/order/addtoorder_byphone")
                    .withString("projectId", projectId)
                    .withString("teamId", teamId)
                    .navigation()
        }
        ll_add_by_contacts?.onSingleClick {
            ARouter.getInstance()
                    .build("/order/contacts_list")
                    .withString("projectId", projectId)
                    .withString("teamId", teamId)
                    .navigation()
        }
        ll_add_by_team?.onSingleClick {
            ARouter.getInstance()
                    .build("/order/add_worker_by_team")
                    .withString("projectId", projectId)
                    .withString("teamId", teamId)
                    .navigation()
        }
        ll_add_by_order?.onSingleClick {
            ARouter.getInstance()
                    .build("/order/add_worker_by_order")
                    .withString("projectId", projectId)
                    .withString("teamId", teamId)
                    .navigation()
        }
    }

    // The layout id returned here is the one whose synthetic views the handlers above refer to.
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_invite_worker_project
}
