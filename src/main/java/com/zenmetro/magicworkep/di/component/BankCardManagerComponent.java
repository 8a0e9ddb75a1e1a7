/*
 * Dagger component that fills BankCardManagerActivity from BankCardManagerModule and the
 * provisions of AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.BankCardManagerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.BankCardManagerActivity;

import dagger.Component;

/**
 * Bindings marked with this scope are made once for each instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = BankCardManagerModule.class)
public interface BankCardManagerComponent {
    void inject(BankCardManagerActivity activity);
}
