/*
 * Builds BusinessChangeApplyActivity's dependencies from BusinessChangeApplyModule and
 * AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.BusinessChangeApplyModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange.BusinessChangeApplyActivity;

import dagger.Component;

/**
 * Bindings carrying this scope yield one instance for each built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessChangeApplyModule.class)
public interface BusinessChangeApplyComponent {
    void inject(BusinessChangeApplyActivity activity);
}
