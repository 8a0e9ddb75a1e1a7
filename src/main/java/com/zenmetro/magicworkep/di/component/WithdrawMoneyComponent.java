/*
 * Activity-scoped Dagger component that fills WithdrawMoneyActivity's injected fields from
 * WithdrawMoneyModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WithdrawMoneyModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WithdrawMoneyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawMoneyModule.class)
public interface WithdrawMoneyComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WithdrawMoneyActivity activity);
}
