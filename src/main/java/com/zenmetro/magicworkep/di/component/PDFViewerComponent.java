/*
 * Dagger component that fills PDFViewerActivity's @Inject fields from PDFViewerModule and
 * AppComponent, keeping ActivityScope bindings single per component instance.
 */
package com.zenmetro.magicworkep.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.di.module.PDFViewerModule;
import com.zenmetro.magicworkep.mvp.ui.activity.PDFViewerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PDFViewerModule.class)
public interface PDFViewerComponent {
    void inject(PDFViewerActivity activity);
}
