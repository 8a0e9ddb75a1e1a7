/*
 * Lets the user choose between joining a company, creating a company or creating a team, opening
 * each choice as an ARouter route. setupActivityComponent fills the two route extras and the
 * Dagger-built presenter, and initData then reads fromregister to decide whether to add a skip
 * action and a reward dialog. The page also closes itself when a "close_company_info" event
 * arrives on the event bus.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.checkAuthStatus
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.common.utils.DialogUtil
import com.zenmetro.magicworkep.di.component.DaggerCreatOrInCompanyComponent
import com.zenmetro.magicworkep.di.module.CreatOrInCompanyModule
import com.zenmetro.magicworkep.mvp.contract.CreatOrInCompanyContract
import com.zenmetro.magicworkep.mvp.presenter.CreatOrInCompanyPresenter

import org.simple.eventbus.Subscriber

/**
 * Describe:选择创建或加入企业
 */
@Route(path = "/company/creatorjoin")
class CreatOrInCompanyActivity : MySupportActivity<CreatOrInCompanyPresenter>(), CreatOrInCompanyContract.View {
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Copies the rewardAmount and fromregister extras from the launching intent into the
        // fields below, keeping their current values when an extra is missing.
        ARouter.getInstance().inject(this)
        DaggerCreatOrInCompanyComponent
                .builder()
                .appComponent(appComponent)
                .creatOrInCompanyModule(CreatOrInCompanyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_or_join_company
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "", View.OnClickListener { killMyself() })
        // Only a value of exactly 1 adds the skip action, which opens the map route with
        // should_check_company_status false and then closes this page.
        if (fromregister == 1) {
            toolbar.setToolbarRight("跳过", {
                ARouter.getInstance().build("/main/map").withBoolean("should_check_company_status", false).navigation()
                killMyself()
            }, R.color.black_66
            )
        }
        findViewById<ImageView>(R.id.img_x)?.onSingleClick {
            findViewById<LinearLayout>(R.id.ll_mention)?.visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.ll_join)?.onSingleClick {
            // The join search route opens only from inside checkAuthStatus's callback.
            checkAuthStatus {
                ARouter.getInstance().build("/company/joinsearch").navigation()
            }
        }

        findViewById<RelativeLayout>(R.id.rl_create_company)?.onSingleClick {
            // Always passes fromregister 1 to the company info page, however this page was opened.
            ARouter.getInstance().build("/register/companyInfo").withInt("fromregister", 1).navigation()
        }

        findViewById<RelativeLayout>(R.id.rl_create_team)?.onSingleClick {
            ARouter.getInstance().build("/operator/creatteam").navigation()
        }
        //弹出奖励提示
        if (fromregister == 1) {
            // The dialog is posted 100 ms later on a view, and the float amount is shown through
            // toString, so 5f appears as "5.0".
            findViewById<RelativeLayout>(R.id.rl_create_team)?.postDelayed({
                DialogUtil.showAwardDialog(this, rewardAmount.toString(),
                        "注册奖励",
                        "注册成功",
                        "注册成功,注册之后需要选择加入/创建企业或者工程队",
                        "知道了", "",
                        null, null, true)
            }, 100)
        }
    }

    @Autowired()
    @JvmField
    var rewardAmount = 0f

    /**
     * With the default 0, neither the skip action nor the reward dialog appears.
     */
    @Autowired()
    @JvmField
    var fromregister = 0


    //关闭页面监听
    @Subscriber(tag = "close_company_info")
    fun closeTeamCreate(tag: CommonTag) {
        killMyself()
    }
}
