/*
 * Dagger component that fills AttendanceHFragment from AttendanceHModule and the provisions of
 * AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.AttendanceHModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.AttendanceHFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AttendanceHModule.class)
public interface AttendanceHComponent {
    void inject(AttendanceHFragment fragment);
}
