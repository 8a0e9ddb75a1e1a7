/*
 * Dagger component for PayCommonDetailActivity merging PayCommonDetailModule with AppComponent
 * provisions; ActivityScope bindings are created once per component instance and reused
 * afterwards.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayCommonDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PayCommonDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayCommonDetailModule.class)
public interface PayCommonDetailComponent {
    void inject(PayCommonDetailActivity activity);
}
