/*
 * Wires CreateEngineeringTeamActivity via CreateEngineeringTeamModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.CreateEngineeringTeamModule;
import com.zenmetro.magicworkep.mvp.ui.activity.CreateEngineeringTeamActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateEngineeringTeamModule.class)
public interface CreateEngineeringTeamComponent {
    void inject(CreateEngineeringTeamActivity activity);
}
