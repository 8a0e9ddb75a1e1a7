/*
 * Dagger component that fills AttendanceManagerHomeActivity from AttendanceManagerHomeModule and
 * the provisions AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AttendanceManagerHomeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AttendanceManagerHomeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AttendanceManagerHomeModule.class)
public interface AttendanceManagerHomeComponent {
    void inject(AttendanceManagerHomeActivity activity);
}
