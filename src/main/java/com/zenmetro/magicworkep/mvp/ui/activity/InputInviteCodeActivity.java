/*
 * Registration step where the user types an invite code or skips it. The ViewBinding fills toolbar
 * and edtInviteCode and routes the clear, next and skip clicks to the on... handlers. Dagger
 * injects the presenter in setupActivityComponent. Next sends the entered text to the presenter's
 * bindInviteCode, while skip calls toMain, which routes to the company-info registration page.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.helper.RequestHelper;
import com.zenmetro.magicworkep.di.component.DaggerInputInviteCodeComponent;
import com.zenmetro.magicworkep.di.module.InputInviteCodeModule;
import com.zenmetro.magicworkep.mvp.contract.InputInviteCodeContract;
import com.zenmetro.magicworkep.mvp.presenter.InputInviteCodePresenter;

import java.util.HashMap;

/**
 * 输入邀请码页面
 */
@Route(path = "/register/inputInviteCode")
public class InputInviteCodeActivity extends MySupportActivity<InputInviteCodePresenter> implements InputInviteCodeContract.View {
    /**
     * Set by the ViewBinding. initData dereferences it, so binding has to happen before initData
     * runs.
     */
    Toolbar toolbar;
    /**
     * Set by the ViewBinding. Read by getInviteCode and emptied by the clear button.
     */
    EditText edtInviteCode;

    public void onIvClearClicked() {
        clearText(edtInviteCode);
    }

    public void onTvNextClicked() {
        // Starts from RequestHelper's parameter map and adds one entry to it.
        HashMap<String, String> params = RequestHelper.getParams();
        // The entered text goes out under the key referrerMobile, exactly as typed and without a
        // check for blank input.
        params.put("referrerMobile", getInviteCode());
        mPresenter.bindInviteCode(params);
    }

    /**
     * Skipping goes straight to toMain without sending anything to the presenter.
     */
    public void onjumpOver() {
        toMain();
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects, which sets mPresenter.
        DaggerInputInviteCodeComponent
                .builder()
                .appComponent(appComponent)
                .inputInviteCodeModule(new InputInviteCodeModule(InputInviteCodeActivity.this))
                .build()
                .inject(this);
    }

    @Override
    protected String setPageName() {
        // The page name uses the same string resource as the toolbar title.
        return ArmsUtils.getString(_activity, R.string.input_invite_code);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_invite_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.input_invite_code);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow closes this screen through killMyself.
        toolbar.setNavigationOnClickListener(view -> killMyself());
    }

    @Override
    public void toMain() {
        // Also the destination after skipping. It navigates by route path and does not itself
        // finish this activity.
        ARouter.getInstance().build("/register/companyInfo").navigation();
    }

    @Override
    public void clearText(TextView view) {
        view.setText("");
    }

    @Override
    public String getInviteCode() {
        return edtInviteCode.getText().toString();
    }

}
