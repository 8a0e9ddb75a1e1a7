/* Stand-in for MVPArms (not served): a presenter holding its model and view. The constructor runs onStart once the
 * two are set; onDestroy destroys the model and drops both. */
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        if (model == null) throw new NullPointerException("model == null");
        if (rootView == null) throw new NullPointerException("rootView == null");
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        if (mModel != null) mModel.onDestroy();
        mModel = null;
        mRootView = null;
    }
}
