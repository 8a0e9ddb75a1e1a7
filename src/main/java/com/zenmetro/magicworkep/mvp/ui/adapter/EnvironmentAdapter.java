/*
 * Loads each image path in the list into a row's image view, showing a loading drawable until the
 * image arrives.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.app.GlobalConfiguration;
import com.zenmetro.magicworkep.common.utils.GlideUtil;

import java.util.List;

import timber.log.Timber;

public class EnvironmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public EnvironmentAdapter(List<String> data) {
        super(R.layout.item_environment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The load requests the item with an image-processing style query appended. The logged
        // text adds the configured base URL in front.
        Timber.d("图片:" + GlobalConfiguration.IMAGE_URL + item);
        GlideUtil.setImage(mContext, item + "?x-oss-process=style/SLT", R.drawable.jiazai_01, (ImageView) helper.getView(R.id.iv_image));
    }

}
