/*
 * Dagger module for WithdrawDetailContract that supplies list parts along with the View and the
 * WithdrawDetailModel-backed Model. It builds a LinearLayoutManager and a
 * CommonAdapter<WithdrawItem> over a List<WithdrawItem>. The adapter depends on the list binding,
 * and both the adapter and the layout manager call view.getActivity(), so the View must be
 * non-null before either is provided. All bindings are @ActivityScope.
 */
package com.zenmetro.magicworkep.di.module;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.common.data.entity.WithdrawItem;
import com.zenmetro.magicworkep.mvp.contract.WithdrawDetailContract;
import com.zenmetro.magicworkep.mvp.model.WithdrawDetailModel;
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@dagger.Module
public class WithdrawDetailModule {
  private WithdrawDetailContract.View view;

  /**
   * Layout id and item callback are kept from the constructor and read only when
   * provideMessageOrderAdapter builds the adapter.
   */
  private int layout;
  private CommonAdapter.ConvertBack convert;

  /**
   * 构建WithdrawDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
   *
   * @param view WithdrawDetailContract.View
   */
  public WithdrawDetailModule(WithdrawDetailContract.View view, int layout, CommonAdapter.ConvertBack convert) {
    this.view = view;
    this.layout = layout;
    this.convert = convert;
  }

  @ActivityScope
  @Provides
  WithdrawDetailContract.View provideWithdrawDetailView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  RecyclerView.LayoutManager provideLayoutManager() {
    // The View's activity serves as the Context, so this runs only once the View can return it.
    return new LinearLayoutManager(view.getActivity());
  }

  @ActivityScope
  @Provides
  List<WithdrawItem> provideMessageOrderList() {
    // Starts empty. With @ActivityScope, Dagger reuses one list per component, so the adapter and
    // every other List<WithdrawItem> injection point in that component get the same object.
    return new ArrayList<>();
  }

  @ActivityScope
  @Provides
  CommonAdapter<WithdrawItem> provideMessageOrderAdapter(List<WithdrawItem> list) {
    // The list parameter is the provideMessageOrderList binding, which ties the adapter to that
    // shared list.
    return new CommonAdapter<>(view.getActivity(), layout, list, convert);
  }

  @ActivityScope
  @Provides
  WithdrawDetailContract.Model provideWithdrawDetailModel(WithdrawDetailModel model) {
    return model;
  }

}
