/*
 * First step of changing the payment password. Once the grid holds six characters, it opens the
 * "/user/changePayPwdInput2" route with the typed text as the "pwd" extra and closes itself. The
 * second screen then asks for the password again and has the first entry to work with. The
 * toolbar's back action also closes the page. The presenter is injected in setupActivityComponent
 * but is never called here.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.di.component.DaggerChangePayPwdInputComponent;
import com.zenmetro.magicworkep.di.module.ChangePayPwdInputModule;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInputContract;
import com.zenmetro.magicworkep.mvp.presenter.ChangePayPwdInputPresenter;
import com.zenmetro.magicworkep.mvp.ui.widget.gridpassword.GridPasswordView;

@Route(path = "/user/changePayPwdInput")
public class ChangePayPwdInputActivity extends
        MySupportActivity<ChangePayPwdInputPresenter> implements ChangePayPwdInputContract.View {
    /**
     * Assigned by the view binding from the grid_pwd id before initData reads it.
     */
    GridPasswordView gridPwd;
    Toolbar toolbar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePayPwdInputComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changePayPwdInputModule(new ChangePayPwdInputModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        gridPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Navigation starts exactly when the length reaches six. The "pwd" key must match
                // the field the second screen's ARouter injection reads.
                if (psw.length()==6){
                    ARouter.getInstance().build("/user/changePayPwdInput2")
                            .withString("pwd",psw).navigation();
                    ChangePayPwdInputActivity.this.killMyself();
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
        initToolBar(toolbar,"修改支付密码", view -> ChangePayPwdInputActivity.this.killMyself());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pay_pwd_input; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置 setContentView
    }

    @Override
    protected String setPageName() {
        return "修改支付密码";
    }


}
