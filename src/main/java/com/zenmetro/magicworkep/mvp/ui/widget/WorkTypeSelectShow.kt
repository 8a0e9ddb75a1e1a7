/*
 * Shows a full-screen popup for picking worker types in two levels: top-level types become tabs in
 * one flow layout, and picking one adds a flow layout of its child types to a vertical container,
 * with the newest group on top. In multi-select mode the sure button gathers every flagged child
 * from the groups recorded in selectedTypes and passes them to sure. In single-select mode that
 * button is hidden, and tapping a child passes only that child and closes the popup. A top-level
 * type with no child list goes to mainTypeSelected instead, and the caller can later supply its
 * children through setSecondWorkType.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ScrollView
import android.widget.TextView

import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import com.zhy.view.flowlayout.FlowLayout

import me.foji.anko.screenWidth

import org.jetbrains.anko.toast

class WorkTypeSelectShow(var context: Context, worktypes: ArrayList<WorkerType>?, var mainTypeSelected: ((WorkerType) -> Unit)?, var sure: ((ArrayList<WorkerType>) -> Unit)?, var isSingleSelect: Boolean = false) : PopupWindow(context) {
    /**
     * Assigned only in single-select mode; holds the top-level tab that is currently marked
     * selected, so the next pick can clear it.
     */
    private var lastWorktype: TextView? = null
    /**
     * Every tab built at either level is appended here.
     */
    private val sworktypes = ArrayList<TextView>()


    /**
     * Maps a top-level type id to its child list. An entry is added when its group is first shown
     * and removed when its tab is deselected in multi-select mode; the sure check treats an empty
     * map as no top-level choice.
     */
    private val selectedTypes = HashMap<String?, ArrayList<WorkerType>?>()

    private var fl_types1: FlowLayout? = null
    private var ll_secound_types: LinearLayout? = null
    private var sv_content: ScrollView? = null

    init {
        val view = View.inflate(context, R.layout.pop_worktype_choice, null)
        fl_types1 = view.findViewById(R.id.fl_types1) as FlowLayout?
        ll_secound_types = view.findViewById(R.id.ll_secound_types) as LinearLayout?
        sv_content = view.findViewById(R.id.sv_content) as ScrollView?
        contentView = view
        width = context.screenWidth
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        // 设置弹出窗体的背景
        setBackgroundDrawable(ColorDrawable(0x00000000))
        animationStyle = R.style.PopupAnimation
        isFocusable = true
        isOutsideTouchable = true
        // Checks in order: at least one group must have been opened, then at least one child
        // across all groups must be flagged; either failure shows a toast and keeps the popup
        // open.
        view.findViewById<View>(R.id.sure)?.onSingleClick {
            if (selectedTypes.keys.size == 0) {
                context.toast("请选择一级工种")
                return@onSingleClick
            }
            val sworktypes = getSelectSecoundTypes()
            if (sworktypes.size == 0) {
                context.toast("请选择二级工种")
                return@onSingleClick
            }
            sure?.invoke(sworktypes)
            dismiss()
        }
        // Single-select mode returns a result directly from a child tap, so it needs no confirm
        // button.
        view.findViewById<View>(R.id.sure)?.visibility = if (isSingleSelect) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.btn_close)?.onSingleClick {
            dismiss()
        }

        // A null list leaves the popup with no tabs.
        worktypes?.forEach {
            fl_types1?.addView(addMainWorkTypeView(it))
        }
    }

    /**
     * Keeps every flagged child of every recorded group; for example A:[a1 selected, a2] and B:[b1
     * selected] give a1 and b1, in HashMap key order rather than the order the groups were opened.
     */
    private fun getSelectSecoundTypes(): ArrayList<WorkerType> {
        val sworktypes = ArrayList<WorkerType>()
        selectedTypes.keys.forEach {
            selectedTypes[it]?.forEach {
                if (it.isSlected) {
                    sworktypes.add(it)
                }
            }
        }
        return sworktypes
    }

    private fun addMainWorkTypeView(type: WorkerType): View {
        val typeView = View.inflate(context, R.layout.txt_worktype_normal, null)
        val tab = typeView.findViewById(R.id.txt_worktype) as TextView
        tab.tag = type
        setSelctStatus(tab, type, 1)
        // Types that arrive already flagged get their child group built immediately.
        if (type.isSlected)
            showSecondTypes(type)
        typeView?.onSingleClick {
            if (isSingleSelect) {
                // Tapping the current tab again does nothing, so it cannot be deselected in this
                // mode.
                if (lastWorktype == tab) return@onSingleClick
                if (lastWorktype != null) {
                    (lastWorktype?.tag as WorkerType).isSlected = false
                    setSelctStatus(lastWorktype, lastWorktype?.tag as WorkerType, 1)
                    lastWorktype = null
                }
                lastWorktype = tab
                // Drops every shown group, so only the new tab's children remain on screen.
                ll_secound_types?.removeAllViews()
                type.isSlected = true
                // With no child list, the caller is told about the type; it may answer through
                // setSecondWorkType.
                if (type.childTypeList == null) {
                    mainTypeSelected?.invoke(type)
                } else {
                    showSecondTypes(type)
                }
                setSelctStatus(tab, type, 1)
            }else {
                // Multi-select mode toggles: a recorded type is unflagged, forgotten and its group
                // view removed, matched by the tag that showSecondTypes set to the type id.
                if (selectedTypes.keys.contains(type.id)) {
                    selectedTypes.remove(type.id)
                    type.isSlected = false
                    for (i in 0 until ll_secound_types?.childCount!!) {
                        val view: FlowLayout? = ll_secound_types?.getChildAt(i) as? FlowLayout
                        if (view?.tag as String? == type.id) {
                            ll_secound_types?.removeViewAt(i)
                        }
                    }
                } else {
                    type.isSlected = true
                    if (isSingleSelect) {
                        if (lastWorktype == null) {
                            lastWorktype = tab
                        } else {
                            (lastWorktype?.tag as WorkerType).isSlected = false
                            setSelctStatus(lastWorktype, lastWorktype?.tag as WorkerType, 1)
                            lastWorktype = null
                        }
                    }
                    // Same hand-off as in single-select mode when there are no children to show.
                    if (type.childTypeList == null) {
                        mainTypeSelected?.invoke(type)
                    } else {
                        showSecondTypes(type)
                    }
                }
                setSelctStatus(tab, type, 1)
            }
        }
        sworktypes.add(tab)
        return typeView
    }

    private fun addSecondWorkTypeView(type: WorkerType): View {
        val typeView = View.inflate(context, R.layout.txt_worktype_normal, null)
        val tab = typeView.findViewById(R.id.txt_worktype) as TextView
        tab.tag = type
        setSelctStatus(tab, type, 2)
        // In single-select mode a child tap ends the popup with just that child; otherwise it
        // flips the child's flag for the sure button to collect.
        typeView?.onSingleClick {
            if (isSingleSelect) {
                sure?.invoke(arrayListOf(type))
                dismiss()
            } else {
                type.isSlected = !type.isSlected
                setSelctStatus(tab, tab.tag as WorkerType, 2)
            }
        }
        sworktypes.add(tab)
        return typeView
    }

    /**
     * Level 1 uses the "2" drawable variants. For example, an enabled, selected level-2 type gets
     * gradient_type_bg with white text, while any disabled type gets worktype_unable with black_99
     * text.
     */
    fun setSelctStatus(txt_worktype: TextView?, it: WorkerType, type: Int) {
        txt_worktype?.text = it.name ?: (it.workTypeName ?: it.parentTypeName)

        val bg = if (it.isEnabe) {
            if (it.isSlected)
                if (type == 1) R.drawable.gradient_type_bg2 else R.drawable.gradient_type_bg
            else
                if (type == 1) R.drawable.worktype_unselect2 else R.drawable.worktype_unselect
        } else {
            R.drawable.worktype_unable
        }
        txt_worktype?.setBackgroundResource(bg)
        val textColor = if (it.isEnabe) {
            if (it.isSlected) context.getColorByRes(R.color.white) else context.getColorByRes(R.color.black_99)
        } else {
            context.getColorByRes(R.color.black_99)
        }
        txt_worktype?.setTextColor(textColor)
    }

    /**
     * In single-select mode the new children start unflagged. If a group for this type already
     * exists, showSecondTypes only scrolls to it, so the existing tabs are kept.
     */
    fun setSecondWorkType(mainType: WorkerType?, tabs: ArrayList<WorkerType>) {
        mainType?.childTypeList = tabs
        if (isSingleSelect) {
            tabs.forEach {
                it.isSlected = false
            }
        }
        showSecondTypes(mainType)
    }

    /**
     * 显示二级工种，用map保存缓存
     */
    private fun showSecondTypes(selectedMainType: WorkerType?) {
        var second_view: FlowLayout? = null
        // Finds an existing group whose tag equals the type id.
        for (i in 0 until ll_secound_types?.childCount!!) {
            val view: FlowLayout? = ll_secound_types?.getChildAt(i) as? FlowLayout
            if (view?.tag != null && view.tag as String == selectedMainType?.id)
                second_view = view
        }
        if (second_view == null) {
            // Recording the type here is what lets the sure button find its children.
            selectedTypes.put(selectedMainType?.id, selectedMainType?.childTypeList)
            second_view = FlowLayout(context)
            // Index 0 puts the newest group above the older ones.
            ll_secound_types?.addView(second_view, 0)
            second_view?.removeAllViews()
            second_view?.tag = selectedMainType?.id
            selectedMainType?.childTypeList?.forEach {
                second_view?.addView(addSecondWorkTypeView(it))
            }
        } else {
            // An existing group is reused as is, keeping its children's flags, and scrolled into
            // view.
            sv_content?.smoothScrollTo(0, second_view.top)
        }
    }

    fun showIn(ll_content: LinearLayout) {
        // The popup is attached to the window of the given view; because of its MATCH_PARENT size
        // it covers that window.
        this?.showAtLocation(ll_content, Gravity.RIGHT, 0, 0)
    }

}
