/*
 * Dagger component that fills AcountsHistoryActivity from AcountsHistoryModule together with the
 * provisions AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.AcountsHistoryModule;
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay.AcountsHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AcountsHistoryModule.class)
public interface AcountsHistoryComponent {
    void inject(AcountsHistoryActivity activity);
}
