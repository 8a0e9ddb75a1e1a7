/*
 * Dagger component for OrderCancelActivity that draws on OrderCancelModule and AppComponent's
 * exposed bindings; inject must run before the activity touches its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderCancelModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderCancelActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderCancelModule.class)
public interface OrderCancelComponent {
    void inject(OrderCancelActivity activity);
}
