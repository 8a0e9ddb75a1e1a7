/*
 * Dagger component that injects StaffsManagerActivity, combining StaffsManagerModule with
 * AppComponent's exposed bindings and sharing activity-scoped instances inside one component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.StaffsManagerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.StaffsManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StaffsManagerModule.class)
public interface StaffsManagerComponent {
    void inject(StaffsManagerActivity activity);
}
