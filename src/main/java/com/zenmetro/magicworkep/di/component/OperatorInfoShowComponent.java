/*
 * Wires OperatorInfoShowActivity from OperatorInfoShowModule and AppComponent's exposed graph;
 * ActivityScope bindings resolve to a single object per component instance the activity builds.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OperatorInfoShowModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OperatorInfoShowActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OperatorInfoShowModule.class)
public interface OperatorInfoShowComponent {
    void inject(OperatorInfoShowActivity activity);
}
