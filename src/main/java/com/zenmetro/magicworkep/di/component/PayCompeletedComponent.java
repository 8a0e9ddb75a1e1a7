/*
 * Injects PayCompeletedActivity in the pay subpackage from PayCompeletedModule and AppComponent's
 * graph; call inject before the activity uses its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayCompeletedModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayCompeletedActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayCompeletedModule.class)
public interface PayCompeletedComponent {
    void inject(PayCompeletedActivity activity);
}
