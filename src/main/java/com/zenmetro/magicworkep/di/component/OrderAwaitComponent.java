/*
 * Dagger component injecting OrderAwaitFragment from OrderAwaitModule plus AppComponent bindings,
 * with FragmentScope bindings cached per instance; inject runs before the fragment's fields are
 * used.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.OrderAwaitModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderAwaitFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderAwaitModule.class)
public interface OrderAwaitComponent {
    void inject(OrderAwaitFragment fragment);
}
