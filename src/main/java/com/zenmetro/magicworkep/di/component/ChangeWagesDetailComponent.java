/*
 * Wires ChangeWagesDetailActivity from ChangeWagesDetailModule and AppComponent; the component
 * must be built with an AppComponent before inject is called.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ChangeWagesDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ChangeWagesDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChangeWagesDetailModule.class)
public interface ChangeWagesDetailComponent {
    void inject(ChangeWagesDetailActivity activity);
}
