/*
 * Dagger module that binds WebJSContract.View to the constructor argument and binds
 * WebJSContract.Model to WebJSModel. Both bindings are @ActivityScope, exposed through
 * provideSettingView and provideSettingModel.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.WebJSContract;
import com.zenmetro.magicworkep.mvp.model.WebJSModel;

import dagger.Provides;

@dagger.Module
public class WebJSModule {
  /**
   * Returned unchanged by provideSettingView, so a null here fails in the View factory's null
   * check.
   */
  private WebJSContract.View view;

  /**
   * 构建WebJSModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
   *
   * @param view WebJSContract.View
   */
  public WebJSModule(WebJSContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  WebJSContract.View provideSettingView() {
    return this.view;
  }


  @ActivityScope
  @Provides
  WebJSContract.Model provideSettingModel(WebJSModel model) {
    return model;
  }

}
