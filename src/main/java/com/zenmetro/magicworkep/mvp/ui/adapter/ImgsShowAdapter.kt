/*
 * Shows a list of image URL strings as thumbnails, sizing each cell with setWH using three columns
 * and a 30 dp value.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setWH
import com.zenmetro.magicworkep.common.utils.GlideUtil

import org.jetbrains.anko.dip

/**
 * 展示图片
 */
class ImgsShowAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_show, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        setWH(helper.getView(R.id.rl_content), 3, mContext.dip(30))
        // A fixed query suffix is appended to every item before it is handed to GlideUtil.
        GlideUtil.setImage(mContext, item + "?x-oss-process=style/SLT", R.drawable.jiazai_01, helper.getView(R.id.fiv))
    }
}
