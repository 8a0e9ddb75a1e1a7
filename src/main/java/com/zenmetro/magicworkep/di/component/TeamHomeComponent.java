/*
 * Dagger component for TeamHomeActivity: inject fills the activity's fields through TeamHomeModule
 * plus AppComponent's exposed bindings, all under activity scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.TeamHomeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.TeamHomeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TeamHomeModule.class)
public interface TeamHomeComponent {
    void inject(TeamHomeActivity activity);
}
