/*
 * Injects PayDetailsProceedActivity from PayDetailsProceedModule and the AppComponent graph;
 * inject populates the @Inject fields and has to run before they are used.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayDetailsProceedModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PayDetailsProceedActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayDetailsProceedModule.class)
public interface PayDetailsProceedComponent {
    void inject(PayDetailsProceedActivity activity);
}
