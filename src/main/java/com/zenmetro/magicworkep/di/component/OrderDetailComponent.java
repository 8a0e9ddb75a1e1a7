/*
 * Injects OrderDetailActivity from OrderDetailModule plus the AppComponent graph; ActivityScope
 * bindings resolve to one instance per built component and are reused on later lookups.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderDetailModule.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
