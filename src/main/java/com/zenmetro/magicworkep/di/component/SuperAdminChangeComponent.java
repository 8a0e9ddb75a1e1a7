/*
 * Dagger component that injects SuperAdminChangeActivity, resolving dependencies through
 * SuperAdminChangeModule and the bindings AppComponent exposes, with activity-scoped instances
 * created once per component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SuperAdminChangeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.SuperAdminChangeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SuperAdminChangeModule.class)
public interface SuperAdminChangeComponent {
    void inject(SuperAdminChangeActivity activity);
}
