/*
 * Injects InvitWorkerActivity using InvitWorkerModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InvitWorkerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InvitWorkerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InvitWorkerModule.class)
public interface InvitWorkerComponent {
    /**
     * Targets InvitWorkerActivity only, not InviteWorkerActivity, which has its own component.
     */
    void inject(InvitWorkerActivity activity);
}
