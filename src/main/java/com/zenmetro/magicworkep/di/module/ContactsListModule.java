package com.zenmetro.magicworkep.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zenmetro.magicworkep.mvp.contract.ContactsListContract;
import com.zenmetro.magicworkep.mvp.model.ContactsListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactsListModule {
    private ContactsListContract.View view;

    /**
     * 构建ContactsListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ContactsListModule(ContactsListContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes Dagger keep a single view per scoped component.
     */
    @ActivityScope
    @Provides
    ContactsListContract.View provideContactsListView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ContactsListContract.Model provideContactsListModel(ContactsListModel model) {
        return model;
    }
}
