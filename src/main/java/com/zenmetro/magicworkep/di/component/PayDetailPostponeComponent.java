/*
 * Dagger component for PayDetailPostponeActivity combining PayDetailPostponeModule with
 * AppComponent's provisions; ActivityScope bindings stay single within each built component
 * instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayDetailPostponeModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PayDetailPostponeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayDetailPostponeModule.class)
public interface PayDetailPostponeComponent {
    void inject(PayDetailPostponeActivity activity);
}
