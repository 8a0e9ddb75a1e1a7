/*
 * Dagger component wiring MainSearchActivity from MainSearchModule and the AppComponent its
 * builder requires.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MainSearchModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MainSearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainSearchModule.class)
public interface MainSearchComponent {
    void inject(MainSearchActivity activity);
}
