/*
 * Dagger component that supplies OperatorAuthenticationActivity with dependencies from
 * OperatorAuthenticationModule and AppComponent, caching ActivityScope bindings per instance;
 * inject precedes any field use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OperatorAuthenticationModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OperatorAuthenticationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OperatorAuthenticationModule.class)
public interface OperatorAuthenticationComponent {
    void inject(OperatorAuthenticationActivity activity);
}
