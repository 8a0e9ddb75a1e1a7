/*
 * Dagger component that wires PayResultActivity from PayResultModule plus AppComponent's graph,
 * keeping ActivityScope bindings single per built instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayResultModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PayResultActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayResultModule.class)
public interface PayResultComponent {
    void inject(PayResultActivity activity);
}
