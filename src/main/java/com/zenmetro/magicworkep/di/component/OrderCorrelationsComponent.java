/*
 * Dagger component for OrderCorrelationsActivity in the pgschange subpackage, combining
 * OrderCorrelationsModule with AppComponent provisions; inject must be called before the activity
 * reads its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderCorrelationsModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange.OrderCorrelationsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderCorrelationsModule.class)
public interface OrderCorrelationsComponent {
    void inject(OrderCorrelationsActivity activity);
}
