/*
 * Binds the attendance manager home screen for an activity-scoped component: the View is the
 * instance passed to the constructor, and the Model contract is met by the injected
 * AttendanceManagerHomeModel, which is returned as is. The two provider methods are named
 * provideAttendanceLogView and provideAttendanceLogModel, and the matching factories call them by
 * those names.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.AttendanceManagerHomeContract;
import com.zenmetro.magicworkep.mvp.model.AttendanceManagerHomeModel;

import dagger.Provides;

@dagger.Module
//构建AttendanceManagerHomeModule,将View的实现类和Model的实现类传递给ViewModel
public class AttendanceManagerHomeModule {
    private AttendanceManagerHomeContract.View view;

    /**
     * 构建AttendanceManagerHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给
     * ViewModel
     *
     * @param view
     */
    public AttendanceManagerHomeModule(AttendanceManagerHomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceManagerHomeContract.View provideAttendanceLogView() {
        return view;
    }

    @ActivityScope
    @Provides
    AttendanceManagerHomeContract.Model provideAttendanceLogModel(AttendanceManagerHomeModel model) {
        return model;
    }
}
