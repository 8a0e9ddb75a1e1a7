/*
 * Dagger module that binds WifiJoinContract.View to the object given to its constructor and binds
 * WifiJoinContract.Model to WifiJoinModel. Both bindings are @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WifiJoinContract;
import com.zenmetro.magicworkep.mvp.model.WifiJoinModel;

import dagger.Provides;

@dagger.Module
public class WifiJoinModule {
  /**
   * Set once in the constructor and returned unchanged, so a null here fails in the View factory's
   * null check.
   */
  private WifiJoinContract.View view;

  /**
   * 构建WifiJoinModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
   *
   * @param view WifiJoinContract.View
   */
  public WifiJoinModule(WifiJoinContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  WifiJoinContract.View provideWifiJoinView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  WifiJoinContract.Model provideWifiJoinModel(WifiJoinModel model) {
    return model;
  }

}
