/*
 * Activity-scoped Dagger component that fills WithdrawDetailActivity's injected fields from
 * WithdrawDetailModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WithdrawDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WithdrawDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawDetailModule.class)
public interface WithdrawDetailComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WithdrawDetailActivity activity);
}
