/*
 * Dagger component injecting AttendanceLogActivity from AttendanceLogModule and what AppComponent
 * exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AttendanceLogModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AttendanceLogActivity;

import dagger.Component;

/**
 * Bindings marked with this scope are made once for each instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AttendanceLogModule.class)
public interface AttendanceLogComponent {
    void inject(AttendanceLogActivity activity);
}
