/*
 * Activity-scoped Dagger component that fills WorkerClockInSetActivity's injected fields from
 * WorkerClockInSetModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WorkerClockInSetModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WorkerClockInSetActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkerClockInSetModule.class)
public interface WorkerClockInSetComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WorkerClockInSetActivity activity);
}
