/*
 * Dagger component for SeeWorkResultActivity: inject populates the activity using
 * SeeWorkResultModule plus the bindings AppComponent exposes, all under activity scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SeeWorkResultModule;
import com.zenmetro.magicworkep.mvp.ui.activity.SeeWorkResultActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeeWorkResultModule.class)
public interface SeeWorkResultComponent {
    void inject(SeeWorkResultActivity activity);
}
