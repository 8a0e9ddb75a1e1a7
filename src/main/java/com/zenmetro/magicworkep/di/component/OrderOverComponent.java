/*
 * Wires OrderOverFragment from OrderOverModule and AppComponent's exposed bindings; inject fills
 * the fragment's @Inject fields and must run before they are read.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.OrderOverModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.OrderOverFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = OrderOverModule.class)
public interface OrderOverComponent {
    void inject(OrderOverFragment fragment);
}
