/*
 * Dagger component for PlanCommitActivity in the project subpackage, combining PlanCommitModule
 * with AppComponent provisions; ActivityScope bindings are reused within one component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PlanCommitModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.PlanCommitActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlanCommitModule.class)
public interface PlanCommitComponent {
    void inject(PlanCommitActivity activity);
}
