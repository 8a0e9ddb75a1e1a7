/*
 * Dagger component injecting FormExportHistoryActivity with FormExportHistoryModule bindings and
 * whatever AppComponent exposes.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.FormExportHistoryModule;
import com.zenmetro.magicworkep.mvp.ui.activity.FormExportHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormExportHistoryModule.class)
public interface FormExportHistoryComponent {
    void inject(FormExportHistoryActivity activity);
}
