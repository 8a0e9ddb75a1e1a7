/*
 * Dagger component that fills ApplyInCompanyListActivity from ApplyInCompanyListModule and the
 * provisions of AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ApplyInCompanyListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ApplyInCompanyListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyInCompanyListModule.class)
public interface ApplyInCompanyListComponent {
    void inject(ApplyInCompanyListActivity activity);
}
