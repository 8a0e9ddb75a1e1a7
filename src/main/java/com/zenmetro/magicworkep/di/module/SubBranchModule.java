/*
 * Binds the sub-branch screen's contract types in activity scope: the constructor's View becomes
 * the contract View and an injected SubBranchModel becomes the contract Model.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.SubBranchContract;
import com.zenmetro.magicworkep.mvp.model.SubBranchModel;

import dagger.Provides;

@dagger.Module
public class SubBranchModule {
    /**
     * Set in the constructor only; provideSubBranchView returns it as is.
     */
    private SubBranchContract.View view;

    /**
     * 构建SubBranchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SubBranchModule(SubBranchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SubBranchContract.View provideSubBranchView() {
        return view;
    }

    @ActivityScope
    @Provides
    SubBranchContract.Model provideSubBranchModel(SubBranchModel model) {
        return model;
    }
}
