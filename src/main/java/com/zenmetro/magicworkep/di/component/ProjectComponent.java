/*
 * Dagger component that wires ProjectActivity from ProjectModule plus AppComponent's exposed
 * bindings, keeping ActivityScope bindings single per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ProjectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectModule.class)
public interface ProjectComponent {
    void inject(ProjectActivity activity);
}
