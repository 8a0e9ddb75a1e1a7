/*
 * Dagger component for PayMentionActivity in the project subpackage, drawing on PayMentionModule
 * and AppComponent's provisions, with ActivityScope bindings cached per instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayMentionModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.PayMentionActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayMentionModule.class)
public interface PayMentionComponent {
    void inject(PayMentionActivity activity);
}
