/*
 * Dagger wires MessageActivity through this component, drawing on MessageModule and on
 * AppComponent's exposed bindings; call inject before the activity reads its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MessageModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MessageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
