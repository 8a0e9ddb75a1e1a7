/*
 * Binds EvaluateList entries to item_evaluate_list2 rows, showing the name, work type, a 0–100
 * rating, an avatar and comma-separated tags. Tapping the avatar opens "/worker/info" through
 * ARouter with the item's userId and canDismissal set to false. Taps on tv_to_evaluate go to the
 * adapter's child-click listener.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.common.data.entity.EvaluateList
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zhy.view.flowlayout.FlowLayout

class EvaluateListAdapter(datas: MutableList<EvaluateList>) :
    BaseQuickAdapter<EvaluateList, BaseViewHolder>(R.layout.item_evaluate_list2, datas) {
    override fun convert(helper: BaseViewHolder, item: EvaluateList) {
        // type "1" hides the evaluate button and type "2" hides the tag layout; any other type
        // shows both.
        helper.setText(R.id.tv_evaluate_name, item.name).setText(
            R.id.tv_evaluate_worktype,
            item.workName
        ).addOnClickListener(R.id.tv_to_evaluate).setGone(R.id.tv_to_evaluate,item.type == "1").setGone(R.id.flowlayout_evaluate,item.type == "2").setViewOnsingleClic(R.id.iv_evaluate_pic){
            ARouter.getInstance().build("/worker/info").withBoolean("canDismissal",false).withString("userId",item.usersId).navigation()
        }

        val ratingBar = helper.getView<AppCompatRatingBar>(R.id.ratingBar)
        // The score is read on a 100-point scale, so a score of "80" fills 80 of 100 progress
        // units.
        ratingBar.max = 100
        // A null or empty score falls back to "0", so the bar shows empty instead of failing to
        // parse.
        val score = if (item.score.isNullOrEmpty()) {
            "0"
        } else {
            item.score!!
        }
        ratingBar.progress = score.toInt()

        GlideUtil.setImage(mContext, item.path, R.drawable.gongren_bai, helper.getView(R.id.iv_evaluate_pic))
        val tagFlowLayout: FlowLayout = helper.getView(R.id.flowlayout_evaluate)
        // Rows are recycled, so the old tags are cleared before adding new ones; without this,
        // tags would build up across items.
        tagFlowLayout.removeAllViews()
        if (!item.tags.isNullOrEmpty()) {
            // Each comma-separated part becomes one chip, so "a,b" gives two tag views.
            item.tags?.split(",")?.forEach { tag ->
                tagFlowLayout.addView(addTagView(tag, mContext))
            }
        }

    }

    /**
     * Inflates one tag chip using the unselected background and black_99 text; the styling is
     * skipped if txt_worktype is not found.
     */
    private fun addTagView(tag: String, activity: Context): View {
        val itemView = View.inflate(activity, R.layout.txt_worktype_normal, null)
        val txt_worktype = itemView.findViewById<TextView>(R.id.txt_worktype)
        txt_worktype?.text = tag
        txt_worktype?.setBackgroundResource(R.drawable.worktype_unselect)
        txt_worktype?.setTextColor(activity.getColorByRes(R.color.black_99))
        return itemView
    }
}
