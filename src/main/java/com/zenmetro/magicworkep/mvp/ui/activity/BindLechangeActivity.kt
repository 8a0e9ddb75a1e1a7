/*
 * Lets the user bind an account by entering an account name and password. On a tap of btn_go,
 * checkData validates both fields before the presenter's bindLechange is called. The presenter
 * answers through bindLechangeBack, which shows a message, or through bindSuccess, which closes
 * the screen.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerBindLechangeComponent
import com.zenmetro.magicworkep.di.module.BindLechangeModule
import com.zenmetro.magicworkep.mvp.contract.BindLechangeContract
import com.zenmetro.magicworkep.mvp.presenter.BindLechangePresenter
import kotlinx.android.synthetic.main.activity_bind_lechange.*

import org.jetbrains.anko.toast

/**
 * 乐橙(绑定账号)
 */
@Route(path = "/main/bind_lechange")
class BindLechangeActivity : MySupportActivity<BindLechangePresenter>() ,BindLechangeContract.View{
    /**
     * It must be assigned before initData passes it to initToolBar, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar;


    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerBindLechangeComponent.builder()
            .appComponent(appComponent)
            .bindLechangeModule(BindLechangeModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "绑定账号", View.OnClickListener {
            killMyself()
        })

        // No request is sent unless both fields are filled, so the presenter never gets an empty
        // account or password.
        btn_go?.onSingleClick {
            if(checkData()){
                mPresenter.bindLechange(et_acount?.text.toString(),et_pwd?.text.toString())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bind_lechange
    }

    /**
     * Shows the presenter's message in the error line. A null result leaves the line empty.
     */
    override fun bindLechangeBack(result: String?) {
        tv_err_msg?.text = result
    }

    /**
     * A toast confirms the binding, then the screen closes.
     */
    override fun bindSuccess() {
        toast("绑定成功")
        finish()
    }

    /**
     * Fields are checked in order, account before password. Only the first missing one is
     * reported, both as a toast and in tv_err_msg. For example, if both are empty, only "请输入账号"
     * appears.
     */
    private fun checkData():Boolean{
        if(et_acount?.text.isNullOrEmpty()){
            toast("请输入账号")
            tv_err_msg?.text="请输入账号"
            return false
        }
        if(et_pwd?.text.isNullOrEmpty()){
            toast("请输入密码")
            tv_err_msg?.text="请输入密码"
            return false
        }
        return true
    }

}
