/*
 * Dagger component for BusinessChangeActivity; its graph is BusinessChangeModule plus the
 * provision methods of AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.BusinessChangeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange.BusinessChangeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessChangeModule.class)
public interface BusinessChangeComponent {
    void inject(BusinessChangeActivity activity);
}
