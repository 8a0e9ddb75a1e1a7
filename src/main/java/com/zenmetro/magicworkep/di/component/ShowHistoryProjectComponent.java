/*
 * Dagger component for ShowHistoryProjectActivity; inject sets the activity's fields using
 * ShowHistoryProjectModule and AppComponent's exposed bindings, with scoped instances held per
 * component.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.ShowHistoryProjectModule;
import com.zenmetro.magicworkep.mvp.ui.activity.ShowHistoryProjectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShowHistoryProjectModule.class)
public interface ShowHistoryProjectComponent {
    void inject(ShowHistoryProjectActivity activity);
}
