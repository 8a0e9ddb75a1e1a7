/*
 * Dagger component that fills PlanDesActivity's @Inject fields from PlanDesModule and
 * AppComponent, with ActivityScope bindings cached per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PlanDesModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.PlanDesActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlanDesModule.class)
public interface PlanDesComponent {
    void inject(PlanDesActivity activity);
}
