/*
 * Injects CommitSuccessActivity, using PlanCommitSuccessModule and AppComponent's exposed
 * bindings; the module and component names differ from the activity's name but wire that same
 * class.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PlanCommitSuccessModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.CommitSuccessActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlanCommitSuccessModule.class)
public interface PlanCommitSuccessComponent {
    void inject(CommitSuccessActivity activity);
}
