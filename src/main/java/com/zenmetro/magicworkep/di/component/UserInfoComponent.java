/*
 * Dagger component that injects UserInfoActivity using UserInfoModule and the bindings
 * AppComponent exposes, with activity-scoped objects reused inside one component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.UserInfoModule;
import com.zenmetro.magicworkep.mvp.ui.activity.UserInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserInfoModule.class)
public interface UserInfoComponent {
    void inject(UserInfoActivity activity);
}
