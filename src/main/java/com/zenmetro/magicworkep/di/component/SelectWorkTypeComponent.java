/*
 * Dagger component for SelectWorkTypeActivity: inject wires the activity from SelectWorkTypeModule
 * plus AppComponent's exposed bindings, reusing activity-scoped objects within one component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SelectWorkTypeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.SelectWorkTypeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SelectWorkTypeModule.class)
public interface SelectWorkTypeComponent {
    void inject(SelectWorkTypeActivity activity);
}
