/*
 * Dagger component that injects PeopleJoinFragment from PeopleJoinModule plus AppComponent's
 * bindings; it is annotated ActivityScope, so its scoped bindings are cached per component
 * instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PeopleJoinModule;
import com.zenmetro.magicworkep.mvp.ui.fragment.PeopleJoinFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PeopleJoinModule.class)
public interface PeopleJoinComponent {
    void inject(PeopleJoinFragment fragment);
}
