/*
 * Dagger component for SureCompeletedActivity; inject populates the activity from
 * SureCompeletedModule and AppComponent's exposed dependencies, reusing scoped bindings within one
 * built component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SureCompeletedModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.SureCompeletedActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SureCompeletedModule.class)
public interface SureCompeletedComponent {
    void inject(SureCompeletedActivity activity);
}
