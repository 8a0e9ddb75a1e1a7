/*
 * Dagger component that injects SeeMovePathActivity, drawing its bindings from SeeMovePathModule
 * and from AppComponent, with activity-scoped instances created once per component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.SeeMovePathModule;
import com.zenmetro.magicworkep.mvp.ui.activity.SeeMovePathActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SeeMovePathModule.class)
public interface SeeMovePathComponent {
    void inject(SeeMovePathActivity activity);
}
