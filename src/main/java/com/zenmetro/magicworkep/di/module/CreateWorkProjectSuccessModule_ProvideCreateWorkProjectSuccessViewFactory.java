/*
 * Supplies CreateWorkProjectSuccessContract's View to Dagger. It returns what the module's
 * provideCreateWorkProjectSuccessView gives, which is the view passed to that module's
 * constructor.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CreateWorkProjectSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateWorkProjectSuccessModule_ProvideCreateWorkProjectSuccessViewFactory implements Factory<CreateWorkProjectSuccessContract.View> {
  private final CreateWorkProjectSuccessModule module;

  public CreateWorkProjectSuccessModule_ProvideCreateWorkProjectSuccessViewFactory(
      CreateWorkProjectSuccessModule module) {
    this.module = module;
  }

  @Override
  public CreateWorkProjectSuccessContract.View get() {
    // Throws NullPointerException if the module holds a null view, since the binding is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        module.provideCreateWorkProjectSuccessView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateWorkProjectSuccessContract.View> create(
      CreateWorkProjectSuccessModule module) {
    return new CreateWorkProjectSuccessModule_ProvideCreateWorkProjectSuccessViewFactory(module);
  }

  /**
   * Skips the null check that get applies.
   */
  public static CreateWorkProjectSuccessContract.View proxyProvideCreateWorkProjectSuccessView(
      CreateWorkProjectSuccessModule instance) {
    return instance.provideCreateWorkProjectSuccessView();
  }
}
