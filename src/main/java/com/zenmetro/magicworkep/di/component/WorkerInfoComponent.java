/*
 * Activity-scoped Dagger component that fills WorkerInfoActivity's injected fields from
 * WorkerInfoModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WorkerInfoModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WorkerInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkerInfoModule.class)
public interface WorkerInfoComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WorkerInfoActivity activity);
}
