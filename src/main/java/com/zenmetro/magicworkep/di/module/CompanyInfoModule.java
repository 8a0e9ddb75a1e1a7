/*
 * Supplies the company info screen's bindings within one activity scope. They are the view given
 * at construction, an RxPermissions tied to that view's activity, and the model for the contract
 * type.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoContract;
import com.zenmetro.magicworkep.mvp.model.CompanyInfoModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyInfoModule {

    private CompanyInfoContract.View view;

    /**
     * 构建CompanyInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompanyInfoModule(CompanyInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyInfoContract.View provideCompanyInfoView() {
        return view;
    }

    /**
     * Depends on view.getActivity(), so the view must already have an activity when this is first
     * requested.
     */
    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    CompanyInfoContract.Model provideCompanyInfoModel(CompanyInfoModel model) {
        return model;
    }
}
