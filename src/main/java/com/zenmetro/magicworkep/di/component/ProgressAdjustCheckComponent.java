/*
 * Dagger component that wires ProgressAdjustCheckActivity in the pgschange subpackage from
 * ProgressAdjustCheckModule plus AppComponent bindings, caching ActivityScope bindings per
 * component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProgressAdjustCheckModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange.ProgressAdjustCheckActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProgressAdjustCheckModule.class)
public interface ProgressAdjustCheckComponent {
    void inject(ProgressAdjustCheckActivity activity);
}
