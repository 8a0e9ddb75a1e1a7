/*
 * Injects MainActivity from MainModule plus AppComponent bindings.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MainModule;
import com.zenmetro.magicworkep.mvp.ui.activity.main.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    /**
     * Call before injected fields are used.
     */
    void inject(MainActivity activity);
}
