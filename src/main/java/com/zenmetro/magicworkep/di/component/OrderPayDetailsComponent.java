/*
 * Fills OrderPayDetailsActivity's @Inject fields using OrderPayDetailsModule and AppComponent's
 * provisions, with ActivityScope bindings shared within a single built component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderPayDetailsModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderPayDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderPayDetailsModule.class)
public interface OrderPayDetailsComponent {
    void inject(OrderPayDetailsActivity activity);
}
