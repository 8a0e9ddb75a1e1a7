/*
 * Shows selected media (images, video or audio) in a RecyclerView grid and adds one "add" tile at
 * the end while the list holds fewer than selectMax entries. getItemCount and isShowAddItem work
 * as a pair: positions 0 to size-1 bind list entries, and position size binds the add tile. Taps
 * on the add tile and on a delete icon go to onSwipeListener, which must be set before those taps
 * happen. Taps on a media row go to the optional OnItemClickListener. setList, addItem and clear
 * change the backing list without notifying, so the caller must notify afterwards.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.DebugUtil;
import com.luck.picture.lib.tools.StringUtils;
import com.zenmetro.magicworkep.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择照片的适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both view types inflate the same layout, so the type only chooses how a row is bound:
     * TYPE_CAMERA for the add tile and TYPE_PICTURE for a media entry.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;
    private Context context;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on entries; while the list is shorter than this, getItemCount adds the add tile.
     */
    private int selectMax = 9;
    /**
     * The one layout used for every row; the two-argument constructor replaces it.
     */
    private int layout = R.layout.gv_filter_image;
    private boolean needHideDel = false;

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    private onSwipeListener mOnSwipeListener;

    public GridImageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public GridImageAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's own list object, so later changes made by either side are shared.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }


    public List<LocalMedia> getDataList() {
        return list;
    }

    public void addItem(LocalMedia localMedia) {
        this.list.add(localMedia);
    }

    public void clear() {
        this.list.clear();
    }

    /**
     * With selectMax 9, three entries give four rows (three media rows and the add tile), and nine
     * entries give nine rows with no tile.
     */
    @Override
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Both branches of the ternary yield list.size(), so the tile sits just past the last entry;
     * for example, size 3 puts it at position 3. Once size reaches selectMax, getItemCount never
     * reaches that position.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        //未达到上限时，显示继续添加的图标
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The click reports the position captured at bind time, which is the list size at that
            // moment.
            holder.mImg.setImageResource(R.drawable.qitazizhi1);
            holder.mImg.setOnClickListener(v -> {
                mOnSwipeListener.onAdd(position);
            });
            // INVISIBLE hides the delete icon on the add tile but keeps its space in the layout.
            holder.iv_del.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_del.setOnClickListener(v -> {
                // The position is read at click time, because earlier removals shift entries after
                // this holder was bound.
                int index = holder.getAdapterPosition();
                // getAdapterPosition() 可能返回 -1，此时不做删除
                if (index != RecyclerView.NO_POSITION) {
                    // The entry is removed before the notify calls, so the RecyclerView already
                    // sees the new count.
                    list.remove(index);

                    notifyItemRemoved(index);
                    // Below selectMax the add tile comes back at the end, as getItemCount counts it.
                    if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                    // Rebinds the rows from index onward so their listeners, including the add
                    // tile's captured position, are set again. For example, with 5 entries and
                    // selectMax 9, deleting index 1 leaves 4 entries, and the tile moves from
                    // position 5 to position 4.
                    notifyItemRangeChanged(index, list.size());
                    mOnSwipeListener.onDel(index);
                    DebugUtil.i("delete position:", index + "--->remove after:" + list.size());
                }
            });
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A cut but uncompressed item shows its cut path, any compressed item shows its
            // compressed path, and every other item shows the original path, so compression takes
            // priority over cutting.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            if (media.isCompressed()) {
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }

            Log.i("原图地址::", media.getPath());
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label shows only when isPictureType returns 2; the audio branch below
            // turns it on regardless.
            holder.tv_duration.setVisibility(pictureType == 2 ? View.VISIBLE : View.GONE);
            // Audio gets the audio icon beside the duration; every other type gets the video icon,
            // even when the label is hidden.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            }
            holder.tv_duration.setText(DateUtils.timeParse(duration));
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.jiazai_01)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                // Only http and https paths get the x-oss-process style query appended; local file
                // paths load unchanged.
                if (path.contains("http://") || path.contains("https://")) {
                    path = path + "?x-oss-process=style/SLT";
                }
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.mImg);
            }
            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The listener is checked at bind time, so setting it later only affects rows
                // bound after that. The position is read at click time and can be NO_POSITION (-1)
                // while the row is being removed.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(adapterPosition, v);
                });
            }
            // needHideDel overrides the VISIBLE set earlier in this branch.
            if (needHideDel) {
                holder.iv_del.setVisibility(View.INVISIBLE);
            } else {
                holder.iv_del.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * AutoUtils.autoSize scales the inflated view before the lookups. Any custom layout passed to
     * the constructor must contain the ids fiv, iv_del and tv_duration.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_duration;
        ImageView mImg;
        ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            mImg = view.findViewById(R.id.fiv);
            iv_del = view.findViewById(R.id.iv_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * 添加与删除图片的回调
     */
    public interface onSwipeListener {
        public void onAdd(int position);
        public void onDel(int position);
    }
    public void setOnSwipeListener(onSwipeListener onSwipeListener){
        mOnSwipeListener = onSwipeListener;
    }

    public void setNeedHideDel(boolean needHideDel) {
        this.needHideDel = needHideDel;
    }

    /**
     * Lowers selectMax to the current count, so getItemCount drops the add tile and every row is
     * redrawn. The tile stays gone until selectMax is raised again.
     */
    public void HideAddPicItem() {
        this.setSelectMax(getDataList().size());
        notifyDataSetChanged();

    }
}
