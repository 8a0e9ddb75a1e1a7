/*
 * Fills the message activity's injected fields from three providers. The presenter goes through
 * the base activity's injector because that field is inherited. The adapter and the layout manager
 * are assigned by the static setters here. Each injectMembers call takes one value from each
 * provider, so the providers' scoping decides whether these instances are shared.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.MessageSystemPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.MessageSystemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSystemActivity_MembersInjector implements MembersInjector<MessageSystemActivity> {
  private final Provider<MessageSystemPresenter> mPresenterProvider;

  private final Provider<MessageSystemAdapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public MessageSystemActivity_MembersInjector(
      Provider<MessageSystemPresenter> mPresenterProvider,
      Provider<MessageSystemAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MessageSystemActivity> create(
      Provider<MessageSystemPresenter> mPresenterProvider,
      Provider<MessageSystemAdapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new MessageSystemActivity_MembersInjector(mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MessageSystemActivity instance) {
    // mPresenter is not declared in MessageSystemActivity, so the base activity's injector assigns
    // it.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Public and static so it can be called without an injector instance; it writes the field
   * directly, which needs package visibility.
   */
  public static void injectMAdapter(MessageSystemActivity instance, MessageSystemAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(MessageSystemActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
