/*
 * Dagger component for TeamsManageActivity; inject resolves its fields from TeamsManageModule and
 * AppComponent's exposed bindings, sharing scoped instances per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.TeamsManageModule;
import com.zenmetro.magicworkep.mvp.ui.activity.TeamsManageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeamsManageModule.class)
public interface TeamsManageComponent {
    void inject(TeamsManageActivity activity);
}
