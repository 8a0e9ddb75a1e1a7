/*
 * Dagger component that wires ProjectDetailFinishActivity from ProjectDetailFinishModule plus
 * AppComponent's graph; ActivityScope bindings are reused within one instance, and inject precedes
 * field use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectDetailFinishModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetailFinishActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectDetailFinishModule.class)
public interface ProjectDetailFinishComponent {
    void inject(ProjectDetailFinishActivity activity);
}
