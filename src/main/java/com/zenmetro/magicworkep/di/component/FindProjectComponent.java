/*
 * Builds FindProjectActivity's Dagger graph out of FindProjectModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.FindProjectModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.FindProjectActivity;

import dagger.Component;

/**
 * Bindings with this scope are held per component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindProjectModule.class)
public interface FindProjectComponent {
    void inject(FindProjectActivity activity);
}
