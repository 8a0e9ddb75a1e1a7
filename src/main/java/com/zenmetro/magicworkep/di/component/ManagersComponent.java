/*
 * Dagger component that fills the @Inject fields of ManagersFragment from ManagersModule and the
 * bindings AppComponent exposes, caching FragmentScope bindings per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.ManagersModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.ManagersFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ManagersModule.class)
public interface ManagersComponent {
    void inject(ManagersFragment fragment);
}
