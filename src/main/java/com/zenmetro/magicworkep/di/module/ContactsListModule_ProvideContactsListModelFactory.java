package com.zenmetro.magicworkep.di.module;

import com.zenmetro.magicworkep.mvp.contract.ContactsListContract;
import com.zenmetro.magicworkep.mvp.model.ContactsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsListModule_ProvideContactsListModelFactory implements Factory<ContactsListContract.Model> {
    private final ContactsListModule module;

    /**
     * Consulted on every get call, so reuse of models depends entirely on this provider.
     */
    private final Provider<ContactsListModel> modelProvider;

    public ContactsListModule_ProvideContactsListModelFactory(ContactsListModule module, Provider<ContactsListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ContactsListContract.Model get() {
        // The model is fetched first, then handed to the module; a null result stops here with
        // this message.
        return Preconditions.checkNotNull(
                module.provideContactsListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContactsListContract.Model> create(ContactsListModule module, Provider<ContactsListModel> modelProvider) {
        return new ContactsListModule_ProvideContactsListModelFactory(module, modelProvider);
    }

    public static ContactsListContract.Model proxyProvideContactsListModel(ContactsListModule instance, ContactsListModel model) {
        return instance.provideContactsListModel(model);
    }
}
