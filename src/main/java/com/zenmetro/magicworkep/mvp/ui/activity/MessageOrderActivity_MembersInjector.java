/*
 * Fills the injected fields of a MessageOrderActivity from three providers: the presenter through
 * the shared base-activity injector, and the adapter and layout manager by direct field writes.
 * injectMembers takes one instance from each provider per call, in the order presenter, adapter,
 * layout manager. The static injectMAdapter and injectMLayoutManager write the activity's fields
 * directly, so those fields must not become private.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MessageOrderPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageOrderActivity_MembersInjector implements MembersInjector<MessageOrderActivity> {
  private final Provider<MessageOrderPresenter> mPresenterProvider;

  private final Provider<MessageOrderAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public MessageOrderActivity_MembersInjector(
      Provider<MessageOrderPresenter> mPresenterProvider,
      Provider<MessageOrderAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Works the same as the constructor; the arguments are the presenter, adapter and layout-manager
   * providers, in that order.
   */
  public static MembersInjector<MessageOrderActivity> create(
      Provider<MessageOrderPresenter> mPresenterProvider,
      Provider<MessageOrderAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MessageOrderActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  /**
   * Must complete before MessageOrderActivity.initData, which uses the presenter, adapter and
   * layout manager written here.
   */
  @Override
  public void injectMembers(MessageOrderActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(MessageOrderActivity instance, MessageOrderAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      MessageOrderActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
