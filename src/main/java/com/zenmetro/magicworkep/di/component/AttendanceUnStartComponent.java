/*
 * Dagger component that injects AttendanceUnStartFragment from AttendanceUnStartModule and what
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AttendanceUnStartModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.AttendanceUnStartFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AttendanceUnStartModule.class)
public interface AttendanceUnStartComponent {
    void inject(AttendanceUnStartFragment fragment);
}
