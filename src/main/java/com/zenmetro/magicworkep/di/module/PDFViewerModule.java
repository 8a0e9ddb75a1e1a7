/*
 * Dagger module for the PDF viewer screen. It returns the View given to its constructor and binds
 * PDFViewerModel as the Model, both under ActivityScope, so each component holding it reuses one
 * instance of each.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PDFViewerContract;
import com.zenmetro.magicworkep.mvp.model.PDFViewerModel;

import dagger.Provides;

@dagger.Module
public class PDFViewerModule {
    private PDFViewerContract.View view;

    /**
     * 构建PDFViewerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PDFViewerModule(PDFViewerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PDFViewerContract.View providePDFViewerView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PDFViewerContract.Model providePDFViewerModel(PDFViewerModel model) {
        return model;
    }
}
