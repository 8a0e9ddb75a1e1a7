/*
 * Injects OrderWorkingFragment from OrderWorkingModule and the bindings AppComponent exposes,
 * caching FragmentScope bindings once per instance; inject precedes any use of those fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.OrderWorkingModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderWorkingFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderWorkingModule.class)
public interface OrderWorkingComponent {
    void inject(OrderWorkingFragment fragment);
}
