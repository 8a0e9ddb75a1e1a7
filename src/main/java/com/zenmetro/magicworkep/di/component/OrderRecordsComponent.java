/*
 * Dagger component for OrderRecordsActivity drawing on OrderRecordsModule and AppComponent's
 * provisions; inject populates the activity's @Inject fields and must come before their use.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.OrderRecordsModule;
import com.zenmetro.magicworkep.mvp.ui.activity.OrderRecordsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderRecordsModule.class)
public interface OrderRecordsComponent {
    void inject(OrderRecordsActivity activity);
}
