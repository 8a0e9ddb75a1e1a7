/*
 * Supplies RefundListContract.Model through the module's provideSettingModel. Each get() feeds it
 * a RefundListModel taken from modelProvider and returns the result. A null result throws from
 * checkNotNull with the shown message. create builds the same factory, and the proxy calls the
 * module method without the check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.RefundListContract;
import com.zenmetro.magicworkep.mvp.model.RefundListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RefundListModule_ProvideSettingModelFactory implements Factory<RefundListContract.Model> {
  private final RefundListModule module;

  private final Provider<RefundListModel> modelProvider;

  public RefundListModule_ProvideSettingModelFactory(RefundListModule module, Provider<RefundListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RefundListContract.Model get() {
    // The module returns the model it was given, so this is non-null whenever the provider returns
    // non-null.
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefundListContract.Model> create(RefundListModule module, Provider<RefundListModel> modelProvider) {
    return new RefundListModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link RefundListModule#provideSettingModel(RefundListModel)}. */
  public static RefundListContract.Model proxyProvideSettingModel(RefundListModule instance, RefundListModel model) {
    return instance.provideSettingModel(model);
  }
}
