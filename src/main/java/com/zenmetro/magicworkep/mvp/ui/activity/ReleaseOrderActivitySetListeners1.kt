/*
 * Handles a click on the release-order screen by either closing it at once or first asking the
 * user to confirm abandoning the release.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.view.View

import com.zenmetro.magicworkep.common.utils.DialogUtil

class ReleaseOrderActivitySetListeners1(val activity: ReleaseOrderActivity):View.OnClickListener {
    override fun onClick(view: View) {
        // Every view id falls to the else branch, so any click gets the same handling.
        when(view.id) {
          else -> if (!activity.mPresenter.checkContent222()) {
                DialogUtil.showCommonDialog(
                    activity,
                    "提示",
                    "是否放弃本次发布？",
                    "取消",
                    "确定",
                    ReleaseOrderActivitySetListenersDialog(this),
                    false,
                    true
                )
            } else {
                activity.killMyself()
            }
        }
    }
}
