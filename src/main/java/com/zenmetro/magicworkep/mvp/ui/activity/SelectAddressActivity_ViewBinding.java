/*
 * Looks up the views of SelectAddressActivity under a root view, stores them in the activity's
 * fields and attaches two debounced click handlers. The constructor must run after the activity's
 * layout is set, because each lookup is required and fails on a missing view. unbind() later nulls
 * the fields and detaches the handlers. The binding keeps its own references to the two clicked
 * views so that unbind can still reach them after the activity's fields are cleared. It may be
 * unbound only once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.widget.ClearableEditTextWithIcon;

/**
 * Binds the toolbar, search box, city, current address and result list, and routes taps on the
 * city to toSelectCity and on the search button to onSearch.
 */
public class SelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run, which is how a second call is detected.
   */
  private SelectAddressActivity target;

  private View viewCity;

  private View viewSearch;

  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // The decor view holds the whole window, so any view in the content layout is found from it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    // A required lookup: a missing view or one of the wrong type throws, and the message names the
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearableEditTextWithIcon.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RecyclerView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.tv_current_address = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'tv_current_address'", TextView.class);
    target.ll_current_address = Utils.findRequiredViewAsType(source, R.id.ll_current_address, "field 'll_current_address'", LinearLayout.class);
    // viewCity is the same view as tvCityName, kept here because unbind nulls the activity's
    // fields before it removes the listeners.
    viewCity = target.tvCityName;
    // Debounced, so a burst of taps does not open the city picker several times.
    viewCity.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectCity();
      }
    });
    viewSearch = target.tvSearch;
    viewSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.tvSearch = null;
    target.rlAddress = null;
    target.tvCityName = null;
    target.tv_current_address = null;
    target.ll_current_address = null;

    // viewCity still holds the view here even though tvCityName was nulled above.
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
