/*
 * Dagger component for EndCooperationActivity; bindings come from EndCooperationModule and
 * AppComponent's provision methods.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.EndCooperationModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.EndCooperationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EndCooperationModule.class)
public interface EndCooperationComponent {
    void inject(EndCooperationActivity activity);
}
