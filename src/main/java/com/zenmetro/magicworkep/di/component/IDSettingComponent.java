/*
 * Dagger component for IDSettingActivity built from IDSettingModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.IDSettingModule;
import com.zenmetro.magicworkep.mvp.ui.activity.IDSettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IDSettingModule.class)
public interface IDSettingComponent {
    void inject(IDSettingActivity activity);
}
