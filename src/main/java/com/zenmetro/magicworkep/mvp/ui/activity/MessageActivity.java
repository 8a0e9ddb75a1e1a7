/*
 * Hosts the message home fragment under the 我的消息 title. The Dagger component is built with this
 * activity as the view; initData loads MessagesHomeFragment into fl_container, and each onRestart
 * asks the presenter for the prompts, whose answer getPromptListSuccess passes to that fragment.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.base.MySupportActivity;
import com.zenmetro.magicworkep.common.data.entity.HomeMsgInfo;
import com.zenmetro.magicworkep.di.component.DaggerMessageComponent;
import com.zenmetro.magicworkep.di.module.MessageModule;
import com.zenmetro.magicworkep.mvp.contract.MessageContract;
import com.zenmetro.magicworkep.mvp.presenter.MessagePresenter;
import com.zenmetro.magicworkep.mvp.ui.fragment.MessagesHomeFragment;

/**
 * 我的消息: the message home under this screen's toolbar. Coming back from a message list (which
 * marks its messages read), the prompts are asked again and handed to the home.
 */
@Route(path = "/message/my")
public class MessageActivity extends MySupportActivity<MessagePresenter> implements MessageContract.View {
    Toolbar toolbar;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter, with this activity as MessageContract.View.
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolBar(toolbar, "我的消息", v -> killMyself());
        // getPromptListSuccess finds this fragment by class, so it must still be in this activity
        // when a result comes in.
        loadRootFragment(R.id.fl_container, new MessagesHomeFragment());
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when the activity comes back from being stopped, never on its first
        // start, so the first prompts are not requested here.
        super.onRestart();
        mPresenter.promptGetList();
    }

    @Override
    public void getPromptListSuccess(HomeMsgInfo homeMsgInfo) {
        findFragment(MessagesHomeFragment.class).setData(homeMsgInfo);
    }

    @Override
    protected String setPageName() {
        return "我的消息";
    }
}
