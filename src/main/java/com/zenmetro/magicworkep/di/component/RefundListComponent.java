/*
 * Dagger component that injects a RefundListActivity, resolving dependencies through
 * RefundListModule and the bindings AppComponent exposes, with one scoped instance per component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.RefundListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.RefundListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RefundListModule.class)
public interface RefundListComponent {
    void inject(RefundListActivity activity);
}
