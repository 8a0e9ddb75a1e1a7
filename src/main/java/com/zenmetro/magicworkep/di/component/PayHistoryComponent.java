/*
 * Dagger component that wires PayHistoryActivity from PayHistoryModule plus AppComponent's exposed
 * bindings, reusing ActivityScope bindings within one component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayHistoryModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayHistoryModule.class)
public interface PayHistoryComponent {
    void inject(PayHistoryActivity activity);
}
