/*
 * Dagger component injecting EvaluateWorkerActivity using EvaluateWorkerModule plus bindings
 * AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.EvaluateWorkerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.EvaluateWorkerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EvaluateWorkerModule.class)
public interface EvaluateWorkerComponent {
    void inject(EvaluateWorkerActivity activity);
}
