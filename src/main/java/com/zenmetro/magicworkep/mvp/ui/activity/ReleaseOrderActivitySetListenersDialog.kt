/*
 * Confirm-dialog callback: the right button closes the activity held by the click listener, and
 * the left does nothing.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import com.zenmetro.magicworkep.common.utils.DialogUtil

class ReleaseOrderActivitySetListenersDialog(val listener: ReleaseOrderActivitySetListeners1) :DialogUtil.ClickDialog {
    override fun left() {

    }
    override fun right() {
        listener.activity.killMyself()
    }


}
