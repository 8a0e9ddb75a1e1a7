/*
 * Fills OrderActivity's @Inject fields from OrderModule and AppComponent's exposed bindings, with
 * ActivityScope bindings cached once per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderModule.class)
public interface OrderComponent {
    void inject(OrderActivity activity);
}
