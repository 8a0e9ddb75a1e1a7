/*
 * Dagger component for CompanyInfoShowActivity, combining CompanyInfoShowModule with AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CompanyInfoShowModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CompanyInfoShowActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyInfoShowModule.class)
public interface CompanyInfoShowComponent {
    void inject(CompanyInfoShowActivity activity);
}
