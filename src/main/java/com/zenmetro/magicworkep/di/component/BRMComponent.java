/*
 * Dagger component injecting BRMActivity from BRMModule and what AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.BRMModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.BRMActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BRMModule.class)
public interface BRMComponent {
    void inject(BRMActivity activity);
}
