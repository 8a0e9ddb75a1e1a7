/*
 * Supplies InputInviteCodeActivity's injected fields from InputInviteCodeModule plus
 * AppComponent's provision methods; building it needs an AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.InputInviteCodeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.InputInviteCodeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InputInviteCodeModule.class)
public interface InputInviteCodeComponent {
    void inject(InputInviteCodeActivity activity);
}
