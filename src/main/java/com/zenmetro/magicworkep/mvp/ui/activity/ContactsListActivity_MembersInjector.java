/*
 * Gives a ContactsListActivity its presenter: the provider passed to create is kept, and
 * injectMembers draws one presenter from it and passes it to the base activity injector that
 * assigns the presenter field.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import com.zenmetro.magicworkep.app.base.BaseWithoutAntolayoutActivity_MembersInjector;
import com.zenmetro.magicworkep.mvp.presenter.ContactsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsListActivity_MembersInjector implements MembersInjector<ContactsListActivity> {
  private final Provider<ContactsListPresenter> mPresenterProvider;

  public ContactsListActivity_MembersInjector(
      Provider<ContactsListPresenter> mPresenterProvider) {
    // No presenter is created at construction; the provider is asked only when injecting.
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ContactsListActivity> create(
      Provider<ContactsListPresenter> mPresenterProvider) {
    return new ContactsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ContactsListActivity instance) {
    // Calling this again asks the provider again and overwrites the presenter field with the
    // result.
    BaseWithoutAntolayoutActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
