/*
 * Builds the Dagger graph for CompanyBasicInfo1_0_1Activity out of CompanyBasicInfo1_0_1Module and
 * the AppComponent dependency.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CompanyBasicInfo1_0_1Module;
import com.zenmetro.magicworkep.mvp.ui.activity.CompanyBasicInfo1_0_1Activity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyBasicInfo1_0_1Module.class)
public interface CompanyBasicInfo1_0_1Component {
    void inject(CompanyBasicInfo1_0_1Activity activity);
}
