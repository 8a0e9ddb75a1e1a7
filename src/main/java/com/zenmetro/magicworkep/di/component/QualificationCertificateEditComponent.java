/*
 * Dagger component for QualificationCertificateEditActivity: inject wires the activity from
 * QualificationCertificateEditModule and AppComponent's exposed bindings, with activity-scoped
 * objects created once per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.QualificationCertificateEditModule;
import com.zenmetro.magicworkep.mvp.ui.activity.QualificationCertificateEditActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = QualificationCertificateEditModule.class)
public interface QualificationCertificateEditComponent {
    void inject(QualificationCertificateEditActivity activity);
}
