/*
 * Builds the dependency graph for ChangePayPwdInputActivity from ChangePayPwdInputModule and
 * AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ChangePayPwdInputModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ChangePayPwdInputActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePayPwdInputModule.class)
public interface ChangePayPwdInputComponent {
    void inject(ChangePayPwdInputActivity activity);
}
