/*
 * Dagger Factory for MultiWorkerClockInSetContract.Model. Each get() first asks modelProvider for
 * a MultiWorkerClockInSetModel and then passes it to the module's
 * provideMultiWorkerClockInSetModel. A null result is rejected with a NullPointerException
 * carrying the message shown. The static create method builds a new factory from the same two
 * inputs, and the proxy method runs the module call alone.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.MultiWorkerClockInSetContract;
import com.zenmetro.magicworkep.mvp.model.MultiWorkerClockInSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiWorkerClockInSetModule_ProvideMultiWorkerClockInSetModelFactory implements Factory<MultiWorkerClockInSetContract.Model> {
  private final MultiWorkerClockInSetModule module;

  /**
   * Not read at construction. Each get() calls it again, so the factory itself keeps no model.
   */
  private final Provider<MultiWorkerClockInSetModel> modelProvider;

  public MultiWorkerClockInSetModule_ProvideMultiWorkerClockInSetModelFactory(MultiWorkerClockInSetModule module,
      Provider<MultiWorkerClockInSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  // 通过module来拿到数据对象
  @Override
  public MultiWorkerClockInSetContract.Model get() {
    return Preconditions.checkNotNull(module.provideMultiWorkerClockInSetModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MultiWorkerClockInSetContract.Model> create(
      MultiWorkerClockInSetModule module, Provider<MultiWorkerClockInSetModel> modelProvider) {
    return new MultiWorkerClockInSetModule_ProvideMultiWorkerClockInSetModelFactory(module, modelProvider);
  }

  /** Proxies {@link MultiWorkerClockInSetModule#provideMultiWorkerClockInSetModel(MultiWorkerClockInSetModel)}. */
  public static MultiWorkerClockInSetContract.Model proxyProvideMultiWorkerClockInSetModel(
      MultiWorkerClockInSetModule instance, MultiWorkerClockInSetModel model) {
    // No null check is applied here, unlike in get().
    return instance.provideMultiWorkerClockInSetModel(model);
  }
}
