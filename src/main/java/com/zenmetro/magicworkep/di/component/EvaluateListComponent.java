/*
 * Supplies EvaluateListActivity's dependencies from EvaluateListModule and the AppComponent
 * dependency.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.EvaluateListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.EvaluateListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EvaluateListModule.class)
public interface EvaluateListComponent {
    /**
     * Call before injected fields are read.
     */
    void inject(EvaluateListActivity activity);
}
