/*
 * Second step of changing the payment password. The first entry arrives in pwd through ARouter,
 * and the user types the password again in a grid view. At six characters the activity hides the
 * keyboard and asks the presenter to update. The View methods give the presenter the typed text,
 * the first entry and an MD5 form of the typed text. compareDefult clears the grid, and
 * updateSuccess shows a toast, posts a "changePwd" event and closes the page.
 * setupActivityComponent fills pwd and the presenter before initData wires the toolbar and the
 * listener.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.tag.DismissalWorkerTag;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;
import com.zenmetro.magicworkep.common.utils.KeyBroadUtil;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.di.component.DaggerChangePayPwdInput2Component;
import com.zenmetro.magicworkep.di.module.ChangePayPwdInput2Module;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInput2Contract;
import com.zenmetro.magicworkep.mvp.presenter.ChangePayPwdInput2Presenter;
import com.zenmetro.magicworkep.mvp.ui.widget.gridpassword.GridPasswordView;

import org.simple.eventbus.EventBus;

@Route(path = "/user/changePayPwdInput2")
public class ChangePayPwdInput2Activity extends
        MySupportActivity<ChangePayPwdInput2Presenter> implements ChangePayPwdInput2Contract.View {
    /**
     * Assigned by the view binding from the grid_pwd id; it is null after unbind.
     */
    GridPasswordView gridPwd;
    Toolbar toolbar;

    /**
     * Set from the "pwd" extra by the ARouter inject call. It stays null if the previous step did
     * not pass it.
     */
    @Autowired
    String pwd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // ARouter injection runs here, ahead of initData, so pwd is set before the grid can accept
        // input.
        ARouter.getInstance().inject(this);
        DaggerChangePayPwdInput2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changePayPwdInput2Module(new ChangePayPwdInput2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar,"修改支付密码", view -> ChangePayPwdInput2Activity.this.killMyself());
        gridPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // The check runs on every text change, so each time the entry reaches six
                // characters, including after compareDefult clears it, another update request is
                // sent.
                if (psw.length()==6){
                    // The keyboard is closed before the request, so no further input arrives while
                    // the update runs.
                    KeyBroadUtil.closeKeybord(gridPwd,_activity);
                    mPresenter.updatePayPassword();
                }
            }

            @Override
            public void onInputFinish(String psw) {

            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pay_pwd_input2; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置 setContentView
    }

    @Override
    protected String setPageName() {
        return "修改支付密码";
    }


    @Override
    public String getPayPwd() {
        // Returns the grid's current text, which is the second entry.
        return gridPwd.getPassWord();
    }

    // 支付密码一次确认的密码
    @Override
    public String getFirstPwd() {
        return pwd;
    }

    /**
     * 获取MD5加密支付密码、
     */
    @Override
    public String getMD5Password() {
        // Hashes the current grid text, so the result changes if the grid is edited or cleared
        // first.
        return PassWordHelper.MD5(this,getPayPwd());
    }

    @Override
    public void compareDefult() {
        gridPwd.setPassword("");
    }

    @Override
    public void updateSuccess() {
        ToastUtil.showToast(getApplicationContext(),"设置成功");
        // Reaches only subscribers registered under the "changePwd" tag, and is posted before this
        // page closes.
        EventBus.getDefault().post(new DismissalWorkerTag(),"changePwd");
        killMyself();
    }
}
