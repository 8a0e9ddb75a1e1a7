/*
 * Dagger component that injects AddWorkProjectActivity from AddWorkProjectModule and what
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AddWorkProjectModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AddWorkProjectActivity;

import dagger.Component;

/**
 * Module bindings with this scope are created once per instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddWorkProjectModule.class)
public interface AddWorkProjectComponent {
    void inject(AddWorkProjectActivity activity);
}
