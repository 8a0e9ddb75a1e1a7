/*
 * Dagger component that injects OrderFragment, pairing OrderFModule bindings with AppComponent's
 * shared ones; FragmentScope bindings are cached per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.OrderFModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderFModule.class)
public interface OrderFComponent {
    void inject(OrderFragment fragment);
}
