/*
 * Dagger component that supplies CheckingManagerActivity's dependencies from CheckingManagerModule
 * and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CheckingManagerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CheckingManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CheckingManagerModule.class)
public interface CheckingManagerComponent {
    /**
     * Call before the activity reads its injected fields.
     */
    void inject(CheckingManagerActivity activity);
}
