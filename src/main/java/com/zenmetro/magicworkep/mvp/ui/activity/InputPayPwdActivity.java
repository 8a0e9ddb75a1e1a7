/*
 * Shows a six-digit payment password grid and, once six characters are entered, sends their MD5
 * hash to the presenter either to verify the pay password or to submit a balance withdrawal with
 * the routed request parameters. On each resume it asks the presenter whether a pay password
 * exists, and it keeps asking until one is reported; if none exists, a dialog offers a route to
 * set one. Presenter callbacks end the screen: verification sets result code 200 with the returned
 * id, the no-password dialog's trailing callback sets result code 100, and a successful withdrawal
 * shows a details dialog.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.helper.PassWordHelper;
import com.zenmetro.magicworkep.common.utils.DialogUtil;
import com.zenmetro.magicworkep.common.utils.ToastUtil;
import com.zenmetro.magicworkep.di.component.DaggerInputPayPwdComponent;
import com.zenmetro.magicworkep.di.module.InputPayPwdModule;
import com.zenmetro.magicworkep.mvp.contract.InputPayPwdContract;
import com.zenmetro.magicworkep.mvp.presenter.InputPayPwdPresenter;
import com.zenmetro.magicworkep.mvp.ui.widget.gridpassword.GridPasswordView;

import java.util.HashMap;

@Route(path = "/wallet/inputPayPwd")
public class InputPayPwdActivity extends MySupportActivity<InputPayPwdPresenter> implements InputPayPwdContract.View {

    GridPasswordView gridPwd;
    TextView tv_forget_pwd;
    ImageView iv_close;
    /**
     * Filled from the "requestParams" route extra; the hashed password is added under "password"
     * before a withdrawal is submitted.
     */
    HashMap<String,String> requestParams;
    /**
     * Chooses the branch taken once six digits are entered: true only verifies the password, false
     * submits a withdrawal.
     */
    boolean verifyPayPassword;
    String title;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Reads the route extras into title, verifyPayPassword and requestParams.
        ARouter.getInstance().inject(this);
        DaggerInputPayPwdComponent
                .builder()
                .appComponent(appComponent)
                .inputPayPwdModule(new InputPayPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_input_pay_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // An empty or missing routed title falls back to the default prompt.
        title = TextUtils.isEmpty(title) ?"输入支付密码":title;

        gridPwd.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
                // Submits only when exactly six characters are present, for example right after
                // the sixth digit is typed; shorter input does nothing.
                if (psw.length()==6){
                    if (verifyPayPassword){
                        mPresenter.verifyPayPassword(PassWordHelper.MD5(_activity,psw));
                    } else {
                        requestParams.put("password",PassWordHelper.MD5(_activity,psw));
                        mPresenter.balanceWithdraw(requestParams);
                    }

                }

            }

            @Override
            public void onInputFinish(String s) {

            }
        });
        iv_close.setOnClickListener(view -> killMyself());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // hadPwd starts false and only verifyIsHavePayPassword sets it true, so the check repeats
        // on every resume until a password is reported, for example after returning from the
        // set-password screen.
        if (!hadPwd){
            mPresenter.verifyIsHavePayPassword();
        }
    }

    private boolean hadPwd = false;

    @Override
    public void balanceSuccess() {
        // Closes the withdrawal screen before the result dialog appears, so it is not returned to
        // afterwards.
        ArmsUtils.obtainAppComponentFromContext(_activity).appManager().killActivity(WithdrawMoneyActivity.class);
        showSupportDialog();

    }

    void showSupportDialog(){
        // Empties the grid before the dialog appears; every action in the dialog then closes this
        // screen.
        gridPwd.setPassword("");
        DialogUtil.INSTANCE.showCommonDialog(_activity, "提现详情",
                "您的申请已转交银行处理,请保持关注","确定","",new DialogUtil.ClickDialog() {
                    @Override
                    public void right() {
                        killMyself();
                    }

                    @Override
                    public void left() {
                        killMyself();
                    }
                },false,true,()->killMyself());
    }

    @Override
    public void balanceError() {
        ToastUtil.showToast(this, "密码错误");
        gridPwd.clearPassword();
    }

    @Override
    public void verifyPayPasswordSuccess(String string) {
        Intent intent = new Intent();
        intent.putExtra("id",string);
        // Result code 200, with the presenter's string under "id", tells the caller that
        // verification passed.
        setResult(200,intent);
        killMyself();
    }

    @Override
    public void verifyIsHavePayPassword(String string) {
        // "0" from the presenter means no pay password is set; any other value, including null,
        // counts as having one.
        if ("0".equals(string)){
            hadPwd=false;
            DialogUtil.INSTANCE.showCommonDialog(_activity, "提示",
                    "你还没有设置支付密码,是否前往设置？", "确定", "取消", new DialogUtil.ClickDialog() {
                @Override
                public void right() {
                }

                @Override
                public void left() {
                    ARouter.getInstance().build("/user/changePayPwd").navigation();
                }
            }, false, true,()->{
                // The trailing callback reports result code 100 and closes the screen.
                setResult(100,new Intent());
                killMyself();
            });
        } else {
            hadPwd=true;
        }
    }

    @Override
    public void verifyPayPasswordError() {
        gridPwd.setPassword("");
    }

    public void onViewClicked() {
        ARouter.getInstance().build("/user/changePayPwd").navigation();
    }

    @Override
    protected String setPageName() {
        return "输入支付密码";
    }
}
