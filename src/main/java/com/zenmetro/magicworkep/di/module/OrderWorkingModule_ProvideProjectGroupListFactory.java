/*
 * Supplies the List of ProjectGroupList returned by OrderWorkingModule.provideProjectGroupList. It
 * takes no inputs. Whether injection sites share one list or each get their own depends on that
 * module method and on any scoping wrapped around this factory.
 */
package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.common.data.entity.ProjectGroupList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class OrderWorkingModule_ProvideProjectGroupListFactory implements Factory<List<ProjectGroupList>>
{
  private final OrderWorkingModule module;
  
  public OrderWorkingModule_ProvideProjectGroupListFactory(OrderWorkingModule module) {
    this.module = module;
  }

  @Override
  public List<ProjectGroupList> get() {
    // A null list from the module is rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNull(
        this.module.provideProjectGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  
  public static Factory<List<ProjectGroupList>> create(OrderWorkingModule module) {
    return new OrderWorkingModule_ProvideProjectGroupListFactory(module);
  }

  
  public static List<ProjectGroupList> proxyProvideProjectGroupList(OrderWorkingModule instance) {
    return instance.provideProjectGroupList();
  }
}
