/*
 * Lets the user move worker-type tags between a selected flow layout and an unselected one, then
 * posts both lists on an EventBus and closes. The three list fields are filled from intent extras
 * through the ARouter injector during setupActivityComponent. initData builds one tag per list
 * entry through addWorkTypeView. Each tag's click handler moves both the WorkerType between the
 * lists and its view between the layouts, so lists and layouts stay in step.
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
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.di.component.DaggerSelectWorkTypeComponent
import com.zenmetro.magicworkep.di.module.SelectWorkTypeModule
import com.zenmetro.magicworkep.mvp.contract.SelectWorkTypeContract
import com.zenmetro.magicworkep.mvp.presenter.SelectWorkTypePresenter
import com.zhy.view.flowlayout.FlowLayout

import kotlinx.android.synthetic.main.activity_select_type.*

import org.simple.eventbus.EventBus

@Route(path = "/subpkg/select_type")
class SelectWorkTypeActivity : MySupport2Activity<SelectWorkTypePresenter>(), SelectWorkTypeContract.View {

    lateinit var toolbar: Toolbar
    /**
     * Built into white tags by initData, changed in place by each tag click, and posted unchanged
     * on save.
     */
    @JvmField var selected_types: ArrayList<WorkerType> = arrayListOf()
    @JvmField var unselected_types: ArrayList<WorkerType> = arrayListOf()
    /**
     * Read only when both other lists are empty, to seed the unselected list.
     */
    @JvmField var all_types: ArrayList<WorkerType> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_type
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Assigns the three list fields from intent extras before the Dagger component is built.
        ARouter.getInstance().inject(this)
        DaggerSelectWorkTypeComponent.builder()
                .appComponent(appComponent)
                .selectWorkTypeModule(SelectWorkTypeModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "选择工种", View.OnClickListener {
            killMyself()
        })

        // For a fresh start, such as both lists empty and all_types holding 3 types, all 3 are
        // copied into unselected_types and shown as grey tags.
        if(selected_types.size == 0 && unselected_types.size == 0) {
            all_types?.forEach {
                unselected_types?.add(it)
            }
        }

        //初始化已选择的工种，未选择的工种
        fl_selects?.removeAllViews()
        selected_types?.forEach { it ->
            addWorkTypeView(0, it)
        }
        fl_unselect?.removeAllViews()
        unselected_types?.forEach { it ->
            addWorkTypeView(1, it)
        }

        txt_mention?.run {
            // The hint shows only while no tag sits in the selected layout; each tag click repeats
            // this check.
            visibility = if(fl_selects?.childCount!! > 0) View.GONE else View.VISIBLE
        }

        //保存被选中的工种 返回
        txt_save?.onSingleClick {
            showMessage("保存成功")
            // Sends the current lists under the "tag_work_select" tag, so only subscribers for
            // that tag receive them.
            EventBus.getDefault().post(CommonTag(selected_types, unselected_types), "tag_work_select")
            killMyself()
        }
    }

    private fun addWorkTypeView(kind: Int, type: WorkerType) {
        // kind 0 styles the tag as selected, and any other value styles it as unselected; the
        // WorkerType is kept as the view's tag for the click handler.
        val sign = View.inflate(this, R.layout.txt_worktype_normal, null)
        sign.tag = type
        val txt = sign.findViewById<TextView>(R.id.txt_worktype)
        txt?.text = type.name
        txt?.setBackgroundResource(if(kind == 0) R.drawable.worktype_bg_select else R.drawable.shape_greyf2_r5_stroke_bg)
        txt?.setTextColor(if(kind == 0) getColorByRes(R.color.white) else getColorByRes(R.color.black_66))
        sign?.onSingleClick {
            // The style is chosen before the lists change, so a tag not yet in selected_types gets
            // the selected look because it is about to move there.
            txt?.setBackgroundResource(if (!selected_types.contains(sign.tag as WorkerType)) R.drawable.worktype_bg_select else R.drawable.shape_greyf2_r5_stroke_bg)
            txt?.setTextColor(if (!selected_types.contains(sign.tag as WorkerType)) getColorByRes(R.color.white) else getColorByRes(R.color.black_66))
            // For example, tapping a selected tag removes its type from selected_types, appends it
            // to unselected_types, and moves the same view to the end of fl_unselect.
            if (selected_types.contains(sign.tag as WorkerType)) {
                selected_types?.remove(type)
                unselected_types?.add(type)
                fl_selects?.removeView(it)  //已选择时：把标签放进未选择中，从已选择中去掉
                fl_unselect?.addView(it)

            } else {
                unselected_types?.remove(type)
                selected_types?.add(type)
                fl_unselect?.removeView(it)
                fl_selects?.addView(it)
            }

            txt_mention?.run {
                visibility = if(fl_selects?.childCount!! > 0) View.GONE else View.VISIBLE
            }
        }

        // The first placement follows kind; later moves happen only in the click handler.
        if (kind == 0) {
            fl_selects?.addView(sign)
        } else {
            fl_unselect?.addView(sign)
        }
    }

}
