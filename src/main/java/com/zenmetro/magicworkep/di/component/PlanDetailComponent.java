/*
 * Wires PlanDetailActivity in the team subpackage from PlanDetailModule plus AppComponent's
 * bindings; inject must run before the activity reads its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PlanDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.PlanDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlanDetailModule.class)
public interface PlanDetailComponent {
    void inject(PlanDetailActivity activity);
}
