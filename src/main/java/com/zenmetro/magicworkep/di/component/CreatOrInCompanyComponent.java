/*
 * Dagger component that injects CreatOrInCompanyActivity, drawing on CreatOrInCompanyModule and
 * the provision methods of AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CreatOrInCompanyModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CreatOrInCompanyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreatOrInCompanyModule.class)
public interface CreatOrInCompanyComponent {
    /**
     * Sets injected fields.
     */
    void inject(CreatOrInCompanyActivity activity);
}
