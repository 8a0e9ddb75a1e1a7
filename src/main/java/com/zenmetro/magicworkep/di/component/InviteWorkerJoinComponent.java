/*
 * Dagger component for InviteWorkerJoinFragment, using InviteWorkerJoinModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InviteWorkerJoinModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.InviteWorkerJoinFragment;

import dagger.Component;

/**
 * Applies the activity scope annotation to a component that injects a fragment.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteWorkerJoinModule.class)
public interface InviteWorkerJoinComponent {
    void inject(InviteWorkerJoinFragment fragment);
}
