/*
 * Builds the object graph for MessageOrderActivity by combining MessageOrderModule with
 * AppComponent's provisions; ActivityScope bindings are created once per component instance and
 * then reused.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MessageOrderModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MessageOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageOrderModule.class)
public interface MessageOrderComponent {
    void inject(MessageOrderActivity activity);
}
