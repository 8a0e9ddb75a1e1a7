/*
 * Dagger component for CompanySkillsActivity; its bindings come from CompanySkillsModule and
 * AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CompanySkillsModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.CompanySkillsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanySkillsModule.class)
public interface CompanySkillsComponent {
    void inject(CompanySkillsActivity activity);
}
