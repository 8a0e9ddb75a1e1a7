/*
 * Dagger component wiring InviteFriendActivity from InviteFriendModule and the AppComponent
 * dependency required by its builder.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InviteFriendModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InviteFriendActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteFriendModule.class)
public interface InviteFriendComponent {
    void inject(InviteFriendActivity activity);
}
