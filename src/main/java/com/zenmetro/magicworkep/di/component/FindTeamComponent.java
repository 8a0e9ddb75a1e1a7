/*
 * Injects FindTeamActivity from FindTeamModule and AppComponent's exposed bindings; the builder
 * needs an AppComponent instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.FindTeamModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.FindTeamActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FindTeamModule.class)
public interface FindTeamComponent {
    void inject(FindTeamActivity activity);
}
