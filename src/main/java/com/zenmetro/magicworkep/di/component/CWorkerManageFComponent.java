/*
 * Dagger component for CWorkerManageFragment, using CWorkerManageFModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CWorkerManageFModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.CWorkerManageFragment;

import dagger.Component;

/**
 * Carries the activity scope annotation, so module bindings with that scope live as long as this
 * component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CWorkerManageFModule.class)
public interface CWorkerManageFComponent {
    void inject(CWorkerManageFragment fragment);
}
