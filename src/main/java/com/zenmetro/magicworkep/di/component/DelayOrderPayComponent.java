/*
 * Dagger component supplying DelayOrderPayActivity from DelayOrderPayModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.DelayOrderPayModule;
import com.zenmetro.magicworkep.mvp.ui.activity.DelayOrderPayActivity;

import dagger.Component;

/**
 * Bindings with this scope get one instance per component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = DelayOrderPayModule.class)
public interface DelayOrderPayComponent {
    void inject(DelayOrderPayActivity activity);
}
