/*
 * Fills the dependency fields of a PayDetailActivity from four Dagger providers: a presenter, a
 * linear layout manager, a list of strings and an environment adapter. The providers are fixed
 * when the injector is built. Each injectMembers call pulls one value from every provider and
 * writes it onto the activity. The presenter goes through the base activity's injector. The other
 * three go through the static inject methods below, which can also be called on their own to set a
 * single field without any provider.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.pay;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.PayDetailPresenter;
import com.zenmetro.magicworkep.mvp.ui.adapter.EnvironmentAdapter;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Keeps no per-activity state, only the four providers, so the same injector can be applied to
 * more than one activity instance.
 */
public final class PayDetailActivity_MembersInjector implements MembersInjector<PayDetailActivity> {
  private final Provider<PayDetailPresenter> mPresenterProvider;

  private final Provider<LinearLayoutManager> mHorizontalManagerProvider;

  private final Provider<ArrayList<String>> mEnvironmentDatasProvider;

  private final Provider<EnvironmentAdapter> mEnvironmentAdapterProvider;

  public PayDetailActivity_MembersInjector(
      Provider<PayDetailPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHorizontalManagerProvider = mHorizontalManagerProvider;
    this.mEnvironmentDatasProvider = mEnvironmentDatasProvider;
    this.mEnvironmentAdapterProvider = mEnvironmentAdapterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor and simply passing
   * them on.
   */
  public static MembersInjector<PayDetailActivity> create(
      Provider<PayDetailPresenter> mPresenterProvider,
      Provider<LinearLayoutManager> mHorizontalManagerProvider,
      Provider<ArrayList<String>> mEnvironmentDatasProvider,
      Provider<EnvironmentAdapter> mEnvironmentAdapterProvider) {
    return new PayDetailActivity_MembersInjector(
        mPresenterProvider,
        mHorizontalManagerProvider,
        mEnvironmentDatasProvider,
        mEnvironmentAdapterProvider);
  }

  @Override
  public void injectMembers(PayDetailActivity instance) {
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    injectMHorizontalManager(instance, mHorizontalManagerProvider.get());
    injectMEnvironmentDatas(instance, mEnvironmentDatasProvider.get());
    injectMEnvironmentAdapter(instance, mEnvironmentAdapterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the activity's field must be visible to this
   * class, which means it cannot be private.
   */
  public static void injectMHorizontalManager(
      PayDetailActivity instance, LinearLayoutManager mHorizontalManager) {
    instance.mHorizontalManager = mHorizontalManager;
  }

  public static void injectMEnvironmentDatas(
      PayDetailActivity instance, ArrayList<String> mEnvironmentDatas) {
    instance.mEnvironmentDatas = mEnvironmentDatas;
  }

  public static void injectMEnvironmentAdapter(
      PayDetailActivity instance, EnvironmentAdapter mEnvironmentAdapter) {
    instance.mEnvironmentAdapter = mEnvironmentAdapter;
  }
}
