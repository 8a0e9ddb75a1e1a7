/*
 * Dagger component injecting CWorkerManageActivity; bindings come from CWorkerManageModule and
 * from what AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CWorkerManageModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CWorkerManageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CWorkerManageModule.class)
public interface CWorkerManageComponent {
    /**
     * Call before the activity reads its injected fields.
     */
    void inject(CWorkerManageActivity activity);
}
