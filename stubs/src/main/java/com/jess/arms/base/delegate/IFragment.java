/* Stand-in for MVPArms (not served): what an MVP fragment supplies; BaseFragment drives it. */
package com.jess.arms.base.delegate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;

public interface IFragment {
    /** Builds the fragment's Dagger component from the AppComponent and injects the fragment. */
    void setupFragmentComponent(AppComponent appComponent);

    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    /** Lets the owner hand the fragment data. */
    void setData(Object data);
}
