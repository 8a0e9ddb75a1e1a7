/*
 * Binds the company info display screen's view, received through the constructor, and its model,
 * both once per activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CompanyInfoShowContract;
import com.zenmetro.magicworkep.mvp.model.CompanyInfoShowModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyInfoShowModule {

    private CompanyInfoShowContract.View view;

    /**
     * 构建CompanyInfoShowModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompanyInfoShowModule(CompanyInfoShowContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyInfoShowContract.View provideCompanyInfoShowView() {
        return view;
    }


    /**
     * Returns the injected CompanyInfoShowModel as the contract type, so anything asking for
     * CompanyInfoShowContract.Model gets that class.
     */
    @ActivityScope
    @Provides
    CompanyInfoShowContract.Model provideCompanyInfoShowModel(CompanyInfoShowModel model) {
        return model;
    }
}
