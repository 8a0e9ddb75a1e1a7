/*
 * Dagger component that injects BankInputCodeActivity from BankInputCodeModule and what
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.BankInputCodeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.BankInputCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BankInputCodeModule.class)
public interface BankInputCodeComponent {
    void inject(BankInputCodeActivity activity);
}
