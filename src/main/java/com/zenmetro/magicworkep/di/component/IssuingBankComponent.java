/*
 * Injects IssuingBankActivity from IssuingBankModule and the bindings AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.IssuingBankModule;
import com.zenmetro.magicworkep.mvp.ui.activity.IssuingBankActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = IssuingBankModule.class)
public interface IssuingBankComponent {
    void inject(IssuingBankActivity activity);
}
