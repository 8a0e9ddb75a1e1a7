/*
 * Injects LegalPersonActivity using LegalPersonModule and AppComponent's exposed bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.LegalPersonModule;
import com.zenmetro.magicworkep.mvp.ui.activity.LegalPersonActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LegalPersonModule.class)
public interface LegalPersonComponent {
    void inject(LegalPersonActivity activity);
}
