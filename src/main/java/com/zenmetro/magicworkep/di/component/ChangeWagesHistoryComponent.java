/*
 * Dagger component for ChangeWagesHistoryActivity that draws on ChangeWagesHistoryModule and the
 * provision methods of AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ChangeWagesHistoryModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ChangeWagesHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeWagesHistoryModule.class)
public interface ChangeWagesHistoryComponent {
    void inject(ChangeWagesHistoryActivity activity);
}
