/*
 * Injects the team-subpackage ProjectDetailActivity using ProjectDetailModule and AppComponent's
 * bindings; inject populates its @Inject fields and must precede their use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectDetailModule.class)
public interface ProjectDetailComponent {
    void inject(ProjectDetailActivity activity);
}
