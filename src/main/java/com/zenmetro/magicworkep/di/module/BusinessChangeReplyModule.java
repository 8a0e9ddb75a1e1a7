/*
 * Binds BusinessChangeReplyContract's View to the object passed in at construction and its Model
 * to an injected BusinessChangeReplyModel. Both bindings go through @ActivityScope provide
 * methods.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.BusinessChangeReplyContract;
import com.zenmetro.magicworkep.mvp.model.BusinessChangeReplyModel;

import dagger.Provides;

@dagger.Module
public class BusinessChangeReplyModule {
    /**
     * Set once and returned by provideSettingView without a check. Passing null here leads to a
     * NullPointerException from the view factory's get().
     */
    private BusinessChangeReplyContract.View view;

    /**
     * 构建BusinessChangeReplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BusinessChangeReplyModule(BusinessChangeReplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BusinessChangeReplyContract.View provideSettingView() {
        return view;
    }


    @ActivityScope
    @Provides
    BusinessChangeReplyContract.Model provideSettingModel(BusinessChangeReplyModel model) {
        return model;
    }
}
