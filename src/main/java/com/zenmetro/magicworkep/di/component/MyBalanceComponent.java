/*
 * Dagger component that fills MyBalanceActivity's @Inject fields from MyBalanceModule and
 * AppComponent, keeping ActivityScope bindings for the life of the component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MyBalanceModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MyBalanceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyBalanceModule.class)
public interface MyBalanceComponent {
    void inject(MyBalanceActivity activity);
}
