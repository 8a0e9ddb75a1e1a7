/*
 * Dagger component built with RewardListModule and AppComponent's exposed bindings; its inject
 * method targets WalletListActivity, filling that activity's fields under activity scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.RewardListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WalletListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RewardListModule.class)
public interface RewardListComponent {
    void inject(WalletListActivity activity);
}
