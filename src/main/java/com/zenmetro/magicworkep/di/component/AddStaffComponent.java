/*
 * Dagger component injecting AddStaffActivity from AddStaffModule and what AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AddStaffModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AddStaffActivity;

import dagger.Component;

/**
 * A binding marked with this scope is made once for each instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddStaffModule.class)
public interface AddStaffComponent {
    void inject(AddStaffActivity activity);
}
