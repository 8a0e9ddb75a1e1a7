package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ContactsListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsListModule_ProvideContactsListViewFactory implements Factory<ContactsListContract.View> {
    private final ContactsListModule module;

    public ContactsListModule_ProvideContactsListViewFactory(ContactsListModule module) {
        this.module = module;
    }

    @Override
    public ContactsListContract.View get() {
        // The module is asked again on each call, so the check covers whatever view it holds at
        // that moment.
        return Preconditions.checkNotNull(
                module.provideContactsListView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContactsListContract.View> create(ContactsListModule module) {
        return new ContactsListModule_ProvideContactsListViewFactory(module);
    }

    /**
     * Calls the module directly, with no null check.
     */
    public static ContactsListContract.View proxyProvideContactsListView(ContactsListModule instance) {
        return instance.provideContactsListView();
    }
}
