/*
 * Activity-scoped Dagger component that fills WorkerClockInHistoryActivity's injected fields from
 * WorkerClockInHistoryModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WorkerClockInHistoryModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WorkerClockInHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkerClockInHistoryModule.class)
public interface WorkerClockInHistoryComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WorkerClockInHistoryActivity activity);
}
