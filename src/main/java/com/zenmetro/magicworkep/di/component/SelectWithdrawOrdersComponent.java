/*
 * Dagger component that injects SelectWithdrawOrdersActivity, resolving its dependencies from
 * SelectWithdrawOrdersModule and the bindings AppComponent exposes, with scoped instances kept per
 * component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SelectWithdrawOrdersModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.SelectWithdrawOrdersActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectWithdrawOrdersModule.class)
public interface SelectWithdrawOrdersComponent {
    void inject(SelectWithdrawOrdersActivity activity);
}
