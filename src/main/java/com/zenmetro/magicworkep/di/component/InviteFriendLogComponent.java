/*
 * Builds the graph for InviteFriendLogActivity from InviteFriendLogModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InviteFriendLogModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InviteFriendLogActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteFriendLogModule.class)
public interface InviteFriendLogComponent {
    void inject(InviteFriendLogActivity activity);
}
