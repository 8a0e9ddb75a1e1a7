/*
 * Dagger component for OrderPayAppointActivity, merging OrderPayAppointModule with AppComponent
 * bindings and holding ActivityScope bindings once per instance; call inject before field use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderPayAppointModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderPayAppointActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderPayAppointModule.class)
public interface OrderPayAppointComponent {
    void inject(OrderPayAppointActivity activity);
}
