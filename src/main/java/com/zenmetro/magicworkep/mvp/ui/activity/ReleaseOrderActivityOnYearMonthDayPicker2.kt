/*
 * Retitles a DatePicker as the shared prefix plus year-month-day whenever any wheel scrolls.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import cn.qqtheme.framework.picker.DatePicker

import kotlin.jvm.internal.Ref

/**
 * mention is a shared holder, so later prefix changes appear on the next scroll.
 */
class ReleaseOrderActivityOnYearMonthDayPicker2(val picker:DatePicker,
                                          val mention:Ref.ObjectRef<String>) :DatePicker.OnWheelListener{
    override fun onYearWheeled(index: Int, year: String) {
        // Each callback takes the moved wheel's value from its argument and reads the other two
        // parts from the picker.
        picker.setTitleText(mention.element + year + "-" + picker.selectedMonth + "-" + picker
            .selectedDay)
    }

    override fun onMonthWheeled(index: Int, month: String) {
        picker.setTitleText(mention.element + picker.selectedYear + "-" + month + "-" + picker
            .selectedDay)

    }


    override fun onDayWheeled(index: Int, day: String) {
        picker.setTitleText(mention.element + picker.selectedYear + "-" + picker.selectedMonth + "-" +
            day)
    }
}
