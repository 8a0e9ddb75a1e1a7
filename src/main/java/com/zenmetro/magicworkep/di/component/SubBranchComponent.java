/*
 * Dagger component for SubBranchActivity: inject fills its fields from SubBranchModule plus
 * AppComponent's exposed bindings, keeping scoped objects per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SubBranchModule;
import com.zenmetro.magicworkep.mvp.ui.activity.SubBranchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SubBranchModule.class)
public interface SubBranchComponent {
    void inject(SubBranchActivity activity);
}
