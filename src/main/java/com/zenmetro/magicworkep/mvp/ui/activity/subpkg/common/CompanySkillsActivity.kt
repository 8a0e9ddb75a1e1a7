/*
 * Shows a company's worker types as tags in two flow layouts, one for selected types and one for
 * unselected, and lets the user move tags between them. setupActivityComponent reads the route
 * extras, builds the Dagger component and asks the presenter for the types of companyId.
 * getListBack then splits the returned list using the skills string and draws both layouts. The
 * lists selected_types and unselected_types always track which layout holds each tag. Saving
 * either returns the selection straight away (forBack) or sends the selected ids to the presenter,
 * and saveSuccess puts names and ids into the result.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common

import android.content.Intent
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
import com.zenmetro.magicworkep.anko.toArrayStringForBean
import com.zenmetro.magicworkep.anko.toSplitStringForBean
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import com.zenmetro.magicworkep.di.component.DaggerCompanySkillsComponent
import com.zenmetro.magicworkep.di.module.CompanySkillsModule
import com.zenmetro.magicworkep.mvp.contract.CompanySkillsContract
import com.zenmetro.magicworkep.mvp.presenter.CompanySkillsPresenter
import com.zhy.view.flowlayout.FlowLayout

@Route(path = "/subpkg/company_skills")
class CompanySkillsActivity : MySupport2Activity<CompanySkillsPresenter>(), CompanySkillsContract.View {

    @JvmField
    var companyId: String? = ""

    /**
     * Comma-separated type names to preselect; a type matches only when its whole name is one
     * item, so "Weld,Paint" selects a type named "Paint" but not one named "Painter".
     */
    @JvmField
    var skills: String? = ""

    /**
     * When true, saving skips the presenter and returns the selection to the caller.
     */
    @JvmField
    var forBack: Boolean = false

    lateinit var toolbar: Toolbar
    var selected_types = arrayListOf<WorkerType>()
    var unselected_types = arrayListOf<WorkerType>()
    var all_types: ArrayList<WorkerType>? = arrayListOf<WorkerType>()

    /**
     * A null list is ignored and the current tags stay as they are; otherwise both lists and both
     * layouts are rebuilt from scratch.
     */
    override fun getListBack(data: ArrayList<WorkerType>?) {
        data ?: return
        all_types = data
        selected_types.clear()
        unselected_types.clear()

        // If skills is null, every type goes into the unselected list.
        val s = skills?.split(",")
        all_types?.forEach {
            if (s != null) {
                if (s.contains(it.name)) {
                    selected_types.add(it)
                } else {
                    unselected_types.add(it)
                }
            } else {
                unselected_types.add(it)
            }
        }

        (findViewById<FlowLayout>(R.id.fl_selects))?.removeAllViews()
        for (it in selected_types) {
            addWorkTypeView(0, it)
        }
        (findViewById<FlowLayout>(R.id.fl_unselect))?.removeAllViews()
        for (it in unselected_types) {
            addWorkTypeView(1, it)
        }
        // The hint is visible only while no tag is selected; a missing fl_selects view throws
        // instead.
        findViewById<TextView>(R.id.txt_mention)?.visibility =
            when (findViewById<FlowLayout>(R.id.fl_selects)?.childCount) {
                null -> {
                    throw NullPointerException()
                }
                else -> {
                    if (findViewById<FlowLayout>(R.id.fl_selects)!!.childCount > 0) View.GONE else View.VISIBLE
                }
            }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection must come before getSkills, or companyId would still be its default "".
        ARouter.getInstance().inject(this);
        DaggerCompanySkillsComponent
            .builder()
            .appComponent(appComponent)
            .companySkillsModule(CompanySkillsModule(this))
            .build()
            .inject(this)

        mPresenter?.getSkills(companyId)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_company_skills

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(this.toolbar, "企业技能", View.OnClickListener { killMyself() })
        // The value 0 is View.VISIBLE, so the hint shows while fl_selects has no tags yet.
        findViewById<TextView>(R.id.txt_mention)?.visibility =
                    if (findViewById<FlowLayout>(R.id.fl_selects)?.childCount!!
                        <= 0
                    ) 0 else View.GONE

        findViewById<TextView>(R.id.txt_save)?.onSingleClick {
            if (selected_types.size == 0) {
                showMessage("请选择技能")
                return@onSingleClick
            }
            if (forBack) {
                saveSuccess()
            } else {
                // Ids are joined with commas, for example ids 3 and 7 become "3,7".
                mPresenter?.saveSkills(selected_types.toSplitStringForBean(",") { it.id.toString() })
            }
        }
    }

    /**
     * Returns the names joined by "," and the ids as a string list under result code 0xd5; a null
     * name or id throws NullPointerException.
     */
    override fun saveSuccess() {
        val intent = Intent()
        intent.putExtra("companyskills", selected_types.toSplitStringForBean(",") { it.name ?: throw NullPointerException() })
        intent.putStringArrayListExtra("companyskillIds", selected_types.toArrayStringForBean { it.id ?: throw NullPointerException() })
        setResult(0xd5, intent)
        killMyself()
    }

    override fun requestError() {

    }
    /**
     * If i is 0, the tag is styled and placed as selected; any other value makes it unselected.
     * The WorkerType is stored in the view's tag so the click handler can look it up.
     */
    private fun addWorkTypeView(i: Int, it: WorkerType) {
        val sign = View.inflate(this@CompanySkillsActivity, R.layout.txt_worktype_normal, null)
        sign.tag = it
        val txt = sign?.findViewById<TextView>(R.id.txt_worktype)
        txt?.text = it.name
        txt?.setBackgroundResource(
            if (i == 0) R.drawable.worktype_bg_select
            else R.drawable.shape_greyf2_r5_stroke_bg
        )
        txt?.setTextColor(if (i == 0) getColorByRes(R.color.white) else getColorByRes(R.color.black_66))
        // The new style is picked from membership before the move. For example, a selected tag
        // gets the grey stroke and black_66 text, then moves to fl_unselect. Here v is the tag
        // view itself, and it is added at the end of the other layout.
        sign.onSingleClick { v ->
            txt?.setBackgroundResource(
                if (selected_types.contains(sign.tag as WorkerType)) R.drawable.shape_greyf2_r5_stroke_bg
                else R.drawable.worktype_bg_select
            )
            txt?.setTextColor(if (selected_types.contains(sign.tag as WorkerType)) getColorByRes(R.color.black_66) else getColorByRes(R.color.white))
            if (selected_types.contains(sign.tag as WorkerType)) {
                selected_types.remove(it)
                unselected_types.add(it)
                (findViewById<FlowLayout>(R.id.fl_selects))?.removeView(v)
                (findViewById<FlowLayout>(R.id.fl_unselect))?.addView(sign)
            } else {
                unselected_types.remove(it)
                selected_types.add(it)
                (findViewById<FlowLayout>(R.id.fl_unselect))?.removeView(v)
                (findViewById<FlowLayout>(R.id.fl_selects))?.addView(sign)
            }
            findViewById<TextView>(R.id.txt_mention)?.visibility =
                when (findViewById<FlowLayout>(R.id.fl_selects)?.childCount) {
                    null -> {
                        throw NullPointerException()
                    }
                    else -> {
                        if (findViewById<FlowLayout>(R.id.fl_selects)!!.childCount > 0) View.GONE else View.VISIBLE
                    }
                }
        }
        // Adds the tag to its first layout; later moves happen only in the click handler.
        if (i == 0) {
            (findViewById<FlowLayout>(R.id.fl_selects))?.addView(sign)
        } else {
            (findViewById<FlowLayout>(R.id.fl_unselect))?.addView(sign)
        }
    }
}
