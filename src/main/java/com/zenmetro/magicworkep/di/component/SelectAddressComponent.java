/*
 * Dagger component that injects SelectAddressActivity, combining SelectAddressModule's bindings
 * with AppComponent's exposed ones and keeping scoped objects for the component's lifetime.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SelectAddressModule;
import com.zenmetro.magicworkep.mvp.ui.activity.SelectAddressActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectAddressModule.class)
public interface SelectAddressComponent {
    void inject(SelectAddressActivity activity);
}
