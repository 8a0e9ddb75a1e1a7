/*
 * Dagger module for CheckingManagerContract. It returns the constructor's view and binds the
 * contract's Model to CheckingManagerModel, both under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CheckingManagerContract;
import com.zenmetro.magicworkep.mvp.model.CheckingManagerModel;

import dagger.Provides;

@dagger.Module
public class CheckingManagerModule {
  /**
   * Assigned only by the constructor and returned as-is by provideCheckingManagerView.
   */
  private CheckingManagerContract.View view;

  public CheckingManagerModule(CheckingManagerContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  CheckingManagerContract.View provideCheckingManagerView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  CheckingManagerContract.Model provideCheckingManagerModel(CheckingManagerModel model) {
    return model;
  }
}
