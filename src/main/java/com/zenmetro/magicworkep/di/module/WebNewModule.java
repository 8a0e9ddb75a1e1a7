/*
 * Dagger module that binds WebNewContract.View to the constructor argument and binds
 * WebNewContract.Model to WebNewModel. Both bindings are @ActivityScope, provided by
 * provideSettingView and provideSettingModel.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WebNewContract;
import com.zenmetro.magicworkep.mvp.model.WebNewModel;

import dagger.Provides;

@dagger.Module
public class WebNewModule {
  /**
   * Handed out as-is by provideSettingView, so a null value fails in the View factory's null
   * check.
   */
  private WebNewContract.View view;

  /**
   * 构建WebNewModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
   *
   * @param view WebNewContract.View
   */
  public WebNewModule(WebNewContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  WebNewContract.View provideSettingView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  WebNewContract.Model provideSettingModel(WebNewModel model) {
    return model;
  }

}
