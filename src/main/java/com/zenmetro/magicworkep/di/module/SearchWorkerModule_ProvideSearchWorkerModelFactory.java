/*
 * Supplies SearchWorkerContract.Model by getting a SearchWorkerModel from its provider and passing
 * it to SearchWorkerModule.provideSearchWorkerModel, which returns it unchanged, so the concrete
 * model is exposed under its contract. The static create method builds the factory, and the static
 * proxy invokes the module method directly, without the null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.SearchWorkerContract;
import com.zenmetro.magicworkep.mvp.model.SearchWorkerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchWorkerModule_ProvideSearchWorkerModelFactory 
    implements Factory<SearchWorkerContract.Model> {
  private final SearchWorkerModule module;

  private final Provider<SearchWorkerModel> modelProvider;

  public SearchWorkerModule_ProvideSearchWorkerModelFactory(
      SearchWorkerModule module, Provider<SearchWorkerModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchWorkerContract.Model get() {  
    // The provider is asked on each get, so whether calls share one model is settled by that
    // provider; a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchWorkerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchWorkerContract.Model> create(
      SearchWorkerModule module, Provider<SearchWorkerModel> modelProvider) {  
    return new SearchWorkerModule_ProvideSearchWorkerModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchWorkerModule#provideSearchWorkerModel(SearchWorkerModel)}. */
  public static SearchWorkerContract.Model proxyProvideSearchWorkerModel(
      SearchWorkerModule instance, SearchWorkerModel model) {
    return instance.provideSearchWorkerModel(model);
  }
}
