/*
 * Activity-scoped Dagger component that fills WorkRecordManageListActivity's injected fields from
 * WorkRecordManageListModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WorkRecordManageListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WorkRecordManageListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkRecordManageListModule.class)
public interface WorkRecordManageListComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WorkRecordManageListActivity activity);
}
