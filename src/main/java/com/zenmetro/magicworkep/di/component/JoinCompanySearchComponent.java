/*
 * Dagger component wiring JoinCompanySearchActivity via JoinCompanySearchModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.JoinCompanySearchModule;
import com.zenmetro.magicworkep.mvp.ui.activity.JoinCompanySearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = JoinCompanySearchModule.class)
public interface JoinCompanySearchComponent {
    void inject(JoinCompanySearchActivity activity);
}
