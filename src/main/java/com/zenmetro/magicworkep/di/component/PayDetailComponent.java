/*
 * Fills PayDetailActivity's @Inject fields using PayDetailModule together with AppComponent
 * bindings; inject must be called before those fields are read.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayDetailModule.class)
public interface PayDetailComponent {
    void inject(PayDetailActivity activity);
}
