/*
 * Wires EditCompanyIntroduceActivity from EditCompanyIntroduceModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.EditCompanyIntroduceModule;
import com.zenmetro.magicworkep.mvp.ui.activity.EditCompanyIntroduceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditCompanyIntroduceModule.class)
public interface EditCompanyIntroduceComponent {
    /**
     * Injects only this activity type, which is distinct from the one served by
     * EditCompanyIntroduceNewComponent.
     */
    void inject(EditCompanyIntroduceActivity activity);
}
