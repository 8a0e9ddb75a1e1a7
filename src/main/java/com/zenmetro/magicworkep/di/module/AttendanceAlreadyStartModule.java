/*
 * Provides AttendanceAlreadyStartContract's View and Model bindings under activity scope. The View
 * is the instance handed to the constructor, and the Model contract is fulfilled by the injected
 * AttendanceAlreadyStartModel without change.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AttendanceAlreadyStartContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceAlreadyStartModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AttendanceAlreadyStartModule {
    private AttendanceAlreadyStartContract.View view;

    /**
     * 构建AttendanceAlreadyStartModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public AttendanceAlreadyStartModule(AttendanceAlreadyStartContract.View view) {
        // Stored once and returned by every provideAttendanceAlreadyStartView call.
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceAlreadyStartContract.View provideAttendanceAlreadyStartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AttendanceAlreadyStartContract.Model provideAttendanceAlreadyStartModel(AttendanceAlreadyStartModel model) {
        return model;
    }
}
