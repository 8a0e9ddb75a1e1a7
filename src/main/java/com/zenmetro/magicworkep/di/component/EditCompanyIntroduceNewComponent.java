/*
 * Dagger component for EditCompanyIntroduceNewActivity, built from EditCompanyIntroduceNewModule
 * and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.EditCompanyIntroduceNewModule;
import com.zenmetro.magicworkep.mvp.ui.activity.EditCompanyIntroduceNewActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditCompanyIntroduceNewModule.class)
public interface EditCompanyIntroduceNewComponent {
    void inject(EditCompanyIntroduceNewActivity activity);
}
