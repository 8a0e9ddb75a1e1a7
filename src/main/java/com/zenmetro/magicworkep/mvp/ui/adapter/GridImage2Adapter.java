/*
 * Feeds a RecyclerView grid of picked media plus one trailing add tile, from a list it shares with
 * its caller. Positions below list.size() are picture rows, and position list.size() is the add
 * tile, present only while fewer than selectMax items are picked. A tap on the add tile goes to
 * onSwipeListener.onAdd and a tap on a picture goes to OnItemClickListener. The delete icon
 * removes the item from the shared list itself, then notifies the grid and onDel. setList, addItem
 * and setSelectMax do not notify, so callers must refresh after them.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.luck.picture.lib.tools.StringUtils;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.anko.ViewKtKt;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picked-photo grid like GridImageAdapter (the picked media, then an "add" tile while fewer than
 * selectMax are picked), with square cells sized to the screen: showCount cells per row, minW dp of
 * padding in all (anko's setWH).
 */
public class GridImage2Adapter extends RecyclerView.Adapter<GridImage2Adapter.ViewHolder> {
    /**
     * View type of the add tile, the row just after the last picked item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final Context context;
    private final LayoutInflater mInflater;
    private final int showCount;
    private final int minW;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Nine items until setSelectMax changes it.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    private onSwipeListener mOnSwipeListener;

    public GridImage2Adapter(Context context, int showCount, int minW) {
        this.context = context;
        this.showCount = showCount;
        this.minW = minW;
        mInflater = LayoutInflater.from(context);
    }

    /** Does not notify; callers refresh the view themselves. */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    /** How many media may be picked in all (the same cap as selectMax). */
    public int getMaxCount() {
        return selectMax;
    }

    /** Keeps the caller's list itself, so additions and deletions show in it. No notify. */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public List<LocalMedia> getDataList() {
        return list;
    }

    public void addItem(LocalMedia localMedia) {
        list.add(localMedia);
    }

    @Override
    public int getItemCount() {
        // Example: selectMax 9 with 3 picked gives 4 rows; with 9 picked it gives 9 rows and no
        // add tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position equals list.size(), so every row is a picture.
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Sized on every bind, since holders are reused.
        ViewKtKt.setWH(holder.mImg, showCount, minW);
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.qitazizhi1);
            holder.mImg.setOnClickListener(v -> {
                if (mOnSwipeListener != null) mOnSwipeListener.onAdd(holder.getAdapterPosition());
            });
            // Cleared because a recycled holder may still carry a picture row's listener.
            holder.itemView.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            holder.iv_del.setVisibility(View.INVISIBLE);
            holder.tv_duration.setVisibility(View.GONE);
            return;
        }
        holder.mImg.setOnClickListener(null);
        // setOnClickListener(null) leaves the view clickable, so clickable is turned off to let
        // taps reach itemView's listener.
        holder.mImg.setClickable(false);
        holder.iv_del.setVisibility(View.VISIBLE);
        holder.iv_del.setOnClickListener(v -> {
            // The position at click time, since earlier removals shift the rows.
            int index = holder.getAdapterPosition();
            // The index is NO_POSITION while the holder is being removed or laid out, and an index
            // at list.size() would be the add tile.
            if (index == RecyclerView.NO_POSITION || index >= list.size()) return;
            list.remove(index);
            notifyItemRemoved(index);
            // Below selectMax the add tile comes back at the end, as getItemCount counts it.
            if (list.size() == selectMax - 1) notifyItemInserted(list.size());
            // Rebinds the shifted rows so their positions and the add tile stay in step.
            notifyItemRangeChanged(index, getItemCount() - index);
            if (mOnSwipeListener != null) mOnSwipeListener.onDel(index);
        });

        LocalMedia media = list.get(position);
        String path;
        // A cut but uncompressed item shows its crop, and a compressed one shows its compressed
        // file even if it was also cut; otherwise the original path is used.
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            path = media.getPath();
        }
        // Null becomes empty so the contains checks below cannot throw.
        if (path == null) path = "";
        boolean audio = media.getMimeType() == PictureMimeType.ofAudio();
        // The duration label shows for audio and when isPictureType returns 2; its icon is the
        // audio or the video drawable.
        holder.tv_duration.setVisibility(audio || PictureMimeType.isPictureType(media.getPictureType()) == 2 ? View.VISIBLE : View.GONE);
        Drawable icon = ContextCompat.getDrawable(context, audio ? R.drawable.picture_audio : R.drawable.video_icon);
        StringUtils.modifyTextViewDrawable(holder.tv_duration, icon, 0);
        holder.tv_duration.setText(DateUtils.timeParse(media.getDuration()));
        if (audio) {
            holder.mImg.setImageResource(R.drawable.audio_placeholder);
        } else {
            // Remote images get an OSS image-processing style appended to the URL; local paths
            // load unchanged.
            if (path.contains("http://") || path.contains("https://")) path = path + "?x-oss-process=style/SLT";
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.jiazai_01).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mImg);
        }
        // Reports the position at tap time, not at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_duration;
        ImageView mImg;
        ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            // AutoUtils scales the inflated sizes to the screen before the children are looked up.
            AutoUtils.autoSize(view);
            mImg = view.findViewById(R.id.fiv);
            iv_del = view.findViewById(R.id.iv_del);
            tv_duration = view.findViewById(R.id.tv_duration);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    /** Called when the add tile is tapped and after a picked item is deleted. */
    public interface onSwipeListener {
        void onAdd(int position);

        void onDel(int position);
    }

    public void setOnSwipeListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }
}
