/*
 * Lets the user edit a company introduction and save it through the presenter. ARouter injection
 * fills introduce from the intent, and Dagger then builds the component. initData sets up the
 * toolbar with cancel and save actions, wires a character counter and prefills the text. Save
 * reaches the presenter only when the text has non-blank content after trimming. On success,
 * updateSuccess hands the text back to the caller and closes the screen, while getIntroduce
 * returns the current text for the contract's callers.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setToolbarLeft
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerEditCompanyIntroduceNewComponent
import com.zenmetro.magicworkep.di.module.EditCompanyIntroduceNewModule
import com.zenmetro.magicworkep.mvp.contract.EditCompanyIntroduceNewContract
import com.zenmetro.magicworkep.mvp.presenter.EditCompanyIntroduceNewPresenter

import kotlinx.android.synthetic.main.activity_edit_company_introduce_new.*

@Route(path = "/user/editCompanyIntroduceNew")
class EditCompanyIntroduceNewActivity : MySupportActivity<EditCompanyIntroduceNewPresenter>(), EditCompanyIntroduceNewContract.View {

    // The ARouter injector sets this from the "introduce" extra. It stays null when the extra is
    // absent, in which case the edit box starts empty.
    @JvmField
    var introduce: String ?= null
    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills introduce from the intent extras, which initData later reads to prefill the edit
        // box.
        ARouter.getInstance().inject(this)
        DaggerEditCompanyIntroduceNewComponent
                .builder()
                .appComponent(appComponent)
                .editCompanyIntroduceNewModule(EditCompanyIntroduceNewModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "公司简介") {
            killMyself()
        }
        setToolbarLeft(toolbar, "取消")
        // Save calls the presenter only when checkData finds non-blank text; otherwise checkData
        // shows a prompt and nothing is sent.
        setToolbarRight(toolbar, "保存", callback = {
            if (checkData()) {
                mPresenter.updateCompanyIntroduction()
            }
        }, color = R.color.blue_1882D4)

        edt_introduce.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the current length over 100, so typing "abc" displays "(3/100)".
                tv_num.text = "(" + s.toString().length + "/100)"
            }
        })
        // setText fires the watcher above, so the counter shows the prefilled length straight
        // away.
        if (introduce != null) edt_introduce.setText(introduce)
    }

    override fun updateSuccess() {
        val intent = Intent()
        intent.putExtra("introduce", edt_introduce.text.toString())
        // The caller receives result code 200 with the saved text under "introduce".
        setResult(200, intent)
        killMyself()
    }

    override fun getIntroduce(): String {
        return edt_introduce.text.toString()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_edit_company_introduce_new
    }

    // Returns true when the text still has a character after trimming leading and trailing
    // characters at or below ' '. Otherwise it shows a prompt and returns false.
    private fun checkData(): Boolean {
        //首尾空格去除
        val introduce = edt_introduce.text.toString()
        var startFlag = false
        var startIndex = 0
        var endIndex = introduce.length - 1
        while (startIndex <= endIndex) {
            // Tests the front index until a non-blank character is found, then switches to testing
            // from the back. For "  ab " this ends with startIndex 2 and endIndex 3, giving "ab".
            val blank = introduce[if (!startFlag) startIndex else endIndex] <= ' '
            if (!startFlag) {
                if (!blank)
                    startFlag = true
                else
                    startIndex++
            } else {
                if (!blank) break
                endIndex--
            }
        }
        // For all-blank text, startIndex passes endIndex ("  " ends with start 2 and end 1), so
        // the subsequence is empty. Empty text gives start 0 and end -1, which is also empty.
        if (TextUtils.isEmpty(introduce.subSequence(startIndex, endIndex + 1).toString())) {
            showMessage("请输入公司简介")
            return false
        }
        return true
    }
}
