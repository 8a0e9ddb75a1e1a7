/*
 * Dagger component that injects TeamsByProjectListActivity, combining TeamsByProjectListModule's
 * bindings with those AppComponent exposes, and keeping activity-scoped objects for the
 * component's lifetime.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.TeamsByProjectListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.TeamsByProjectListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeamsByProjectListModule.class)
public interface TeamsByProjectListComponent {
    void inject(TeamsByProjectListActivity activity);
}
