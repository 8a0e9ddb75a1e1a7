/*
 * Dagger component for WebJSActivity: inject populates the activity from WebJSModule plus
 * AppComponent's exposed bindings, under activity scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WebJSModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WebJSActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebJSModule.class)
public interface WebJSComponent {
    void inject(WebJSActivity activity);
}
