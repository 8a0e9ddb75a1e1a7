/*
 * Dagger module that binds WageStatementListForAppointContract.View to the object passed to its
 * constructor and binds WageStatementListForAppointContract.Model to
 * WageStatementListForAppointModel. Both bindings are @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WageStatementListForAppointContract;
import com.zenmetro.magicworkep.mvp.model.WageStatementListForAppointModel;

import dagger.Provides;

@dagger.Module
public class WageStatementListForAppointModule {
  /**
   * Set only in the constructor and returned as-is by the View provider, so a null here fails
   * later in the View factory's null check.
   */
  private WageStatementListForAppointContract.View view;

  /**
   * 构建WageStatementListForAppointModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
   *
   * @param view WageStatementListForAppointContract.View
   */
  public WageStatementListForAppointModule(WageStatementListForAppointContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  WageStatementListForAppointContract.View provideWageStatementListForAppointView() {
    return this.view;
  }


  /**
   * Dagger builds WageStatementListForAppointModel through its own binding; this method only
   * exposes it as the contract interface.
   */
  @ActivityScope
  @Provides
  WageStatementListForAppointContract.Model provideWageStatementListForAppointModel(WageStatementListForAppointModel model) {
    return model;
  }

}
