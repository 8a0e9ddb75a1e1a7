/*
 * Dagger component that injects BindLechangeActivity from BindLechangeModule plus whatever
 * AppComponent exposes; the generated builder needs an AppComponent instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.BindLechangeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.BindLechangeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BindLechangeModule.class)
public interface BindLechangeComponent {
    void inject(BindLechangeActivity activity);
}
