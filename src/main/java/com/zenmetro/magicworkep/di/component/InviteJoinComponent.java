/*
 * Dagger component injecting InviteJoinActivity with InviteJoinModule bindings plus
 * AppComponent's.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InviteJoinModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InviteJoinActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InviteJoinModule.class)
public interface InviteJoinComponent {
    /**
     * Call before injected fields are read.
     */
    void inject(InviteJoinActivity activity);
}
