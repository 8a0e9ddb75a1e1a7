/*
 * Fills PaymentCompensateActivity's @Inject fields from PaymentCompensateModule and AppComponent
 * bindings; ActivityScope bindings are created once per instance, and inject precedes field use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PaymentCompensateModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PaymentCompensateActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PaymentCompensateModule.class)
public interface PaymentCompensateComponent {
    void inject(PaymentCompensateActivity activity);
}
