/*
 * Dagger component for RefundDetailActivity; its inject method supplies the activity's fields from
 * RefundDetailModule and AppComponent's exposed bindings under activity scope.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.RefundDetailModule;
import com.zenmetro.magicworkep.mvp.ui.activity.RefundDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RefundDetailModule.class)
public interface RefundDetailComponent {
    void inject(RefundDetailActivity activity);
}
