/*
 * Provides the CommonAdapter<TeamProjectItem> for injection. get() first obtains the
 * TeamProjectItem list from the held provider, then passes it to the module's
 * provideMessageOrderAdapter and rejects a null result. create() builds the factory from a module
 * and a list provider. The static proxy builds the adapter from a caller-supplied list without the
 * null check.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.TeamProjectItem;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ProjectCollectedListModule_ProvideMessageOrderAdapterFactory implements Factory<CommonAdapter<TeamProjectItem>> {
  private final ProjectCollectedListModule module;

  /**
   * Supplies the list the adapter wraps; whether it is the same list other consumers receive
   * depends on the provider passed in.
   */
  private final Provider<List<TeamProjectItem>> listProvider;

  public ProjectCollectedListModule_ProvideMessageOrderAdapterFactory(ProjectCollectedListModule module, Provider<List<TeamProjectItem>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public CommonAdapter<TeamProjectItem> get() {
    // The list is fetched before the module runs, so the adapter is always built over whatever
    // list this provider returns at that moment.
    return Preconditions.checkNotNull(module.provideMessageOrderAdapter(listProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonAdapter<TeamProjectItem>> create(ProjectCollectedListModule module, Provider<List<TeamProjectItem>> listProvider) {
    return new ProjectCollectedListModule_ProvideMessageOrderAdapterFactory(module, listProvider);
  }

  /** Proxies {@link ProjectCollectedListModule#provideMessageOrderAdapter(List)}. */
  public static CommonAdapter<TeamProjectItem> proxyProvideMessageOrderAdapter(ProjectCollectedListModule instance, List<TeamProjectItem> list) {
    // Any list the caller passes is wrapped as it is, null included, with no check on the result.
    return instance.provideMessageOrderAdapter(list);
  }
}
