/*
 * Dagger component for ProjectManagerActivity; inject sets the activity's fields using
 * ProjectManagerModule plus what AppComponent exposes, sharing activity-scoped instances within
 * one component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectManagerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.ProjectManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectManagerModule.class)
public interface ProjectManagerComponent {
    void inject(ProjectManagerActivity activity);
}
