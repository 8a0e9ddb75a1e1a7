/*
 * Supplies CreateEngineeringTeamContract's View to Dagger. It calls
 * provideCreateEngineeringTeamView on the module instance held since construction. create builds
 * the factory, and get makes the call on each request.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.CreateEngineeringTeamContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateEngineeringTeamModule_ProvideCreateEngineeringTeamViewFactory implements Factory<CreateEngineeringTeamContract.View> {
  private final CreateEngineeringTeamModule module;

  public CreateEngineeringTeamModule_ProvideCreateEngineeringTeamViewFactory(
      CreateEngineeringTeamModule module) {
    this.module = module;
  }

  @Override
  public CreateEngineeringTeamContract.View get() {
    // A null from the module throws NullPointerException here with the message below, so a null
    // view is stopped at lookup instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideCreateEngineeringTeamView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateEngineeringTeamContract.View> create(
      CreateEngineeringTeamModule module) {
    return new CreateEngineeringTeamModule_ProvideCreateEngineeringTeamViewFactory(module);
  }

  /**
   * Calls the module directly, without the null check that get applies.
   */
  public static CreateEngineeringTeamContract.View proxyProvideCreateEngineeringTeamView(
      CreateEngineeringTeamModule instance) {
    return instance.provideCreateEngineeringTeamView();
  }
}
