/*
 * Shows a project description read-only or lets the user edit it, chosen by `type` (0 view,
 * anything else edit). Route extras are injected into `type` and `project_des` before Dagger
 * setup, and `initData` then reads them to toggle between the text block and the editor. Saving
 * posts the typed text on EventBus under "tag_project_des" and closes the screen.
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
import com.zenmetro.magicworkep.di.component.DaggerProjectDesComponent
import com.zenmetro.magicworkep.di.module.ProjectDesModule
import com.zenmetro.magicworkep.mvp.contract.ProjectDesContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectDesPresenter

import kotlinx.android.synthetic.main.activity_project_des.*

import org.simple.eventbus.EventBus

/**
 * 工程说明界面
 */
@Route(path = "/subpkg/project_des")
class ProjectDesActivity : MySupport2Activity<ProjectDesPresenter>(), ProjectDesContract.View {

    /**
     * Any "type" value other than `TYPE_SHOW`, for example 3, opens the editor.
     */
    companion object {
        val TYPE_SHOW = 0   //查看
        val TYPE_EDIT = 1       //编辑
    }


    /**
     * Must be assigned before `initData`, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    /**
     * 工程  0：查看  1：编辑
     */
    @JvmField
    var type: Int = TYPE_SHOW

    //说明
    @JvmField
    var project_des: String? = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills `type` and `project_des` from the intent, which must happen before `initData`
        // reads them.
        ARouter.getInstance().inject(this)
        DaggerProjectDesComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .projectDesModule(ProjectDesModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "工程说明", View.OnClickListener {
            killMyself()
        })

        ll_show_content?.run {
            // Only 0 shows the read-only text. All other values go to edit mode.
            if (type == TYPE_SHOW) {
                et_content?.visibility = View.GONE
                txt_show_content?.text = project_des
                visibility = View.VISIBLE
            } else {
                // Turns the toolbar's right-hand text into the save action, in edit mode only.
                toolbar.findViewById<TextView>(R.id.tv_toolbar_right)?.text = "保存"
                toolbar.findViewById<TextView>(R.id.tv_toolbar_right)?.onSingleClick {
                    // Blank or whitespace-only text is rejected with a prompt, and the screen
                    // stays open.
                    if (et_content?.text?.isNullOrBlank()!!) {
                        showMessage("请输入工程说明")
                    } else {
                        showMessage("保存成功")
                        // Subscribers registered for "tag_project_des" receive the editor text in
                        // a `CommonTag`, then the screen finishes.
                        EventBus.getDefault().post(CommonTag(et_content?.text), "tag_project_des")
                        killMyself()
                    }
                }
                // Starts the editor from the description passed in by the caller.
                et_content?.setText(project_des)
                et_content?.filterEmoji()
                et_content?.visibility = View.VISIBLE
                visibility = View.GONE
            }

        }
    }



    /**
     * Returns the layout resource the base activity inflates.
     */
    override fun initView(savedInstanceState: Bundle?): Int= R.layout.activity_project_des
}
