/*
 * Dagger component for RegisterActivity: inject fills its fields from RegisterModule plus
 * AppComponent's exposed bindings, keeping activity-scoped objects per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.RegisterModule;
import com.zenmetro.magicworkep.mvp.ui.activity.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    void inject(RegisterActivity activity);
}
