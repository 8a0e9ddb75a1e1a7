/*
 * Dagger component injecting CostDetailActivity from CostDetailModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CostDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CostDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CostDetailModule.class)
public interface CostDetailComponent {
    void inject(CostDetailActivity activity);
}
