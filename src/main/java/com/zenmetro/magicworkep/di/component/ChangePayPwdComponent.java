/*
 * Injects ChangePayPwdActivity; the object graph is ChangePayPwdModule plus AppComponent's exposed
 * bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ChangePayPwdModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ChangePayPwdActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePayPwdModule.class)
public interface ChangePayPwdComponent {
    void inject(ChangePayPwdActivity activity);
}
