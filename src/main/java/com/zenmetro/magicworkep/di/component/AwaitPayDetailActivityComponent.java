/*
 * Dagger component that fills AwaitPayDetailActivityActivity from AwaitPayDetailActivityModule and
 * the provisions AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AwaitPayDetailActivityModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AwaitPayDetailActivityActivity;

import dagger.Component;

/**
 * Module bindings with this scope are created once per instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AwaitPayDetailActivityModule.class)
public interface AwaitPayDetailActivityComponent {
    void inject(AwaitPayDetailActivityActivity activity);
}
