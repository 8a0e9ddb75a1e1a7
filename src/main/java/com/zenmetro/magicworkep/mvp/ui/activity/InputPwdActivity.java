/*
 * Lets the user type a password for a username supplied by the route, then logs in through the
 * presenter with the password's MD5 hash. A successful login stores the user info and opens the
 * main map route, while the forget-password link passes the same username on. Click handlers wired
 * by the view binding call the contract methods. A show/hide toggle switches the field between
 * plain and masked text.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.UserInfo;
import com.zenmetro.magicworkep.common.helper.LoginHelper;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.di.component.DaggerInputPwdComponent;
import com.zenmetro.magicworkep.di.module.InputPwdModule;
import com.zenmetro.magicworkep.mvp.contract.InputPwdContract;
import com.zenmetro.magicworkep.mvp.presenter.InputPwdPresenter;

import java.util.HashMap;

@Route(path = "/login/inputPwd")
public class InputPwdActivity extends MySupportActivity<InputPwdPresenter> implements InputPwdContract.View {

    Toolbar toolbar;
    EditText edtPwd;
    ImageView ivClear;
    ImageView ivChangeState;
    TextView tvLogin;
    TextView tvForgetPwd;

    /**
     * Filled from the "username" route extra; it is used both for login and for the
     * forget-password route.
     */
    public String username;


    @Override
    protected String setPageName() {
        return ArmsUtils.getString(_activity, R.string.inputPwd);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ARouter.getInstance().inject(this);
        DaggerInputPwdComponent
                .builder()
                .appComponent(appComponent)
                .inputPwdModule(new InputPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_pwd;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Makes the toolbar the action bar so its title and up arrow show; the up arrow closes
        // this screen.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.inputPwd);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(view -> killMyself());
    }

    @Override
    public String getPwd() {
        return edtPwd.getText().toString();
    }

    @Override
    public void clearPwdText() {
        edtPwd.setText("");
    }

    /**
     * Starts false to match a masked field; each changePwdState call flips it.
     */
    private boolean isShowPwd = false;

    @Override
    public void changePwdState() {
        isShowPwd = !isShowPwd;
        if (isShowPwd) {
            // Visible mode shows the typed characters and swaps the eye icon; the other branch
            // restores masking and the first icon.
            edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            ivChangeState.setImageResource(R.drawable.biyan);
        } else {
            edtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            ivChangeState.setImageResource(R.drawable.zhengyan);
        }
    }

    @Override
    public void loginSuccess(UserInfo userInfo) {
        LoginHelper.saveUserInfo(userInfo);
        toMain();
    }

    @Override
    public void toMain() {
        ARouter.getInstance().build("/main/map").navigation();
    }

    @Override
    public void toForgetPwd() {
        // The username is forwarded under the same "username" key this screen was routed with.
        ARouter.getInstance().build("/login/forgetPwd").withString("username", username).navigation();
    }

    @Override
    public String getUserName() {
        return null;
    }

    /**
     * Clearing empties the text field only; the show/hide state is kept.
     */
    public void onIvClearClicked() {
        clearPwdText();
    }

    public void onIvChangeStateClicked() {
        changePwdState();
    }

    public void onTvLoginClicked() {
        // Starts from the shared base request parameters, then adds the username and the MD5 of
        // the typed text, so the raw password is never put in the map.
        HashMap<String, String> params = RequestHelper.getParams();
        params.put("username", username);
        params.put("password", PassWordHelper.MD5(this, getPwd()));
        mPresenter.login(params);
    }

    public void onTvForgetPwdClicked() {
        toForgetPwd();
    }
}
