/*
 * Dagger component that fills AddHistoryProjectActivity from AddHistoryProjectModule and the
 * provisions of AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AddHistoryProjectModule;
import com.zenmetro.magicworkep.mvp.ui.activity.AddHistoryProjectActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddHistoryProjectModule.class)
public interface AddHistoryProjectComponent {
    void inject(AddHistoryProjectActivity activity);
}
