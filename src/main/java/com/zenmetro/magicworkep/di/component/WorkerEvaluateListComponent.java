/*
 * Activity-scoped Dagger component that fills WorkerEvaluateListActivity's injected fields from
 * WorkerEvaluateListModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WorkerEvaluateListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WorkerEvaluateListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkerEvaluateListModule.class)
public interface WorkerEvaluateListComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WorkerEvaluateListActivity activity);
}
