/*
 * Fills ProjectDesActivity's @Inject fields by merging ProjectDesModule with AppComponent
 * bindings; inject must be called before those fields are used.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectDesModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDesActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectDesModule.class)
public interface ProjectDesComponent {
    void inject(ProjectDesActivity activity);
}
