/*
 * Dagger component that fills AddToOrderByPhoneActivity from AddToOrderByPhoneModule plus the
 * provisions of AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AddToOrderByPhoneModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AddToOrderByPhoneActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddToOrderByPhoneModule.class)
public interface AddToOrderByPhoneComponent {
    void inject(AddToOrderByPhoneActivity activity);
}
