/*
 * Fills PayManagerActivity's @Inject fields by merging PayManagerModule with AppComponent
 * bindings; call inject before the activity reads its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayManagerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.PayManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayManagerModule.class)
public interface PayManagerComponent {
    void inject(PayManagerActivity activity);
}
