/*
 * Shows a full-width popup with an image verification code fetched from the server, and collects
 * what the user types. showCode builds and stores the image address, and the refresh icon reloads
 * that same address. The confirm button checks the input, then passes it to the sure callback and
 * closes the popup. showCode must run before any refresh tap, because until then the stored
 * address is empty.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast

import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURLnocache
import com.zenmetro.magicworkep.app.GlobalConfiguration
import com.zenmetro.magicworkep.common.helper.RequestHelper
import com.zenmetro.magicworkep.common.utils.KeyBroadUtil

import me.foji.anko.screenWidth

class ImgCodeInputShow(context: Context, var sure: ((code: String) -> Unit)?) : PopupWindow(context) {
    var context = context
    var rootView: View? = null

    init {
        rootView = View.inflate(this.context, R.layout.pop_show_img_code, null)
        setContentView(rootView)
        width = this.context.screenWidth()
        height = LinearLayout.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The popup is focusable so that the code field inside it can take keyboard input.
        isFocusable = true
        isOutsideTouchable = true
        val et_code = rootView?.findViewById<EditText>(R.id.et_img_code)
        rootView?.findViewById<ImageView>(R.id.iv_refresh)?.onSingleClick {
            // A fresh time parameter makes each load a distinct address, so the image is fetched
            // again instead of reused.
            rootView?.findViewById<ImageView>(R.id.iv_code_show)?.setImageURLnocache("$url&time=${System.currentTimeMillis()}")
        }
        rootView?.findViewById<SmartButton>(R.id.btn_agree)?.onSingleClick {
            if(et_code?.text?.isEmpty()!!){
                Toast.makeText(this.context , "请输入验证码" , Toast.LENGTH_SHORT).show()
                return@onSingleClick
            }
            // Inputs shorter than four characters are rejected, so "12" gets this toast. There is
            // no upper limit.
            if(et_code.text?.length!! < 4){
                Toast.makeText(this.context , "请输入完整验证码" , Toast.LENGTH_SHORT).show()
                return@onSingleClick
            }
            sure?.invoke(et_code.text.toString())
            dismiss()
        }

    }

    fun showCode(mobile: String, codeType: String) {
        // The result of getCodeUrl is extended with & directly, and type is fixed at 1.
        val params = StringBuffer(getCodeUrl())
                .append("&mobile=" + mobile)
                .append("&type=1")
                .append("&codeType=" + codeType)
        url = params.toString()
        rootView?.findViewById<ImageView>(R.id.iv_code_show)?.setImageURLnocache("$url&time=${System.currentTimeMillis()}")
    }

    private var url = ""

    fun getCodeUrl(): String {
        return "${GlobalConfiguration.sDomain}sms/getVerifiCode${RequestHelper.getGetParams()}"
    }

    override fun showAsDropDown(anchor: View?) {
        KeyBroadUtil.closeKeybord(anchor, anchor?.context)
        super.showAsDropDown(anchor)
    }
}
