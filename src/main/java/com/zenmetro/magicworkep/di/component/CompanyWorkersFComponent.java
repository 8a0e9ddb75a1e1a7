/*
 * Dagger component for CompanyWorkersFragment, using CompanyWorkersFModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CompanyWorkersFModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.CompanyWorkersFragment;

import dagger.Component;

/**
 * Carries the activity scope annotation even though it injects a fragment.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyWorkersFModule.class)
public interface CompanyWorkersFComponent {
    void inject(CompanyWorkersFragment fragment);
}
