/*
 * Injects CheckListActivity using CheckListModule plus AppComponent's exposed bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CheckListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.CheckListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CheckListModule.class)
public interface CheckListComponent {
    /**
     * Only members visible on the declared activity type are filled.
     */
    void inject(CheckListActivity activity);
}
