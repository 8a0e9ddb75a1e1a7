/*
 * Dagger component for ProjectDetail2Activity in the project subpackage, drawing on
 * ProjectDetail2Module and AppComponent provisions, with ActivityScope bindings cached per
 * instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectDetail2Module;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectDetail2Activity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectDetail2Module.class)
public interface ProjectDetail2Component {
    void inject(ProjectDetail2Activity activity);
}
