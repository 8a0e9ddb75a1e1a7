/*
 * Injects MyIntegrationActivity using MyIntegrationModule together with the bindings AppComponent
 * provides; ActivityScope bindings resolve to one shared instance per built component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MyIntegrationModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MyIntegrationActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyIntegrationModule.class)
public interface MyIntegrationComponent {
    void inject(MyIntegrationActivity activity);
}
