/*
 * Dagger component for MessageSystemActivity: inject populates its @Inject fields using
 * MessageSystemModule plus whatever AppComponent exposes, so it must run before those fields are
 * read.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.MessageSystemModule;
import com.zenmetro.magicworkep.mvp.ui.activity.MessageSystemActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageSystemModule.class)
public interface MessageSystemComponent {
    void inject(MessageSystemActivity activity);
}
