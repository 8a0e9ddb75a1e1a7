/*
 * A picker item listener that discards the picked index and the string item.
 */
package com.zenmetro.magicworkep.anko

import cn.qqtheme.framework.picker.SinglePicker

internal object MenusSelect1 : SinglePicker.OnItemPickListener<String> {
    override fun onItemPicked(index: Int, item: String?) {}
}
