/*
 * Builds the Dagger graph for DismissalWorkerActivity from DismissalWorkerModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.DismissalWorkerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.DismissalWorkerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = DismissalWorkerModule.class)
public interface DismissalWorkerComponent {
    void inject(DismissalWorkerActivity activity);
}
