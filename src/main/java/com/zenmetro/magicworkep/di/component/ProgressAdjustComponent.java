/*
 * Fills ProgressAdjustActivity's @Inject fields using ProgressAdjustModule and AppComponent's
 * exposed bindings; call inject before the activity touches any injected field.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ProgressAdjustModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pgschange.ProgressAdjustActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ProgressAdjustModule.class)
public interface ProgressAdjustComponent {
    void inject(ProgressAdjustActivity activity);
}
