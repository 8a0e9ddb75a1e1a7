/*
 * Finds the activity's toolbar when constructed and stores it in the activity's field, then clears
 * it on unbind, which may run once.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.R;

public final class ContactsListActivity_ViewBinding implements Unbinder {
  private ContactsListActivity target;

  public ContactsListActivity_ViewBinding(ContactsListActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ContactsListActivity_ViewBinding(ContactsListActivity target, View source) {
    this.target = target;

    // Missing or wrongly typed views raise an exception naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ContactsListActivity target = this.target;
    // Throws when unbind has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
