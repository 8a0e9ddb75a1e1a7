/*
 * Dagger component for OperationDetailActivity in the common subpackage, merging
 * OperationDetailModule with AppComponent bindings; inject must be called before the injected
 * fields are read.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OperationDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.OperationDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OperationDetailModule.class)
public interface OperationDetailComponent {
    void inject(OperationDetailActivity activity);
}
