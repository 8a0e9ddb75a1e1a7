/*
 * Builds InputPwdActivity's dependency graph from InputPwdModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InputPwdModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InputPwdActivity;

import dagger.Component;

/**
 * Scoped instances are kept per component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InputPwdModule.class)
public interface InputPwdComponent {
    void inject(InputPwdActivity activity);
}
