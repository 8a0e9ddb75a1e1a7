/*
 * Wires PeopleManagerActivity by merging PeopleManagerModule with AppComponent's exposed graph;
 * inject populates the activity's @Inject fields and must come before their use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PeopleManagerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PeopleManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PeopleManagerModule.class)
public interface PeopleManagerComponent {
    void inject(PeopleManagerActivity activity);
}
