/*
 * Declares a view that can only show an icon-typed message and a model with no operations.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface PayCompeletedContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
    }

    interface Model : IModel {
    }
}
