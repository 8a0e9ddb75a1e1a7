/* Stand-in for MVPArms (not served): base MVP fragment. onCreate builds the fragment's component (which injects
 * mPresenter), onCreateView returns initView, onActivityCreated runs initData, onDestroy destroys the presenter. */
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import javax.inject.Inject;

public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFragment {
    @Inject
    public P mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDestroy();
        mPresenter = null;
    }
}
