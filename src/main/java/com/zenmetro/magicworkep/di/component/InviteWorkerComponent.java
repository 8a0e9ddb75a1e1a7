/*
 * Supplies InviteWorkerActivity from InviteWorkerModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InviteWorkerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InviteWorkerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteWorkerModule.class)
public interface InviteWorkerComponent {
    /**
     * Distinct from InvitWorkerComponent, which targets a differently spelled activity.
     */
    void inject(InviteWorkerActivity activity);
}
