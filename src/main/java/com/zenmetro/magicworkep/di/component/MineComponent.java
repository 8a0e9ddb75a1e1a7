/*
 * Dagger component that injects MineFragment, drawing screen bindings from MineModule and shared
 * ones from AppComponent, with FragmentScope bindings cached per instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.MineModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.MineFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
