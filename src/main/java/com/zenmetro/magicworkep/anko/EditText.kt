/*
 * Extension helpers that add input filters to an EditText and attach watchers that rewrite its
 * text or report it to a callback. The filter helpers append to the existing filter array, so
 * filters already set stay in force. Each watcher-based helper reacts in afterTextChanged. When a
 * watcher calls setText, the same watcher runs again inside that call, so each rewriting branch
 * returns at once and lets the nested pass handle the new text. The editor-action helper passes
 * the text on Search or Done and hides the soft keyboard.
 */
package com.zenmetro.magicworkep.anko

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.zenmetro.magicworkep.common.utils.EditTextUtils

/**
 * 禁止输入表情包
 */
fun EditText.filterEmoji() {
    // plus builds a new array with the filter at the end, and assigning it is what installs it;
    // calling this twice adds the filter twice.
    filters = filters.plus(EditTextUtils.getInputFilterProhibitEmoji())
}

/**
 * 禁止空格
 */
fun EditText.filterSp() {
    filters = filters.plus(EditTextUtils.getInputFilterProhibitSP())
}

/**
 * 禁止空格和表情包
 */
fun EditText.filterSpAndEmoji() {
    // Each assignment reads the array left by the one before, so both filters end up installed.
    filters = filters.plus(EditTextUtils.getInputFilterProhibitSP())
    filters = filters.plus(EditTextUtils.getInputFilterProhibitEmoji())
}

/**
 * 设置输入长度
 * @param length Int
 */
fun EditText.setEditLength(length: Int) {
    // Text already longer than length is not cut; the filter limits only later input.
    filters = filters.plus(InputFilter.LengthFilter(length))
}

/**
 * Keeps the text a decimal with at most one point, no redundant leading zero and at most two
 * digits after the point, and passes accepted text to back.
 */
fun EditText.FormatMoney(back: ((String) -> Unit)?) {
    val et = this
    var input = ""
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            var s = et.text!!.toString().trim()
            // A second point puts back the last accepted text, since input is only updated after
            // these checks pass; "00" becomes "0".
            if (!TextUtils.isEmpty(s) && s.indexOf(".") != s.lastIndexOf(".")) {
                et.setText(input)
                et.setSelection(et.text!!.length)
                return
            } else if (!TextUtils.isEmpty(s) && s == "00") {
                et.setText("0")
                et.setSelection(et.text!!.length)
                return
            } else if (!TextUtils.isEmpty(s) && s.length >= 2 && s.indexOf("0") == 0 && s.indexOf(".") != 1) {
                // Drops one leading zero unless a point follows it: "05" becomes "5", while "0.5"
                // is left alone.
                s = s.substring(1, s.length)
                et.setText(s)
                et.setSelection(et.text!!.length)
                return
            }
            // Remembered so a later extra point can be rolled back to this value.
            input = s
            val integer = et.text?.indexOf(".") ?: throw  NullPointerException()
            // Cuts to two decimals when more than two digits follow the point: in "12.345" the
            // point is at 2 and the length is 6, so it becomes "12.34".
            if (integer > 0 && integer < (et.text?.length ?: throw NullPointerException())-3) {
                et.setText(et.text?.subSequence(0, et.text?.toString()?.trim()?.indexOf(".")!! + 3)?.toString())
                et.setSelection(et.text!!.length)
                return
            }
            // A leading point gets a zero in front, so ".5" becomes "0.5".
            if(integer==0){
                val et_finance = et
                et_finance.setText("0${et_finance.text!!}")
                et.setSelection(et.text!!.length)
                return
            }
            // Reached only when the checks above changed nothing, so back gets the trimmed,
            // already valid text.
            back?.invoke(s)
        }
    })


}


/**
 * Applies the same rules as FormatMoney, step for step, and calls back only with text that needs
 * no rewrite.
 */
fun EditText.FormatDouble(back: ((String) -> Unit)?) {
    val et = this
    var input = ""
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            var s = et.text!!.toString().trim()
            if (!TextUtils.isEmpty(s) && s.indexOf(".") != s.lastIndexOf(".")) {
                et.setText(input)
                et.setSelection(et.text!!.length)
                return
            } else if (!TextUtils.isEmpty(s) && s == "00") {
                et.setText("0")
                et.setSelection(et.text!!.length)
                return
            } else if (!TextUtils.isEmpty(s) && s.length >= 2 && s.indexOf("0") == 0 && s.indexOf(".") != 1) {
                s = s.substring(1, s.length)
                et.setText(s)
                et.setSelection(et.text!!.length)
                return
            }
            input = s
            val integer = et.text?.indexOf(".") ?: throw  NullPointerException()
            if (integer > 0 && integer < (et.text?.length ?: throw NullPointerException())-3) {
                et.setText(et.text?.subSequence(0, et.text?.toString()?.trim()?.indexOf(".")!! + 3)?.toString())
                et.setSelection(et.text!!.length)
                return
            }
           if(integer==0){
               val et_finance = et
              et_finance.setText("0${et_finance.text!!}")
              et.setSelection(et.text!!.length)
              return
           }

            back?.invoke(s)
        }
    })


}
/**
 * 格式化数字输入(去掉开头的0)
 * @receiver EditText
 */
fun EditText.formatNum(back: ((String?) -> Unit)? = null) {

    // Number-only input, so the text holds digits only.
    inputType = InputType.TYPE_CLASS_NUMBER
    val et = this@formatNum
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            var tmp = et.text!!.toString().trim()
            val now: String = tmp
            if (!TextUtils.isEmpty(now)) {
                // "007" is rewritten as "7".
                if (now.startsWith("0") && now!= "0") {
                    try {
                        //将首位的0去掉
                        et.setText(now.toInt().toString())
                        et.setSelection(et.text!!.length)
                    } catch (e: Exception) {
                        // Text that Int cannot hold, such as too many digits, fails toInt and is
                        // replaced with "1".
                        et.setText("1")
                    }
                }
            }
            // The nested pass runs inside setText and reports "7" first, then this pass reports
            // the unstripped "007".
            back?.invoke(now)
        }

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }
    })
}

/**
 * 内容长度实时监听
 * @receiver EditText
 * @param back Function1<[@kotlin.ParameterName] Int, Unit>?
 */
fun EditText.inputLengthListener(back: ((Int) -> Unit)? = null) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Reports the current length after every change, or 0 when the text is null.
            back?.invoke(text?.length ?: 0)
        }
    })

}

/**
 * 内容实时监听
 * @receiver EditText
 * @param back Function1<[@kotlin.ParameterName] String?, Unit>?
 */
fun EditText.inputContentListener(back: ((String?) -> Unit)? = null) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            back?.invoke(text?.toString())
        }
    })

}

/**
 * 编辑框搜索监听并收键盘
 * @receiver EditText
 * @param search Function1<String, Unit>?
 */
fun EditText.addEditorActionListener(search: ((String) -> Unit)?) {
    // Search and Done both pass the current text to search and then close the keyboard for this
    // view's window.
    setOnEditorActionListener { v, actionId, event ->
        when (actionId) {
            //点击搜索或完成按钮
            EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_DONE -> {
                search?.invoke(this.text.toString())
                //隐藏软键盘
                val imm: InputMethodManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
        // Returning true consumes every editor action, including those not listed above.
        true
    }
}

/**
 * The extension compiles to a static method with the same JVM signature, so this wrapper needs a
 * different JVM name.
 */
@JvmName("filterSpAndEmojiOf")
fun filterSpAndEmoji(editText: EditText) = editText.filterSpAndEmoji()
