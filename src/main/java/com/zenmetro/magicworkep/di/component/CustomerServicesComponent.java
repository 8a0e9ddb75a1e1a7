/*
 * Injects CustomerServicesActivity using CustomerServicesModule and the AppComponent dependency
 * its builder requires.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CustomerServicesModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CustomerServicesActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CustomerServicesModule.class)
public interface CustomerServicesComponent {
    void inject(CustomerServicesActivity activity);
}
