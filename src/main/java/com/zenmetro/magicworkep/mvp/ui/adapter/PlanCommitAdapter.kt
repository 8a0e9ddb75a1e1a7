/*
 * Binds each payment-plan row's three numeric fields (progress, pay and days) to a
 * PlanProgressItem and writes the user's edits straight back into that item. convert() fills the
 * fields while isAdding is true, decides which fields are editable from canEdit and isShow, and
 * stores the row's current item in the progress field's tag. The text watchers are attached once
 * per recycled row and find the item through that tag, so after a rebind they update whichever
 * item the row now shows. checkData() then reports the first incomplete or zero entry in the list.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.common.data.entity.PlanProgressItem

class PlanCommitAdapter(data: List<PlanProgressItem>?) :
        BaseQuickAdapter<PlanProgressItem, BaseViewHolder>(R.layout.item_plan_commit,
                data) {

    // true while convert() fills the fields, so the text watchers ignore those changes
    var isAdding: Boolean = false

    /**
     * When true, every field in every row is disabled. The days field depends only on this flag,
     * while the other two fields also need item.canEdit.
     */
    var isShow = false

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun convert(helper: BaseViewHolder, item: PlanProgressItem) {
        // Raised before the setText calls below and lowered at the end, so each watcher returns
        // early instead of writing the shown values back or reformatting them.
        isAdding = true
        val etPPer = helper.getView<EditText>(R.id.tv_set_progress)
        val etPPe = helper.getView<EditText>(R.id.tv_work_type_count)
        val etNum = helper.getView<EditText>(R.id.tv_work_type_salary)

        etPPer.setText(item.schedule?.toString() ?: "")
        etPPe.setText(item.pay?.toString() ?: "")
        etNum.setText(item.days?.toString() ?: "")

        etPPer?.isEnabled = item.canEdit && !isShow
        // The row's current item is kept in this tag. All three watchers read it from here rather
        // than capturing item, because they outlive this bind.
        etPPer?.tag = item
        etPPe.isEnabled = item.canEdit && !isShow
        etNum.isEnabled = !isShow
        etPPer?.setTextColor(mContext.getColorByRes(
                if (etPPer.isEnabled) R.color.color_FFFC971E else R.color.black_66))
        etPPe.setTextColor(mContext.getColorByRes(
                if (etPPe.isEnabled) R.color.color_FFFC971E else R.color.black_66))
        // A separate keyed tag marks that the watchers were already added, so a recycled row gets
        // each watcher once rather than one more on every bind.
        if (etPPer.getTag(R.id.tv_set_progress) == null) {
        etPPer.setTag(R.id.tv_set_progress, true)
        etPPer?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (isAdding) {
                    return
                }
                val trim = etPPer?.text!!.toString().trim()
                if (trim.isBlank()) {
                    return
                }
                // Leading zeros are stripped by rewriting the text. For example, "007" becomes
                // "7", and that setText fires this watcher again with "7", which then reaches the
                // store below. "00" and "000" collapse to "0", which is stored as 0 and later
                // rejected by checkData().
                if ((trim == "00" || trim == "000")) {
                    etPPer?.setText("0")
                    return
                } else if (trim.startsWith("0") && trim != "0") {
                    etPPer?.setText(trim.toInt().toString())
                    return
                }
                val item = etPPer?.tag as PlanProgressItem
                // Values of 100 or more are refused only for editable items. For example, typing
                // 120 restores the last stored schedule if there is one, shows a message and
                // stores nothing.
                if (trim.toInt() >= 100 && item.canEdit) {
                    if (item.schedule != null) {
                        etPPer?.setText(item.schedule?.toString() ?: "")
                    }
                    ArmsUtils.snackbarText("输入值不得大于等于100")
                    return
                } else {
                    item.schedule = trim.toInt()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        etPPe.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (isAdding) {
                    return
                }
                val trim = etPPe?.text!!.toString().trim()
                if (trim.isBlank()) {
                    return
                }
                if ((trim == "00" || trim == "000")) {
                    etPPe?.setText("0")
                    return
                } else if (trim.startsWith("0") && trim != "0") {
                    etPPe?.setText(trim.toInt().toString())
                    return
                }
                val item = etPPer?.tag as PlanProgressItem
                if (trim.toInt() >= 100 && item.canEdit) {
                    if (item.pay != null) {
                        etPPe?.setText(item.pay?.toString() ?: "")
                    }
                    ArmsUtils.snackbarText("输入值不得大于等于100")
                    return
                } else {
                    item.pay = trim.toInt()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Unlike the other two watchers, this one has no upper limit, so any non-blank number is
        // stored in days once its zeros are stripped.
        etNum.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (isAdding) {
                    return
                }
                val trim = etNum?.text!!.toString().trim()
                if (trim.isBlank()) {
                    return
                }
                if ((trim == "00" || trim == "000")) {
                    etNum?.setText("0")
                    return
                } else if (trim.startsWith("0") && trim != "0") {
                    etNum?.setText(trim.toInt().toString())
                    return
                }
                val item = etPPer?.tag as PlanProgressItem
                item.days = trim.toInt()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        }
        isAdding = false
    }

    fun setActivity(activity: Activity) {
    }

    /**
     * Items are scanned in order and the first problem is returned. Each item is checked for
     * missing values before zero values, so if item one holds a 0 and item two a null, the zero
     * message wins. An empty string means every item passed, and an empty list also gives one.
     */
    fun checkData(): String {
        data.forEach {
            if (it.schedule == null
                    || it.pay == null
                    || it.days == null) {
                return "付款方案需填写完整"
            }
            if ((it.schedule == 0
                            || it.pay == 0
                            || it.days == 0)) {
                return "付款方案相关输入不能为0"
            }
        }
        return ""
    }

}
