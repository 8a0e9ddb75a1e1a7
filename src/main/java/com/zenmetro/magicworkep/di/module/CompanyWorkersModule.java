package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CompanyWorkersContract;
import com.zenmetro.magicworkep.mvp.model.CompanyWorkersModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyWorkersModule {
    private CompanyWorkersContract.View view;

    /**
     * 构建CompanyWorkersModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompanyWorkersModule(CompanyWorkersContract.View view) {
        this.view = view;
    }

    /**
     * With ActivityScope, Dagger reuses the provided view within one component of that scope.
     */
    @ActivityScope
    @Provides
    CompanyWorkersContract.View provideCompanyWorkersView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CompanyWorkersContract.Model provideCompanyWorkersModel(CompanyWorkersModel model) {
        return model;
    }
}
