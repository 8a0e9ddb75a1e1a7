/*
 * Dagger component that injects AttendanceFFragment from AttendanceFModule and what AppComponent
 * exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.di.module.AttendanceFModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment.AttendanceFFragment;

import dagger.Component;

/**
 * Module bindings marked with this scope are made once per component instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = AttendanceFModule.class)
public interface AttendanceFComponent {
    void inject(AttendanceFFragment fragment);
}
