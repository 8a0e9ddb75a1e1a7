package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * Base of the app's toolbars: a navigation button and a title that subclasses draw themselves.
 * onNavigationClick is called with the toolbar when its navigation is tapped, also for Toolbar's
 * own navigation icon.
 */
abstract class AbsToolbar : Toolbar {

    var onNavigationClick: ((AbsToolbar) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setNavigationOnClickListener { onNavigationClick?.invoke(this) }
    }

    abstract fun setNavigationDrawable(drawableId: Int)

    abstract fun setNavigationTx(tx: Int)

    abstract fun setNavigationTx(tx: String)

    abstract fun displayNavigationIcon(display: Boolean)

    abstract fun setTitleColor(color: Int)

    abstract fun setTitleBg(res: Int)
}
