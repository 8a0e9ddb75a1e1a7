/*
 * Dagger component that injects MyWalletActivity, taking screen bindings from MyWalletModule and
 * shared ones from AppComponent, before the activity reads its fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MyWalletModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MyWalletActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyWalletModule.class)
public interface MyWalletComponent {
    void inject(MyWalletActivity activity);
}
