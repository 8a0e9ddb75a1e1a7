/*
 * Builds a toolbar in code with a centered title TextView and a fixed-width back button TextView,
 * both added to an AbsToolbar. The constructor clears the content insets, creates the two views
 * and adds them. The overrides pass title and navigation changes straight to those views. Back
 * button clicks go through onSingleClick to the nullable onNavigationClick callback.
 * setNavigationListener attaches a plain click listener to the same button.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import kotlin.properties.Delegates
import org.jetbrains.anko.dip

class DefaultToolbar : AbsToolbar {

    /**
     * Reading either property before the constructor assigns it throws IllegalStateException.
     */
    private var mTitleView by Delegates.notNull<TextView>()
    var mNaviButton by Delegates.notNull<TextView>()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // With zero insets the back button sits flush at the start edge instead of after the
        // default inset.
        setContentInsetsAbsolute(0, 0)

        mTitleView = TextView(context).apply {
            // The gravity CENTER value in Toolbar.LayoutParams centers the title horizontally in
            // the toolbar.
            layoutParams = Toolbar.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply { gravity = Gravity.CENTER }
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            setTextColor(ContextCompat.getColor(context, R.color.black_33))
            setText(R.string.app_name)
        }
        addView(mTitleView)

        mNaviButton = TextView(context).apply {
            isClickable = true
            // dip converts density-independent units to pixels, so 60 becomes 120px at density 2.
            val navigationLayoutWidth = dip(60)
            layoutParams = Toolbar.LayoutParams(navigationLayoutWidth, MATCH_PARENT)
            setPadding(dip(15), 0, 0, 0)
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.fanhui_, 0, 0, 0)
            gravity = Gravity.CENTER
        }
        addView(mNaviButton)
        // The callback is nullable, so a click does nothing until a handler is set.
        mNaviButton.onSingleClick { onNavigationClick?.invoke(this@DefaultToolbar) }
    }

    fun setNavigationListener(click: View.OnClickListener) {
        mNaviButton.setOnClickListener(click)
    }

    override fun setNavigationDrawable(drawableId: Int) {
        mNaviButton.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
    }

    override fun setNavigationTx(tx: Int) {
        mNaviButton.setText(tx)
    }

    override fun setNavigationTx(tx: String) {
        mNaviButton.text = tx
    }

    override fun displayNavigationIcon(display: Boolean) {
        // GONE removes the button from layout entirely, so it takes no space while hidden.
        mNaviButton.visibility = if (display) View.VISIBLE else View.GONE
    }

    override fun setTitle(resId: Int) {
        mTitleView.text = resources.getString(resId)
    }

    override fun setTitle(title: CharSequence?) {
        mTitleView.text = title
    }

    override fun setTitleColor(color: Int) {
        mTitleView.setTextColor(color)
    }

    override fun setTitleBg(res: Int) {
        mTitleView.setBackgroundResource(res)
    }
}
