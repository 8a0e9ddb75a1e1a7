/*
 * Dagger module for CompanyBasicInfo1_0_1Contract. It returns the view passed to its constructor
 * and binds the contract's Model to CompanyBasicInfo1_0_1Model, both kept under ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.CompanyBasicInfo1_0_1Contract;
import com.zenmetro.magicworkep.mvp.model.CompanyBasicInfo1_0_1Model;

import dagger.Provides;

@dagger.Module
public class CompanyBasicInfo1_0_1Module {
  /**
   * Set once in the constructor and returned unchanged by provideCompanyBasicInfo1_0_1View.
   */
  private CompanyBasicInfo1_0_1Contract.View view;

  public CompanyBasicInfo1_0_1Module(CompanyBasicInfo1_0_1Contract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  CompanyBasicInfo1_0_1Contract.View provideCompanyBasicInfo1_0_1View() {
    return this.view;
  }

  @ActivityScope
  @Provides
  CompanyBasicInfo1_0_1Contract.Model provideCompanyBasicInfo1_0_1Model(CompanyBasicInfo1_0_1Model model) {
    return model;
  }
}
