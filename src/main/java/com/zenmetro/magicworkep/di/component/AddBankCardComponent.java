/*
 * Dagger component that injects AddBankCardActivity from AddBankCardModule and what AppComponent
 * exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AddBankCardModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AddBankCardActivity;

import dagger.Component;

/**
 * Bindings of the module marked with this scope are created once per component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddBankCardModule.class)
public interface AddBankCardComponent {
    void inject(AddBankCardActivity activity);
}
