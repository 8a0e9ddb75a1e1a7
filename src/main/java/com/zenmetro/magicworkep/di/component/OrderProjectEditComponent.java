/*
 * Dagger component that injects OrderProjectEditActivity from OrderProjectEditModule plus
 * AppComponent's exposed graph; inject has to run before the activity uses its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderProjectEditModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderProjectEditActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderProjectEditModule.class)
public interface OrderProjectEditComponent {
    void inject(OrderProjectEditActivity activity);
}
