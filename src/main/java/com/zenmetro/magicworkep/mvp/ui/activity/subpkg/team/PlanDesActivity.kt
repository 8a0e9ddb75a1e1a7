/*
 * Shows a plan description read-only or lets the user edit it, with the mode taken from `type`.
 * `setupActivityComponent` fills `type` and `plan_des` from the launching intent and then wires
 * Dagger. `initData` relies on those values to pick the title and to show either the text block or
 * the editor. In edit mode, the toolbar's right-hand text becomes a save action that posts the
 * typed text on EventBus under "tag_plan_des" and closes the screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.di.component.DaggerPlanDesComponent
import com.zenmetro.magicworkep.di.module.PlanDesModule
import com.zenmetro.magicworkep.mvp.contract.PlanDesContract
import com.zenmetro.magicworkep.mvp.presenter.PlanDesPresenter

import kotlinx.android.synthetic.main.activity_plan_des.*

import org.simple.eventbus.EventBus

/**
 * 方案说明界面
 */
@Route(path = "/subpkg/plan_des")
class PlanDesActivity : MySupport2Activity<PlanDesPresenter>(), PlanDesContract.View {

    /**
     * Mode codes read from the "type" extra. Any other value, for example 5, gets an empty title
     * and is handled as edit mode.
     */
    companion object {
        val TYPE_SHOW_PLAN = 0   //查看方案说明
        val TYPE_EDIT = 1       //编辑方案说明
        val TYPE_SHOW_PAY = 2      //查看付款方案说明
    }


    /**
     * Must be assigned before `initData` runs, or Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    lateinit var toolbar: Toolbar

    /**
     * 方案说明   0：查看方案说明   1：编辑方案说明  2：查看付款方案
     */
    @JvmField
    var type: Int = TYPE_SHOW_PLAN

    //说明
    @JvmField
    var plan_des: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Copies the route extras into `type` and `plan_des`, so this must happen before
        // `initData` reads them.
        ARouter.getInstance().inject(this)
        DaggerPlanDesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .planDesModule(PlanDesModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // `TYPE_EDIT` shares the view-mode title. Only `TYPE_SHOW_PAY` gets the payment title.
        val title = when (type){
            TYPE_SHOW_PLAN,TYPE_EDIT ->{
                "方案说明"
            }
            TYPE_SHOW_PAY->{
                "付款方案说明"
            }else->{
                ""
            }
        }

        txt_title?.text = title
        initToolBar(toolbar, title, View.OnClickListener {
            killMyself()
        })

        // If the container view is null, the whole block is skipped, so neither mode is set up.
        ll_show_content?.run {
            // Both view modes take this branch. Every other value, including unknown ones, falls
            // through to editing.
            if (type == TYPE_SHOW_PLAN || type == TYPE_SHOW_PAY) {
                et_content?.visibility = View.GONE
                txt_show_content?.text = plan_des
                visibility = View.VISIBLE
            } else {
                // Save exists only in edit mode. In view mode the toolbar's right text keeps
                // whatever the layout gives it.
                toolbar.findViewById<TextView>(R.id.tv_toolbar_right)?.text = "保存"

                toolbar.findViewById<TextView>(R.id.tv_toolbar_right)?.onSingleClick {
                    // Whitespace-only input counts as blank, so "  " is rejected like empty text.
                    if (et_content?.text?.isNullOrBlank()!!) {
                        showMessage("请输入工程说明")
                    } else {
                        showMessage("保存成功")
                        // Sends the editor's current text wrapped in `CommonTag`. Only subscribers
                        // tagged "tag_plan_des" receive it, and the screen closes right after.
                        EventBus.getDefault().post(CommonTag(et_content?.text), "tag_plan_des")
                        killMyself()
                    }
                }


                // Pre-fills the editor with the passed-in description, so editing starts from the
                // existing text.
                et_content?.setText(plan_des)
                et_content?.filterEmoji()
                et_content?.visibility = View.VISIBLE
                visibility = View.GONE
            }
        }
    }



    /**
     * Returns the layout resource the base activity inflates for this screen.
     */
    override fun initView(savedInstanceState: Bundle?)= R.layout.activity_plan_des
}
