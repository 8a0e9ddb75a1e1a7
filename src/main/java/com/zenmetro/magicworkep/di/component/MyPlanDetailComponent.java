/*
 * Dagger component for MyPlanDetailActivity in the project subpackage, combining
 * MyPlanDetailModule with AppComponent's exposed bindings; call inject before the activity uses
 * its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MyPlanDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.MyPlanDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyPlanDetailModule.class)
public interface MyPlanDetailComponent {
    void inject(MyPlanDetailActivity activity);
}
