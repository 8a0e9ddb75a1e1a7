/*
 * Injects HomeFragment from HomeModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.HomeModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.HomeFragment;

import dagger.Component;

/**
 * Uses fragment scope here, unlike the activity scope on the other components.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
