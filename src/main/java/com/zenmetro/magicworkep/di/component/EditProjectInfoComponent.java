/*
 * Injects EditProjectInfoFragment from EditProjectInfoModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.EditProjectInfoModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.EditProjectInfoFragment;

import dagger.Component;

/**
 * Uses the activity scope annotation although its target is a fragment.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditProjectInfoModule.class)
public interface EditProjectInfoComponent {
    void inject(EditProjectInfoFragment fragment);
}
