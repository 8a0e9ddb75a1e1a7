/*
 * Binds the company invite list screen's view, passed in through the constructor, and its model,
 * each once per activity scope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CompanyInviteListContract;
import com.zenmetro.magicworkep.mvp.model.CompanyInviteListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CompanyInviteListModule {

    private CompanyInviteListContract.View view;

    /**
     * 构建CompanyInviteListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompanyInviteListModule(CompanyInviteListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyInviteListContract.View provideCompanyInviteListView() {
        return view;
    }


    /**
     * Injects CompanyInviteListModel and returns it as the contract type, so requests for
     * CompanyInviteListContract.Model receive that class.
     */
    @ActivityScope
    @Provides
    CompanyInviteListContract.Model provideCompanyInviteListModel(CompanyInviteListModel model) {
        return model;
    }
}
