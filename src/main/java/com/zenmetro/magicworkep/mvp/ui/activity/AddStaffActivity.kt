/*
 * Lets a user enter a phone number and invite that person as staff. The button shows a snackbar
 * and stops on empty input; otherwise it passes the number to the presenter. When the presenter
 * reports success, the screen shows a confirmation and closes.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.di.component.DaggerAddStaffComponent
import com.zenmetro.magicworkep.di.module.AddStaffModule
import com.zenmetro.magicworkep.mvp.contract.AddStaffContract
import com.zenmetro.magicworkep.mvp.presenter.AddStaffPresenter
import kotlinx.android.synthetic.main.activity_add_staff.*

@Route(path = "/company/add_staff")
class AddStaffActivity : MySupportActivity<AddStaffPresenter>(), AddStaffContract.View {

    lateinit var toolbar: Toolbar

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Extra injection runs before Dagger builds the component that supplies mPresenter.
        ARouter.getInstance().inject(this)
        DaggerAddStaffComponent
                .builder()
                .appComponent(appComponent)
                .addStaffModule(AddStaffModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int =R.layout.activity_add_staff

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar,"添加员工") { killMyself() }
        // onSingleClick wraps the click handler so a single tap sends one invite.
        btn_apply?.onSingleClick {
            if(et_phone?.text.isNullOrEmpty()){
                ArmsUtils.snackbarText("请输入号码")
                return@onSingleClick
            }
            // The text is known to be non-empty here, so toString sends the typed number.
            mPresenter?.inviteStaffIn(et_phone?.text.toString())
        }
    }

    // Called by the presenter after the invite succeeds; it confirms with a snackbar and then
    // finishes the screen.
    override fun inviteStaffInBack() {
        ArmsUtils.snackbarText("邀请成功")
        killMyself()
    }

}
