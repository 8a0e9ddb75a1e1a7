/*
 * Wires MyRewardActivity from MyRewardModule and the AppComponent graph; ActivityScope bindings
 * are created once per component instance and reused on each lookup.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MyRewardModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MyRewardActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyRewardModule.class)
public interface MyRewardComponent {
    void inject(MyRewardActivity activity);
}
