/*
 * Dagger component that fills a ProjectWorkerInfoActivity's injected fields, taking screen
 * bindings from ProjectWorkerInfoModule and app-wide ones exposed by AppComponent, under activity
 * scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectWorkerInfoModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ProjectWorkerInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectWorkerInfoModule.class)
public interface ProjectWorkerInfoComponent {
    void inject(ProjectWorkerInfoActivity activity);
}
