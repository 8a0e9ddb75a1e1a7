/*
 * Dagger component for InvitTeamsActivity drawing on InvitTeamsModule and AppComponent's exposed
 * bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InvitTeamsModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InvitTeamsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InvitTeamsModule.class)
public interface InvitTeamsComponent {
    void inject(InvitTeamsActivity activity);
}
