/*
 * Fills OnlineSiteActivity's @Inject fields from OnlineSiteModule plus AppComponent's provisions,
 * with ActivityScope bindings held once per component instance for the activity's use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OnlineSiteModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OnlineSiteActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OnlineSiteModule.class)
public interface OnlineSiteComponent {
    void inject(OnlineSiteActivity activity);
}
