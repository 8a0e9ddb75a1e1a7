/*
 * Dagger component for CreateWorkProjectSuccessActivity, whose graph is
 * CreateWorkProjectSuccessModule plus AppComponent's exposed bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CreateWorkProjectSuccessModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CreateWorkProjectSuccessActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateWorkProjectSuccessModule.class)
public interface CreateWorkProjectSuccessComponent {
    void inject(CreateWorkProjectSuccessActivity activity);
}
