package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CreateEngineeringTeamContract;
import com.zenmetro.magicworkep.mvp.model.CreateEngineeringTeamModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateEngineeringTeamModule {
    private CreateEngineeringTeamContract.View view;

    /**
     * 构建CreateEngineeringTeamModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreateEngineeringTeamModule(CreateEngineeringTeamContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes Dagger hold one provided view per component of that scope.
     */
    @ActivityScope
    @Provides
    CreateEngineeringTeamContract.View provideCreateEngineeringTeamView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    CreateEngineeringTeamContract.Model provideCreateEngineeringTeamModel(CreateEngineeringTeamModel model) {
        return model;
    }
}
