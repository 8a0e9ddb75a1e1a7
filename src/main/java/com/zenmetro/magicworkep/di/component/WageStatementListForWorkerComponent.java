/*
 * Dagger component that injects WageStatementListForWorkerActivity, combining
 * WageStatementListForWorkerModule with AppComponent's exposed bindings and keeping
 * activity-scoped instances for the component's lifetime.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WageStatementListForWorkerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WageStatementListForWorkerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WageStatementListForWorkerModule.class)
public interface WageStatementListForWorkerComponent {
    void inject(WageStatementListForWorkerActivity activity);
}
