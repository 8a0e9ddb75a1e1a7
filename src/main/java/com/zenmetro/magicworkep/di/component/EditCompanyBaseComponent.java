/*
 * Dagger component injecting EditCompanyBaseActivity with EditCompanyBaseModule bindings and
 * anything AppComponent exposes; it needs an AppComponent instance at build time.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.EditCompanyBaseModule;
import com.zenmetro.magicworkep.mvp.ui.activity.EditCompanyBaseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditCompanyBaseModule.class)
public interface EditCompanyBaseComponent {
    void inject(EditCompanyBaseActivity activity);
}
