/*
 * Supplies the View and Model bindings for PayDetailPostpone to a Dagger component. The View is
 * the object handed to the constructor, and the Model is the PayDetailPostponeModel that the
 * component builds and passes in.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.PayDetailPostponeContract;
import com.zenmetro.magicworkep.mvp.model.PayDetailPostponeModel;

import dagger.Provides;

/**
 * 通过Module 注入帮助类具体实现Model 和View
 */
@dagger.Module
public class PayDetailPostponeModule {
    private PayDetailPostponeContract.View view;

    /**
     * 构建 PayDetailPostponeModule 时将 View 的实现类传进来,这样就可以提供 View 的实现类给 Model 的实现类
     *
     * @param view
     */
    public PayDetailPostponeModule(PayDetailPostponeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PayDetailPostponeContract.View providePayDetailPostponeView() {
        return this.view;
    }

    /**
     * Binds the concrete PayDetailPostponeModel to the contract's Model type, so injection points
     * that ask for the interface get that same object back unchanged.
     */
    @ActivityScope
    @Provides
    PayDetailPostponeContract.Model providePayDetailPostponeModel(PayDetailPostponeModel model) {
        return model;
    }
}
