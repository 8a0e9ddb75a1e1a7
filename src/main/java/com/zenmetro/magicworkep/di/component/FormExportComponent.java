/*
 * Wires FormExportActivity through FormExportModule and AppComponent.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.FormExportModule;
import com.zenmetro.magicworkep.mvp.ui.activity.FormExportActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FormExportModule.class)
public interface FormExportComponent {
    void inject(FormExportActivity activity);
}
