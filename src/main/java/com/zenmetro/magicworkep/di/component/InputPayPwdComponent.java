/*
 * Dagger component injecting InputPayPwdActivity from InputPayPwdModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InputPayPwdModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InputPayPwdActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InputPayPwdModule.class)
public interface InputPayPwdComponent {
    /**
     * Call before the activity uses its injected fields.
     */
    void inject(InputPayPwdActivity activity);
}
