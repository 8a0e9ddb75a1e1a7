/*
 * Supplies MultiWorkerClockInSetActivity with its dependencies by merging
 * MultiWorkerClockInSetModule bindings with AppComponent's exposed ones; inject has to run before
 * any injected field is used.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MultiWorkerClockInSetModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MultiWorkerClockInSetActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MultiWorkerClockInSetModule.class)
public interface MultiWorkerClockInSetComponent {
    void inject(MultiWorkerClockInSetActivity activity);
}
