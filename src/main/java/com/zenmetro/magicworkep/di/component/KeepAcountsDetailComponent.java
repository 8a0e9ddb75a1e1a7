/*
 * Dagger component for KeepAcountsDetailActivity, combining KeepAcountsDetailModule with
 * AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.KeepAcountsDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.KeepAcountsDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = KeepAcountsDetailModule.class)
public interface KeepAcountsDetailComponent {
    void inject(KeepAcountsDetailActivity activity);
}
