/*
 * Dagger module that binds WageStatementListForWorkerContract.View to its constructor argument and
 * binds WageStatementListForWorkerContract.Model to WageStatementListForWorkerModel. Both bindings
 * are @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForWorkerContract;
import com.zenmetro.magicworkep.mvp.model.WageStatementListForWorkerModel;

import dagger.Provides;

@dagger.Module
public class WageStatementListForWorkerModule {
  /**
   * Assigned once in the constructor and handed out unchanged by the View provider, so a null here
   * fails in the View factory's null check.
   */
  private WageStatementListForWorkerContract.View view;

  /**
   * 构建WageStatementListForWorkerModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
   *
   * @param view WageStatementListForWorkerContract.View
   */
  public WageStatementListForWorkerModule(WageStatementListForWorkerContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  WageStatementListForWorkerContract.View provideWageStatementListForWorkerView() {
    return this.view;
  }


  /**
   * The concrete model comes from Dagger's own binding for WageStatementListForWorkerModel; this
   * method only widens its type to the contract interface.
   */
  @ActivityScope
  @Provides
  WageStatementListForWorkerContract.Model provideWageStatementListForWorkerModel(WageStatementListForWorkerModel model) {
    return model;
  }

}
