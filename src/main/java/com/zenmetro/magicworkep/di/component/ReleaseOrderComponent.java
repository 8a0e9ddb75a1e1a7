/*
 * Dagger component that injects ReleaseOrderActivity using ReleaseOrderModule and the dependencies
 * AppComponent exposes, with activity-scoped bindings reused inside one component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ReleaseOrderModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ReleaseOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ReleaseOrderModule.class)
public interface ReleaseOrderComponent {
    void inject(ReleaseOrderActivity activity);
}
