/*
 * Dagger component for UserInfoSetActivity: inject wires the activity from UserInfoSetModule plus
 * AppComponent's exposed dependencies, holding activity-scoped instances per component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.UserInfoSetModule;
import com.zenmetro.magicworkep.mvp.ui.activity.UserInfoSetActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserInfoSetModule.class)
public interface UserInfoSetComponent {
    void inject(UserInfoSetActivity activity);
}
