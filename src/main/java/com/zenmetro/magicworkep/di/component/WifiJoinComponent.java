/*
 * Activity-scoped Dagger component that fills WifiJoinActivity's injected fields from
 * WifiJoinModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WifiJoinModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WifiJoinActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WifiJoinModule.class)
public interface WifiJoinComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WifiJoinActivity activity);
}
