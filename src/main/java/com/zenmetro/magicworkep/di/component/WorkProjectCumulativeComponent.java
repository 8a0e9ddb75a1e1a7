/*
 * Activity-scoped Dagger component that fills WorkProjectCumulativeActivity's injected fields from
 * WorkProjectCumulativeModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WorkProjectCumulativeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WorkProjectCumulativeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkProjectCumulativeModule.class)
public interface WorkProjectCumulativeComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WorkProjectCumulativeActivity activity);
}
