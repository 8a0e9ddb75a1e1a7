/*
 * Fills OrderAwaitPayFragment's @Inject fields by merging OrderAwaitPayModule with AppComponent's
 * provisions; FragmentScope bindings are created once for each built component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.OrderAwaitPayModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderAwaitPayFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderAwaitPayModule.class)
public interface OrderAwaitPayComponent {
    void inject(OrderAwaitPayFragment fragment);
}
