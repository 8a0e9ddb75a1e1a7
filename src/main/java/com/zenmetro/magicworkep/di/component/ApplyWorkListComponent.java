/*
 * Dagger component that injects ApplyWorkListActivity from ApplyWorkListModule and what
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ApplyWorkListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ApplyWorkListActivity;

import dagger.Component;

/**
 * Module bindings with this scope are created once per instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ApplyWorkListModule.class)
public interface ApplyWorkListComponent {
    void inject(ApplyWorkListActivity activity);
}
