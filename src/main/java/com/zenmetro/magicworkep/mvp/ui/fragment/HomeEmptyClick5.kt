/*
 * A click handler that ignores the clicked view and does nothing.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.view.View

internal data object HomeEmptyClick5 : (View) -> Unit {
    override fun invoke(itView: View) {
    }
}
