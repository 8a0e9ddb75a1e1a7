/*
 * Injects PayRecordActivity using PayRecordModule and AppComponent's exposed bindings; inject must
 * run before the activity uses its injected fields.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PayRecordModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PayRecordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PayRecordModule.class)
public interface PayRecordComponent {
    void inject(PayRecordActivity activity);
}
