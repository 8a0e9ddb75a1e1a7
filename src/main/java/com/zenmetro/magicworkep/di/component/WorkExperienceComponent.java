/*
 * Activity-scoped Dagger component that fills WorkExperienceActivity's injected fields from
 * WorkExperienceModule and the shared AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.WorkExperienceModule;
import com.zenmetro.magicworkep.mvp.ui.activity.WorkExperienceActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkExperienceModule.class)
public interface WorkExperienceComponent {
    /**
     * Building this component requires an AppComponent instance, because of the dependency.
     */
    void inject(WorkExperienceActivity activity);
}
