/*
 * Supplies Dagger with the ChangePayPwd contract's View and Model so a presenter needing both
 * interfaces can be injected by the component.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdContract;
import com.zenmetro.magicworkep.mvp.model.ChangePayPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePayPwdModule {

    private ChangePayPwdContract.View view;

    /**
     * 构建ChangePayPwdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePayPwdModule(ChangePayPwdContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdContract.View provideChangePayPwdView() {
        return this.view;
    }

    /**
     * Binds the Model interface to ChangePayPwdModel, which Dagger constructs; the activity scope
     * keeps a single model per component instance.
     */
    @ActivityScope
    @Provides
    ChangePayPwdContract.Model provideChangePayPwdModel(ChangePayPwdModel model) {
        return model;
    }
}
