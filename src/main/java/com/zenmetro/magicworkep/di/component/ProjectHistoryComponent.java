/*
 * Dagger component that injects a ProjectHistoryActivity, resolving its dependencies from
 * ProjectHistoryModule and from the bindings AppComponent exposes, with scoped instances kept per
 * component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectHistoryModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectHistoryModule.class)
public interface ProjectHistoryComponent {
    void inject(ProjectHistoryActivity activity);
}
