/*
 * Dagger component injecting CompanyDetailActivity from CompanyDetailModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CompanyDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.CompanyDetailActivity;

import dagger.Component;

/**
 * Bindings marked with this scope get one instance per built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyDetailModule.class)
public interface CompanyDetailComponent {
    void inject(CompanyDetailActivity activity);
}
