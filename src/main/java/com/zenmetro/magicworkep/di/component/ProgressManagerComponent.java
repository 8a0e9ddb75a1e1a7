/*
 * Dagger component for ProgressManagerActivity combining ProgressManagerModule with AppComponent
 * provisions; ActivityScope bindings stay single within each component instance the activity
 * builds.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProgressManagerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange.ProgressManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProgressManagerModule.class)
public interface ProgressManagerComponent {
    void inject(ProgressManagerActivity activity);
}
