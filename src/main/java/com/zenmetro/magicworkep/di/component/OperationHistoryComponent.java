/*
 * Injects OperationHistoryActivity using OperationHistoryModule and the bindings AppComponent
 * exposes; ActivityScope bindings are shared within one component instance but not across
 * separately built ones.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OperationHistoryModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.OperationHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OperationHistoryModule.class)
public interface OperationHistoryComponent {
    void inject(OperationHistoryActivity activity);
}
