/*
 * Binds AttendanceFContract's View and Model under fragment scope. The View is the constructor's
 * argument, and the Model contract is met by the injected AttendanceFModel, returned unchanged.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.zenmetro.magicworkep.mvp.contract.AttendanceFContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceFModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AttendanceFModule {
    private AttendanceFContract.View view;

    public AttendanceFModule(AttendanceFContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AttendanceFContract.View provideSettingView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    AttendanceFContract.Model provideSettingModel(AttendanceFModel model) {
        // Passes the injected model straight through as the contract type.
        return model;
    }
}
