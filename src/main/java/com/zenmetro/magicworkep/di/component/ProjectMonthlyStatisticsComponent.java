/*
 * Dagger component whose inject call populates a ProjectMonthlyStatisticsActivity from
 * ProjectMonthlyStatisticsModule and the bindings AppComponent exposes, keeping activity-scoped
 * objects for that component's lifetime.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProjectMonthlyStatisticsModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ProjectMonthlyStatisticsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProjectMonthlyStatisticsModule.class)
public interface ProjectMonthlyStatisticsComponent {
    void inject(ProjectMonthlyStatisticsActivity activity);
}
