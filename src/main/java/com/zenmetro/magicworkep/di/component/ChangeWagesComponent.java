/*
 * Dagger component injecting ChangeWagesActivity with ChangeWagesModule bindings and anything
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ChangeWagesModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ChangeWagesActivity;

import dagger.Component;

/**
 * Scoped bindings are cached per component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeWagesModule.class)
public interface ChangeWagesComponent {
    void inject(ChangeWagesActivity activity);
}
