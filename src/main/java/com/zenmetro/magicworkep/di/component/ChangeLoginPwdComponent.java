/*
 * Dagger component that fills ChangeLoginPwdActivity using ChangeLoginPwdModule and the
 * AppComponent instance its builder requires.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ChangeLoginPwdModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ChangeLoginPwdActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeLoginPwdModule.class)
public interface ChangeLoginPwdComponent {
    void inject(ChangeLoginPwdActivity activity);
}
