/*
 * Dagger component that wires PayActivity from PayModule and AppComponent's exposed bindings, with
 * ActivityScope bindings cached per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayModule.class)
public interface PayComponent {
    void inject(PayActivity activity);
}
