/*
 * Shows a grid of picked media items (LocalMedia) in a RecyclerView. Each cell has a thumbnail, a
 * duration label and a delete button. The host fills or replaces the backing list through setList,
 * addItem and clear, and reads it back with getDataList, so the adapter and the caller share one
 * ArrayList. On bind, each cell picks the cut, compressed or original file path, loads it with
 * Glide or shows an audio placeholder, and wires up the delete and item-click handlers. A delete
 * removes the row from the list, animates the change and then reports the index to the
 * onSwipeListener, which must be set before any delete is tapped.
 */
package com.zenmetro.magicworkep.mvp.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DateUtils
import com.luck.picture.lib.tools.DebugUtil
import com.luck.picture.lib.tools.StringUtils
import com.zenmetro.magicworkep.anko.setWH
import com.zhy.autolayout.utils.AutoUtils

import java.io.File

/**
 * count and minW are passed unchanged to setWH for every bound image; selectMax is only stored and
 * read back here.
 */
class GridImage3Adapter(context: Context, showCount: Int = 3, private val minW:Int = 0) : RecyclerView.Adapter<GridImage3Adapter.ViewHolder>() {


    companion object {
        var TYPE_CAMERA = 1
            private set
        var TYPE_PICTURE = 2
            private set
    }

    /**
     * Backing data; setList swaps in the caller's list by reference, so later changes the caller
     * makes to that list show up here.
     */
    private var list = ArrayList<LocalMedia>()
    private var selectMax = 9

    private var count : Int= 0
    private val layout: Int
    protected var mItemClickListener: OnItemClickListener? = null
    private var mOnSwipeListener: onSwipeListener? = null
    private var context: Context? = null
    private var mInflater: LayoutInflater? = null
    /**
     * When true, delete buttons are hidden on bind; it is read only at bind time, so rows already
     * on screen change only after they are rebound.
     */
    private var needHideDel = false

    init {
        this.count = showCount
        this.context = context
        this.layout = com.zenmetro.magicworkep.R.layout.gv_filter_image3
        this.mInflater = LayoutInflater.from(context)
    }


    fun setSelectMax(selectMax:Int){
        this.selectMax = selectMax
    }

    fun getMaxCount() = this.selectMax

    fun getDataList() = this.list

    /**
     * None of the list mutators notify the RecyclerView; the caller has to trigger a refresh after
     * calling them.
     */
    fun setList(list: ArrayList<LocalMedia>) {
        this.list = list
    }

    fun addItem(item: LocalMedia) {
        this.list.add(item)
    }

    fun clear() {
        this.list.clear()
    }

