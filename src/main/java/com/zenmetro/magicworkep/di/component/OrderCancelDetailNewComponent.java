/*
 * Dagger component that wires OrderCancelDetailNewActivity from OrderCancelDetailNewModule and
 * shared AppComponent bindings; ActivityScope bindings are reused within one instance, and inject
 * precedes field use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderCancelDetailNewModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderCancelDetailNewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderCancelDetailNewModule.class)
public interface OrderCancelDetailNewComponent {
    void inject(OrderCancelDetailNewActivity activity);
}
