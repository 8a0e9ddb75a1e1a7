/*
 * Dagger component that fills AddWorkerByOrderActivity from AddWorkerByOrderModule and the
 * provisions AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AddWorkerByOrderModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AddWorkerByOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddWorkerByOrderModule.class)
public interface AddWorkerByOrderComponent {
    void inject(AddWorkerByOrderActivity activity);
}
