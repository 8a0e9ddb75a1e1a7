/*
 * Injects OrderCancelDetailActivity using OrderCancelDetailModule together with AppComponent's
 * graph, keeping ActivityScope bindings as single instances for the lifetime of the component
 * instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderCancelDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderCancelDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderCancelDetailModule.class)
public interface OrderCancelDetailComponent {
    void inject(OrderCancelDetailActivity activity);
}
