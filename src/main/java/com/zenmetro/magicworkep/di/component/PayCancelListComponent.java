/*
 * Wires PayCancelListActivity using PayCancelListModule plus AppComponent's exposed bindings;
 * inject must run before the activity reads any of its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayCancelListModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PayCancelListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayCancelListModule.class)
public interface PayCancelListComponent {
    void inject(PayCancelListActivity activity);
}
