/*
 * Dagger component that injects AcountCommitCheckActivity from AcountCommitCheckModule and the
 * bindings AppComponent exposes; it cannot be built without an AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AcountCommitCheckModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.AcountCommitCheckActivity;

import dagger.Component;

/**
 * Module bindings with this scope are made once per component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AcountCommitCheckModule.class)
public interface AcountCommitCheckComponent {
    void inject(AcountCommitCheckActivity activity);
}
