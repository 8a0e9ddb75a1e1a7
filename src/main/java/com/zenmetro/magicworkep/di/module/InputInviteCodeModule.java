/*
 * Dagger module that binds InputInviteCodeContract's View and Model under ActivityScope. The view
 * is passed to the constructor and returned unchanged, and the model is whatever
 * InputInviteCodeModel the graph injects.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.InputInviteCodeContract;
import com.zenmetro.magicworkep.mvp.model.InputInviteCodeModel;

import dagger.Provides;

@dagger.Module
public class InputInviteCodeModule {
    /**
     * Set only in the constructor and returned as is by provideInputInviteCodeView.
     */
    private InputInviteCodeContract.View view;

    /**
     * 构建InputInviteCodeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public InputInviteCodeModule(InputInviteCodeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InputInviteCodeContract.View provideInputInviteCodeView() {
        return this.view;
    }


    /**
     * Binds the concrete model to the contract interface. Within one scoped component, Dagger
     * creates this binding once and reuses it.
     */
    @ActivityScope
    @Provides
    InputInviteCodeContract.Model provideInputInviteCodeModel(InputInviteCodeModel model) {
        return model;
    }
}
