/*
 * Serves three fixed splash images to a ViewPager. The ImageViews are built once in the
 * constructor and reused. The pager adds one to its container when a page is created and removes
 * it when the page is destroyed.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.zenmetro.magicworkep.R;

import java.util.ArrayList;

public class SplashAdapter extends PagerAdapter {

    /**
     * Holds the page views themselves, indexed by page position; getCount is its size, always 3.
     */
    private ArrayList<ImageView> mFragments = new ArrayList<>();
    private Context mContext;

    public SplashAdapter(Context context) {
        this.mContext = context;
        ImageView iv1 = new ImageView(context);
        iv1.setImageResource(R.drawable.splash_ep1);
        ImageView iv2 = new ImageView(context);
        iv2.setImageResource(R.drawable.splash_ep2);
        ImageView iv3 = new ImageView(context);
        iv3.setImageResource(R.drawable.splash_ep3);
        iv1.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv2.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv3.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mFragments.add(iv1);
        mFragments.add(iv2);
        mFragments.add(iv3);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view instance is added and returned, which lets isViewFromObject match a page
        // by identity.
        container.addView(mFragments.get(position));
        return mFragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the cached view for this position without dropping it, so the page can be added
        // again later.
        container.removeView(mFragments.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
