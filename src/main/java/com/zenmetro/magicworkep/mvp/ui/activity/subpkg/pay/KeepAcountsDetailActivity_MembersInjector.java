/*
 * Injects four members into a KeepAcountsDetailActivity: a KeepAcountsDetailPresenter, a
 * LinearLayoutManager, an ArrayList of strings and an EnvironmentAdapter. The constructor or
 * create stores the providers, and injectMembers reads them, writing the presenter through the
 * base activity's injector and the other three through this class's static helpers. Each helper is
 * a plain field assignment, so it can also set one member on its own.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.KeepAcountsDetailPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class KeepAcountsDetailActivity_MembersInjector implements MembersInjector<KeepAcountsDetailActivity> {
  private final Provider<KeepAcountsDetailPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> mHorizontalManagerProvider;

  /**
   * This provider feeds mEnvironmentDatas. The adapter comes from a separate provider, so whether
   * the two share the same list depends on their bindings.
   */
  private final Provider<ArrayList<String>> mEnvironmentDatasProvider;

  private final Provider<EnvironmentAdapter> mEnvironmentAdapterProvider;

  public KeepAcountsDetailActivity_MembersInjector(
      Provider<KeepAcountsDetailPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHorizontalManagerProvider = mHorizontalManagerProvider;
    this.mEnvironmentDatasProvider = mEnvironmentDatasProvider;
    this.mEnvironmentAdapterProvider = mEnvironmentAdapterProvider;
  }

  public static MembersInjector<KeepAcountsDetailActivity> create(
      Provider<KeepAcountsDetailPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider) {
    return new KeepAcountsDetailActivity_MembersInjector(
        mPresenterProvider,
        mHorizontalManagerProvider,
        mEnvironmentDatasProvider,
        mEnvironmentAdapterProvider);
  }

  @Override
  public void injectMembers(KeepAcountsDetailActivity instance) {
    // The order is presenter, horizontal manager, data list, adapter. Each provider is read just
    // before its field is written, so an exception from one get() leaves the fields after it
    // unset.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    KeepAcountsDetailActivity_MembersInjector.injectMHorizontalManager(
        instance, mHorizontalManagerProvider.get());
    KeepAcountsDetailActivity_MembersInjector.injectMEnvironmentDatas(
        instance, mEnvironmentDatasProvider.get());
    KeepAcountsDetailActivity_MembersInjector.injectMEnvironmentAdapter(
        instance, mEnvironmentAdapterProvider.get());
  }

  public static void injectMHorizontalManager(KeepAcountsDetailActivity instance,
      LinearLayoutManager mHorizontalManager) {
    instance.mHorizontalManager = mHorizontalManager;
  }

  public static void injectMEnvironmentDatas(KeepAcountsDetailActivity instance,
      ArrayList<String> mEnvironmentDatas) {
    instance.mEnvironmentDatas = mEnvironmentDatas;
  }

  /**
   * This only stores the adapter. Nothing here attaches it to a view or links it to the data list.
   */
  public static void injectMEnvironmentAdapter(KeepAcountsDetailActivity instance,
      EnvironmentAdapter mEnvironmentAdapter) {
    instance.mEnvironmentAdapter = mEnvironmentAdapter;
  }
}
