/*
 * Wraps a shared search bar layout, applies filterSpAndEmoji to its input once at construction,
 * and exposes hooks for search, cancel and text changes.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.LinearLayout

import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.addEditorActionListener
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import kotlinx.android.synthetic.main.view_search_common.view.*

class CSearchView : LinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_search_common, this)
        set_content?.filterSpAndEmoji()
    }

    constructor(context: Context) : this(context, null)

    fun addEditorActionListener(search:((String)->Unit)?){
        set_content?.addEditorActionListener(search)
    }

    // A null function makes cancel taps do nothing.
    fun cancel(function:(()->Unit)?){
        tv_cancel?.onSingleClick {
            function?.invoke()
        }
    }

    // Each call adds another watcher to the same input; earlier ones stay attached.
    fun addTxtWatcher(txtWatcher: TextWatcher?){
        set_content?.addTextChangedListener(txtWatcher)
    }

    // Returns the inner input so callers can read or change its text directly.
    fun getEt() = set_content
}
