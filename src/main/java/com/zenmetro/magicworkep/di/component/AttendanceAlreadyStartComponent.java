/*
 * Dagger component that fills AttendanceAlreadyStartFragment from AttendanceAlreadyStartModule and
 * the provisions AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AttendanceAlreadyStartModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.AttendanceAlreadyStartFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AttendanceAlreadyStartModule.class)
public interface AttendanceAlreadyStartComponent {
    void inject(AttendanceAlreadyStartFragment fragment);
}