    /**
     * Every position returns TYPE_PICTURE, so all rows share one view type and the single
     * gv_filter_image3 layout.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_PICTURE
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(mInflater!!.inflate(layout, parent, false))


    /**
     * 设置值
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cell size comes from setWH with the column count and minimum width given to the
        // constructor.
        setWH(holder.mImg, this.count, this.minW)
        holder.iv_del.visibility = View.VISIBLE
        holder.iv_del.setOnClickListener {
            // The position is read at click time rather than captured at bind, because earlier
            // deletions shift the rows after them.
            val index = holder.adapterPosition
            // 这里有时会返回-1造成数据下标越界
            if (index == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            list.removeAt(index)
            notifyItemRemoved(index)
            // Rebinds from the removed index onward so shifted rows get fresh state; e.g. deleting
            // index 1 of 4 items leaves 3, and the rows that were at 2 and 3 are now at 1 and 2.
            notifyItemRangeChanged(index, list.size)
            // The listener is told only after the list and view are updated, so list.size already
            // reflects the removal.
            mOnSwipeListener!!.onDel(index)
            DebugUtil.i("delete position:", "$index--->remove after:${list.size}")
        }

        val media = list[position]
        val mimeType = media.mimeType
        var path = ""
        // Picks the file to show: cut but not compressed uses cutPath, any compressed item uses
        // compressPath whether or not it was cut, and otherwise the original path; e.g.
        // isCut=true, isCompressed=true gives compressPath.
        if (media.isCut && !media.isCompressed) {
            // 裁剪过
            path = media.cutPath
        } else if (media.isCompressed || media.isCut && media.isCompressed) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.compressPath
        } else {
            // 原图
            path = media.path
        }


        // 图片
        if (media.isCompressed) {
            // The size is in whole kilobytes by integer division, e.g. 153600 bytes logs as 150k.
            Log.i("compress image result:", (File(media.compressPath).length() / 1024).toString() + "k")
            Log.i("压缩地址::", media.compressPath)
        }
        Log.i("原图地址::", media.path)

        if (media.isCut) {
            Log.i("裁剪地址::", media.cutPath)
        }
        // Audio rows get the audio icon and are made visible here; other rows get the video icon
        // but keep whatever visibility the layout or a recycled holder had.
        if (mimeType == PictureMimeType.ofAudio()) {
            holder.tv_duration.visibility = View.VISIBLE
            val drawable = ContextCompat.getDrawable(this@GridImage3Adapter.context!!, com.zenmetro.magicworkep.R.drawable.picture_audio)
            StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable!!, 0)
        } else {
            val drawable = ContextCompat.getDrawable(this@GridImage3Adapter.context!!, com.zenmetro.magicworkep.R.drawable.video_icon)
            StringUtils.modifyTextViewDrawable(holder.tv_duration, drawable!!, 0)
        }
        holder.tv_duration.text = DateUtils.timeParse(media.duration)
        if (mimeType == PictureMimeType.ofAudio()) {
            holder.mImg.setImageResource(com.zenmetro.magicworkep.R.drawable.audio_placeholder)
        } else {
            // Images are center-cropped, show a loading placeholder, and Glide keeps both the
            // source data and the transformed result in its disk cache.
            val options = RequestOptions().centerCrop().placeholder(com.zenmetro.magicworkep.R.drawable.jiazai_01).diskCacheStrategy(DiskCacheStrategy.ALL)

            val url = if (path.contains("http://") || path.contains("https://")) path + "?x-oss-process=style/SLT" else path
            Glide.with(holder.itemView.context)
                    .load(url)
                    .apply(options).into(holder.mImg)
        }

        // itemClick事件
        if (mItemClickListener != null) {
            // The click handler is attached only if a listener was set before this bind, and the
            // position is again read at click time.
            holder.itemView.setOnClickListener { v ->
                val adapterPosition = holder.adapterPosition
                mItemClickListener!!.onItemClick(adapterPosition, v)
            }
        }

        // This runs last, so it overrides the VISIBLE set at the top of the method; INVISIBLE
        // keeps the button's space in the layout.
        if (needHideDel) {
            holder.iv_del.visibility = View.INVISIBLE
        }else{
            holder.iv_del.visibility = View.VISIBLE
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Looks up the four views of a cell once per inflated layout, and applies AutoUtils.autoSize
     * to the whole item view when the holder is created.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var mImg: ImageView = view.findViewById<View>(com.zenmetro.magicworkep.R.id.fiv) as ImageView
        internal var iv_del: ImageView = view.findViewById<View>(com.zenmetro.magicworkep.R.id.iv_del) as ImageView
        internal var tv_duration: TextView = view.findViewById<View>(com.zenmetro.magicworkep.R.id.tv_duration) as TextView
        internal var rl_content: RelativeLayout = view.findViewById<View>(com.zenmetro.magicworkep.R.id.rl_content) as RelativeLayout

        init {
            AutoUtils.autoSize(itemView)
        }
    }

    /**
     * 设置条目点击监听
     *
     * @param listener
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    fun setOnSwipeListener(mOnSwipeListener: onSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener
    }


    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View)
    }

    /**
     * onDel receives the removed index after the adapter has already dropped the item and updated
     * the view.
     */
    interface onSwipeListener {
        fun onAdd(pos: Int)
        fun onDel(pos: Int)
    }

    fun setNeedHideDel(needHideDel: Boolean) {
        this.needHideDel = needHideDel
    }
}
