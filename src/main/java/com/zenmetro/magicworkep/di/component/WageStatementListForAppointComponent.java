/*
 * Dagger component for WageStatementListForAppointActivity; inject fills its fields through
 * WageStatementListForAppointModule and AppComponent's exposed bindings, sharing activity-scoped
 * objects within one component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WageStatementListForAppointModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WageStatementListForAppointActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WageStatementListForAppointModule.class)
public interface WageStatementListForAppointComponent {
    void inject(WageStatementListForAppointActivity activity);
}
