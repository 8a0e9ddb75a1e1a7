/*
 * Declares a view that only shows icon-typed messages and a model with no members of its own.
 */
package com.zenmetro.magicworkep.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

interface PlanCommitSuccessContract {
    interface View : IView {
        fun showMessage(iconType: Int, message: String)
    }

    interface Model : IModel {
    }
}
