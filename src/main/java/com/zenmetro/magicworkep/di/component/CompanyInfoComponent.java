/*
 * Fills CompanyInfoActivity's injected fields from CompanyInfoModule and the bindings exposed by
 * the AppComponent given to the builder.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CompanyInfoModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CompanyInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyInfoModule.class)
public interface CompanyInfoComponent {
    void inject(CompanyInfoActivity activity);
}
