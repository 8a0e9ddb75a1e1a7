/*
 * Shows picked media as thumbnails in a RecyclerView, followed by an add tile while fewer than
 * selectMax items are held. getItemCount and getItemViewType both read the shared list and
 * selectMax to decide whether the final position is that tile. onBindViewHolder either wires the
 * tile to onSwipeListener.onAdd, or loads the media preview and wires its delete button. The
 * delete button removes from the list itself and sends the notify calls that put the tile back.
 * The onSwipeListener must be set before rows are bound or clicked, since both callbacks call it
 * directly.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureConfig;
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

public class QuestionFeedbackAdapter extends RecyclerView.Adapter<QuestionFeedbackAdapter.ViewHolder> {
    public final static int TYPE_CAMERA = 1;

    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    protected OnItemClickListener mItemClickListener;
    /**
     * Cap on held media; with the default of 1 an empty list shows only the add tile, and one item
     * hides it.
     */
    private int selectMax = 1;
    private Context context;

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    private onSwipeListener mOnSwipeListener;

    /**
     * Swaps the backing list by reference without any notify call, so the caller has to refresh
     * the RecyclerView afterwards; addItem and clear below follow the same rule.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getDataList() {
        return list;
    }

    public QuestionFeedbackAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void addItem(LocalMedia img) {
        list.add(img);
    }

    public void clear() {
        list.clear();
    }

    public interface onSwipeListener {
        void onAdd(int position);

        void onDel(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the add tile while under the cap: with selectMax 3 and 2
        // items this returns 3, and with 3 items it returns 3 with no tile.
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
    public QuestionFeedbackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types use the same item layout; onBindViewHolder tells them apart and sets the
        // image and delete visibility.
        View view = mInflater.inflate(R.layout.item_question, parent,
                false);
        final ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * The tile is the row at index list.size(), just past the last media item, which exists only
     * when getItemCount added it.
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }


    @Override
    public void onBindViewHolder(QuestionFeedbackAdapter.ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // The add tile reuses the media holder, so its delete area is hidden but keeps its
            // space via INVISIBLE.
            holder.mImg.setImageResource(R.drawable.qitazizhi1);
            // The captured position is the tile's index at bind time, which the listener receives
            // as the slot for the new item.
            holder.mImg.setOnClickListener(v -> mOnSwipeListener.onAdd(position));
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界,具体可参考getAdapterPosition()源码，
                // 通过源码分析应该是解决这个bug的办法
                if (index == RecyclerView.NO_POSITION) return;

                // The removal happens here before the listener hears of it, so onDel sees a list
                // that has already shrunk.
                list.remove(index);
                notifyItemRemoved(index);
                // Below selectMax the add tile comes back at the end, as getItemCount counts it.
                if (list.size() == selectMax - 1) notifyItemInserted(list.size());
                // Rows from the removed index onward are rebound so their captured positions and
                // bound data match the shifted list.
                notifyItemRangeChanged(index, list.size());
                mOnSwipeListener.onDel(index);
                DebugUtil.i("delete position:", index + "--->remove after:" + list.size());
            });
            LocalMedia media = list.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // The preview path prefers the compressed file whenever one exists, else the crop,
            // else the original path.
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
                // Logs the compressed file size in whole kilobytes, for example 2048 bytes gives
                // 2k.
                Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
                Log.i("压缩地址::", media.getCompressPath());
            }
            Log.i("原图地址::", media.getPath());

            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            if (media.isCut()) {
                Log.i("裁剪地址::", media.getCutPath());
            }
            long duration = media.getDuration();
            // The duration label shows for videos by default; the audio branch below also turns it
            // on.
            holder.tv_duration.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
                    ? View.VISIBLE : View.GONE);
            // Audio rows get an audio icon beside the duration, while every other type gets the
            // video icon.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.tv_duration.setVisibility(View.VISIBLE);
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            } else {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable, 0);
            }
            holder.tv_duration.setText(DateUtils.timeParse(duration));
            // Audio has no frame to decode, so a fixed placeholder image is shown; other types
            // load from the chosen path through Glide.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.color_F6F6F6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(path)
                        .apply(options)
                        .into(holder.mImg);
            }

            // The click handler is attached only if a listener was already set when the row was
            // bound; it reads the live adapter position at click time.
            if (mItemClickListener != null) {
                holder.itemView
                        .setOnClickListener(v -> {
                            int adapterPosition = holder.getAdapterPosition();
                            mItemClickListener
                                    .onItemClick(adapterPosition, v);
                        });
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnSwipeListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        TextView tv_duration;
        LinearLayout ll_del;

        public ViewHolder(View view) {
            super(view);
            // AutoUtils.autoSize is called on each inflated row before its child views are looked
            // up.
            AutoUtils.autoSize(view);
            mImg = view
                    .findViewById(R.id.fiv);
            ll_del = view.findViewById(R.id.ll_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

}
