/*
 * Dagger Factory for MessagesHomeContract.Model. Each get() asks modelProvider for a
 * MessagesHomeModel and passes it to provideMessagesHomeModel on the held module. The result is
 * returned once it has passed a null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MessagesHomeContract;
import com.zenmetro.magicworkep.mvp.model.MessagesHomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesHomeModule_ProvideMessagesHomeModelFactory implements Factory<MessagesHomeContract.Model> {
  private final MessagesHomeModule module;

  /**
   * Resolved on each get() and not at construction, so creating this factory does not build the
   * model.
   */
  private final Provider<MessagesHomeModel> modelProvider;

  public MessagesHomeModule_ProvideMessagesHomeModelFactory(MessagesHomeModule module,
      Provider<MessagesHomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessagesHomeContract.Model get() {
    return Preconditions.checkNotNull(module.provideMessagesHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesHomeContract.Model> create(MessagesHomeModule module,
      Provider<MessagesHomeModel> modelProvider) {
    return new MessagesHomeModule_ProvideMessagesHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessagesHomeModule#provideMessagesHomeModel(MessagesHomeModel)}. */
  public static MessagesHomeContract.Model proxyProvideMessagesHomeModel(
      MessagesHomeModule instance, MessagesHomeModel model) {
    // Direct module call for callers that already hold a model, with no null check applied.
    return instance.provideMessagesHomeModel(model);
  }
}
