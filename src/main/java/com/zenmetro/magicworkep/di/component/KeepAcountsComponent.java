/*
 * Builds KeepAcountsActivity's Dagger graph from KeepAcountsModule plus AppComponent's provision
 * methods.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.KeepAcountsModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.KeepAcountsActivity;

import dagger.Component;

/**
 * Scoped bindings are kept per component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = KeepAcountsModule.class)
public interface KeepAcountsComponent {
    void inject(KeepAcountsActivity activity);
}
