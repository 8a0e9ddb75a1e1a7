/*
 * Declares the MVP contract for a web page screen, whose View only shows icon-typed messages and
 * whose Model adds no methods.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * WebJS Contract
 */
interface WebJSContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        fun showMessage(iconType:Int, message: String)
    }
    //使用IModel将数据error或者success回调给presenter
    interface Model : IModel {
    }
}
