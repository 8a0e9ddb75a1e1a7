/*
 * Dagger component that injects SettingActivity, taking screen bindings from SettingModule and
 * app-wide ones exposed by AppComponent, under activity scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SettingModule;
import com.zenmetro.magicworkep.mvp.ui.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
