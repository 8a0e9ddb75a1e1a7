/*
 * Dagger component for PraiseActivity merging PraiseModule with AppComponent's provisions;
 * ActivityScope bindings resolve to one instance per built component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PraiseModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.common.PraiseActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PraiseModule.class)
public interface PraiseComponent {
    void inject(PraiseActivity activity);
}
