/*
 * Dagger component for ChangePayPwdInput2Activity, separate from the ChangePayPwdInput one, built
 * from ChangePayPwdInput2Module and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ChangePayPwdInput2Module;
import com.zenmetro.magicworkep.mvp.ui.activity.ChangePayPwdInput2Activity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangePayPwdInput2Module.class)
public interface ChangePayPwdInput2Component {
    void inject(ChangePayPwdInput2Activity activity);
}
