/*
 * Injects ProjectCollectedListActivity from ProjectCollectedListModule and AppComponent's graph;
 * inject must run before the activity reads its injected fields, and scoped bindings are cached
 * per instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectCollectedListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectCollectedListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectCollectedListModule.class)
public interface ProjectCollectedListComponent {
    void inject(ProjectCollectedListActivity activity);
}
