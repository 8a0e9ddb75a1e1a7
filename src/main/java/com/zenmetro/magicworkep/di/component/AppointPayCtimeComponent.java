/*
 * Dagger component that fills AppointPayCtimeActivity from AppointPayCtimeModule and the
 * provisions AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AppointPayCtimeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AppointPayCtimeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppointPayCtimeModule.class)
public interface AppointPayCtimeComponent {
    void inject(AppointPayCtimeActivity activity);
}
