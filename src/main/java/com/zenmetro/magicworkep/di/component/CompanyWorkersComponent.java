/*
 * Injects CompanyWorkersActivity with bindings from CompanyWorkersModule and the AppComponent
 * dependency.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CompanyWorkersModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CompanyWorkersActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyWorkersModule.class)
public interface CompanyWorkersComponent {
    /**
     * Call before injected fields are used.
     */
    void inject(CompanyWorkersActivity activity);
}
