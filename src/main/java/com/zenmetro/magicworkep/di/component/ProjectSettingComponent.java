/*
 * Dagger component that injects ProjectSettingActivity, drawing screen bindings from
 * ProjectSettingModule and shared ones from AppComponent, with activity-scoped instances reused
 * inside one component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectSettingModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ProjectSettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectSettingModule.class)
public interface ProjectSettingComponent {
    void inject(ProjectSettingActivity activity);
}
