/*
 * Binds the operation column beside the plan rows and edits the plan list when a row's button is
 * tapped. With activity.ops true, each row shows an add icon that inserts a blank PlanProgressItem
 * at that position, up to 10 items. Otherwise each row shows a delete icon that removes that item,
 * except the last row, which has no icon and ignores taps. After a change the list goes to
 * linkData, then both adapters are redrawn.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project

import android.view.View

import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter

class PlanCommitActivityInitOps1(private val activity: PlanCommitActivity) : CommonAdapter.ConvertBack<PlanProgressItem> {
    override fun convert(helper: BaseViewHolder, item: PlanProgressItem) {
        // In delete mode the last row shows no delete button
        val layout = if (activity.ops) {
            R.drawable.plan_add
        } else {
            // With three rows in opsAdapter, positions 0 and 1 get plan_delete and position 2 gets
            // resource 0, which clears the background.
            if (helper.adapterPosition == activity.opsAdapter?.data?.size!! - 1) 0 else R.drawable.plan_delete
        }
        helper.setBackgroundRes(R.id.view_do, layout)

        val view = helper.getView<View>(R.id.ll_ops)
        view.onSingleClick {
            if (activity.ops) {
                if (activity.mWorkAdapter.data.size >= 10) {
                    activity.showMessage("最多只能添加10条")
                    return@onSingleClick
                }
                // Inserting at the tapped position puts the blank item before that row, so tapping
                // row 0 of two gives three rows with the new one first.
                activity.mWorkAdapter.data.add(helper.adapterPosition, PlanProgressItem(true, null, null, null))
            } else {
                if (helper.adapterPosition == activity.opsAdapter?.data?.size!! - 1) {
                    return@onSingleClick
                } else {
                    activity.mWorkAdapter.data.removeAt(helper.adapterPosition)
                }
            }
            activity.linkData(activity.mWorkAdapter.data)
            activity.mWorkAdapter?.notifyDataSetChanged()
            activity.opsAdapter?.notifyDataSetChanged()
        }
    }
}
