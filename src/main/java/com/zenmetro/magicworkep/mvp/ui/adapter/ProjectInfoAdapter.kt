/*
 * Lists projects with a single-choice check mark. The row whose adapter position equals
 * checkPosition gets the selected background and every other row the unselected one, and -1
 * selects none. setCheckPosition() redraws the whole list so that both the old and the new row
 * update.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.common.data.entity.ProjectInfo

class ProjectInfoAdapter(data: List<ProjectInfo>?) : BaseQuickAdapter<ProjectInfo, BaseViewHolder>(R.layout.item_project_info, data) {
    internal var checkPosition = -1

    fun getCheckPosition(): Int {
        return checkPosition
    }

    fun setCheckPosition(checkPosition: Int) {
        this.checkPosition = checkPosition
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: ProjectInfo) {
        if (helper!!.adapterPosition == checkPosition) {
            helper.setBackgroundRes(R.id.iv_check, R.drawable.xuanzhong)
        } else {
            helper.setBackgroundRes(R.id.iv_check, R.drawable.weixuanzhong)
        }
        helper?.let {
            // The contact name is added in parentheses only when it is non-null and non-empty.
            // rl_normal is shown only when isEdit is 1, and taps on three child views go to the
            // adapter's child click listener.
            it.setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_mobile, item.mobile + (if (item.pContactName?.isEmpty() == false) "(${item.pContactName})" else ""))
                    .setText(R.id.tv_address, item.pcd + item.address)
                    .addOnClickListener(R.id.rl_project_item)
                    .addOnClickListener(R.id.tv_project_type)
                    .setGone(R.id.rl_normal, item.isEdit == 1)
                    .addOnClickListener(R.id.tv_delete_project)
        }

    }


}
