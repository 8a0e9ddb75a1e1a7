/*
 * Dagger component injecting AppointPayShowListActivity from AppointPayShowListModule and what
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AppointPayShowListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AppointPayShowListActivity;

import dagger.Component;

/**
 * Bindings marked with this scope are made once for each instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppointPayShowListModule.class)
public interface AppointPayShowListComponent {
    void inject(AppointPayShowListActivity activity);
}
