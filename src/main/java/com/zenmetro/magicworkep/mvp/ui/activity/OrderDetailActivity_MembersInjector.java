/*
 * Fills six injectable fields of an OrderDetailActivity from Dagger providers: the presenter, a
 * general RecyclerView layout manager, a group-member adapter, a separate LinearLayoutManager, a
 * list of strings and an environment adapter. The constructor or create only captures the
 * providers. injectMembers pulls one value from each provider and assigns it: the presenter
 * through the base activity's injector, the rest through the static setters here. Those setters
 * can also be called alone with a ready value.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.OrderDetailPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;
import com.zenmetro.magicworkep.mvp.ui.adapter.GroupMemberAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<GroupMemberAdapter> mGroupMemberAdapterProvider;

  private final Provider<LinearLayoutManager> mHorizontalManagerProvider;

  private final Provider<ArrayList<String>> mEnvironmentDatasProvider;

  private final Provider<EnvironmentAdapter> mEnvironmentAdapterProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<GroupMemberAdapter> mGroupMemberAdapterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mGroupMemberAdapterProvider = mGroupMemberAdapterProvider;
    this.mHorizontalManagerProvider = mHorizontalManagerProvider;
    this.mEnvironmentDatasProvider = mEnvironmentDatasProvider;
    this.mEnvironmentAdapterProvider = mEnvironmentAdapterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<GroupMemberAdapter> mGroupMemberAdapterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider) {
    return new OrderDetailActivity_MembersInjector(
        mPresenterProvider,
        mLayoutManagerProvider,
        mGroupMemberAdapterProvider,
        mHorizontalManagerProvider,
        mEnvironmentDatasProvider,
        mEnvironmentAdapterProvider);
  }

  /**
   * Assignments run in declaration order, with one get() per provider per call. If a provider
   * throws, every field after it stays unset while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The presenter field lives in the base activity, so the base class's static injector sets it
    // rather than a setter in this class.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMGroupMemberAdapter(instance, mGroupMemberAdapterProvider.get());
    // Kept apart from mLayoutManager and typed as LinearLayoutManager. A layout manager can be
    // attached to only one RecyclerView at a time, so the two must be distinct objects if both are
    // attached.
    injectMHorizontalManager(instance, mHorizontalManagerProvider.get());
    injectMEnvironmentDatas(instance, mEnvironmentDatasProvider.get());
    injectMEnvironmentAdapter(instance, mEnvironmentAdapterProvider.get());
  }

  public static void injectMLayoutManager(
      OrderDetailActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMGroupMemberAdapter(
      OrderDetailActivity instance, GroupMemberAdapter mGroupMemberAdapter) {
    instance.mGroupMemberAdapter = mGroupMemberAdapter;
  }

  public static void injectMHorizontalManager(
      OrderDetailActivity instance, LinearLayoutManager mHorizontalManager) {
    instance.mHorizontalManager = mHorizontalManager;
  }

  /**
   * Assigns the list reference exactly as the provider returns it, with no copy made here, so
   * changes to it are seen by every holder of that same list.
   */
  public static void injectMEnvironmentDatas(
      OrderDetailActivity instance, ArrayList<String> mEnvironmentDatas) {
    instance.mEnvironmentDatas = mEnvironmentDatas;
  }

  public static void injectMEnvironmentAdapter(
      OrderDetailActivity instance, EnvironmentAdapter mEnvironmentAdapter) {
    instance.mEnvironmentAdapter = mEnvironmentAdapter;
  }
}
