/*
 * Offers Dagger the ChangePayPwdInput2 contract's View and Model, pairing the screen passed to the
 * constructor with a model Dagger creates.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ChangePayPwdInput2Contract;
import com.zenmetro.magicworkep.mvp.model.ChangePayPwdInput2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePayPwdInput2Module {

    private ChangePayPwdInput2Contract.View view;

    /**
     * 构建ChangePayPwdInput2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangePayPwdInput2Module(ChangePayPwdInput2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangePayPwdInput2Contract.View provideChangePayPwdInput2View() {
        return this.view;
    }

    /**
     * Binds the Model interface to ChangePayPwdInput2Model, which Dagger must be able to
     * construct; ActivityScope means one model instance per component that installs this module.
     */
    @ActivityScope
    @Provides
    ChangePayPwdInput2Contract.Model provideChangePayPwdInput2Model(ChangePayPwdInput2Model model) {
        return model;
    }
}
