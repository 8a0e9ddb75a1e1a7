/*
 * Supplies CertificationActivity's injected fields from CertificationModule together with bindings
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CertificationModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CertificationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CertificationModule.class)
public interface CertificationComponent {
    /**
     * Takes the concrete activity type, so only members visible on that type are injected.
     */
    void inject(CertificationActivity activity);
}
