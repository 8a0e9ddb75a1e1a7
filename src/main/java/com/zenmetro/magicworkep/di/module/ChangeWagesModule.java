/*
 * Dagger module for ChangeWagesContract. It returns its constructor's view and binds
 * ChangeWagesContract.Model to ChangeWagesModel, both ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesContract;
import com.zenmetro.magicworkep.mvp.model.ChangeWagesModel;

import dagger.Provides;

@dagger.Module
public class ChangeWagesModule {
  /**
   * Set once by the constructor and returned as-is by provideChangeWagesView.
   */
  private ChangeWagesContract.View view;

  public ChangeWagesModule(ChangeWagesContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  ChangeWagesContract.View provideChangeWagesView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  ChangeWagesContract.Model provideChangeWagesModel(ChangeWagesModel model) {
    return model;
  }
}
