/*
 * Dagger module for ChangeWagesDetailContract. It exposes the view passed to its constructor and
 * binds the contract's Model to ChangeWagesDetailModel, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesDetailContract;
import com.zenmetro.magicworkep.mvp.model.ChangeWagesDetailModel;

import dagger.Provides;

@dagger.Module
public class ChangeWagesDetailModule {
  /**
   * Assigned only in the constructor. Whatever is passed there, null included, is what
   * provideChangeWagesDetailView returns.
   */
  private ChangeWagesDetailContract.View view;

  public ChangeWagesDetailModule(ChangeWagesDetailContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  ChangeWagesDetailContract.View provideChangeWagesDetailView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  ChangeWagesDetailContract.Model provideChangeWagesDetailModel(ChangeWagesDetailModel model) {
    return model;
  }
}
