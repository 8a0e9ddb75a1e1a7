/*
 * Wires BusinessChangeReplyActivity through Dagger, drawing on BusinessChangeReplyModule and the
 * AppComponent dependency passed to the builder.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.BusinessChangeReplyModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.bizchange.BusinessChangeReplyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessChangeReplyModule.class)
public interface BusinessChangeReplyComponent {
    /**
     * Sets the activity's injected fields.
     */
    void inject(BusinessChangeReplyActivity activity);
}
