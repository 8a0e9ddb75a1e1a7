/*
 * Builds CostDetailInActivity's dependency graph from CostDetailInModule plus AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CostDetailInModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CostDetailInActivity;

import dagger.Component;

/**
 * Bindings with this scope live as long as the component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CostDetailInModule.class)
public interface CostDetailInComponent {
    void inject(CostDetailInActivity activity);
}
