/*
 * Dagger component that injects WebNewActivity, resolving dependencies through WebNewModule and
 * the bindings AppComponent exposes, with scoped instances kept per component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WebNewModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WebNewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WebNewModule.class)
public interface WebNewComponent {
    void inject(WebNewActivity activity);
}
