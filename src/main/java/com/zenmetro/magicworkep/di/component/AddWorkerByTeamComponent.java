/*
 * Dagger component injecting AddWorkerByTeamActivity from AddWorkerByTeamModule and what
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AddWorkerByTeamModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AddWorkerByTeamActivity;

import dagger.Component;

/**
 * Bindings marked with this scope are made once for each instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddWorkerByTeamModule.class)
public interface AddWorkerByTeamComponent {
    void inject(AddWorkerByTeamActivity activity);
}
