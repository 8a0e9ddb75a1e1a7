/*
 * Shows a paged list of T inside a pull-to-refresh layout, with an empty-state view and an
 * optional back-to-top button. The caller supplies an item binder (convert), an item layout and a
 * getdata callback. The view calls getdata with a page number when a refresh or load-more starts,
 * and the caller must answer through setListData with a result code. The flags isfreshing and
 * isloadmoreimg record which kind of request is outstanding, so setListData knows whether to
 * replace the list or append to it, and pageIndex moves forward only when a page arrives. showData
 * is handed to the adapter as its list, and the methods below edit either name as the same list.
 * Snap scrolling and long-press drag reordering, which reports back through onDragFinished, are
 * opt-in.
 */
package com.zenmetro.magicworkep.mvp.ui.widget

import android.app.Service
import android.content.Context
import android.os.Vibrator
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.isNetworkConnected
import com.zenmetro.magicworkep.anko.onSingleClick
import kotlinx.android.synthetic.main.view_show_list.view.*
import java.util.Collections

/**
 * 列表展示，适配器参数，item布局，获取数据回调参数
 */
class ShowListView<T> : RelativeLayout {

    /**
     * Codes for setListData; any other value makes that call do nothing.
     */
    companion object {
        val GET_DATA_SUCCESS = 0
        val GET_DATA_FAIL = 1

    }

    /**
     * 默认适配器
     */
    private var mAdapter: BaseQuickAdapter<T, BaseViewHolder>? = null

    private var mShouldScroll = false
    /***
     * 记录目标项位置
     */
    private var mToPosition: Int = 0
    /**
     * 全部展示数据
     */
    private var showData: ArrayList<T> = arrayListOf()
    /**
     * 初始页码
     */
    var pageStart = 1
    /**
     * 拖拽结束
     */
    var onDragFinished: ((T?, T?, ArrayList<T>) -> Unit)? = null
    /**
     * 当前请求页码
     */
    private var pageIndex = pageStart
    /**
     * 默认可以加载更多
     */
    private var canLoadmore = true
    /**
     * 默认可以自动刷新
     */
    private var autoRefresh = true
    /**
     * 默认可以下拉刷新
     */
    private var canRefresh = true
    /**
     * 默认可以向顶部快速滑动
     */
    private var showBackToTop = true
    /**
     * 默认可响应嵌套滑动
     */
    private var isNestedScrollEnabled = true
    /**
     * adapter的convert
     */
    var convert: ((BaseViewHolder, T) -> Unit)? = null
    /**
     * item的布局id
     */
    var item_layout = 0
    /**
     * 刷新回调
     */
    var getdata: ((page: Int) -> Unit)? = null
    /**
     * 消失dialog
     */
    var dismisDialog: (() -> Unit)? = null
    /**
     * 背景色是否透明
     */
    private var bgTran = false
    /**
     * 是否可拖拽
     */
    private var enbleDrag = false
    /**
     * 自定义加载更多view
     */
    private var mLoadmoreView: LoadMoreView? = null
    /**
     * 是否显示加载到底View
     */
    private var loadmoreEndVisible = false
    /**
     * 是否可滑动产生吸边效果
     */
    private var enbleSnap = false

    /**
     * 是否已有请求返回
     */
    private var hadRequestBack = false

    /**
     * 正在刷新中
     */
    private var isfreshing = false
    /**
     * 是否加载更多刷新中
     */
    private var isloadmoreimg = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Property initializers have already run, so convert is still null and this check does not set
     * up the list.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_show_list, this)
        if (convert != null) initRecyclerView()
    }

    /**
     * 构造方法
     */
    constructor(context: Context,
                convert: ((BaseViewHolder, T) -> Unit)?,
                @LayoutRes item_layout: Int,
                getdata: ((page: Int) -> Unit)?,
                dismisDialog: (() -> Unit)?,
                canLoadmore: Boolean = true,
                autoRefresh: Boolean = true,
                canRefresh: Boolean = true,
                bgTran: Boolean = true,
                enbleDrag: Boolean = false,
                isNestedScrollEnabled: Boolean = true,
                showBackToTop: Boolean = true,
                loadmoreEndVisible: Boolean = false,
                enbleSnap: Boolean = false,
                mLoadmoreView: LoadMoreView? = null) : super(context) {
        View.inflate(context, R.layout.view_show_list, this)
        if (this.convert != null) initRecyclerView()
        this.convert = convert
        this.item_layout = item_layout
        this.getdata = getdata
        this.dismisDialog = dismisDialog
        this.canLoadmore = canLoadmore
        this.autoRefresh = autoRefresh
        this.showBackToTop = showBackToTop
        this.canRefresh = canRefresh
        this.bgTran = bgTran
        this.enbleDrag = enbleDrag
        this.isNestedScrollEnabled = isNestedScrollEnabled
        this.mLoadmoreView = mLoadmoreView
        this.loadmoreEndVisible = loadmoreEndVisible
        this.enbleSnap = enbleSnap
        // Runs last because initRecyclerView reads every flag assigned above, and with autoRefresh
        // it calls getdata straight away.
        initRecyclerView()

    }

    /**
     * 设置刷新View 内容包裹
     */
    fun setWrapContent() {
        // Only rl_bg changes height, and the layout params must be reassigned for the new height
        // to take effect.
        val lp = rl_bg.layoutParams
        lp.height = LayoutParams.WRAP_CONTENT
        rl_bg.layoutParams = lp
    }


    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView() {
        // Builds the whole list once: layout manager, refresh and empty-view listeners, optional
        // snap, drag and back-to-top, then the adapter, load-more and the optional first request.
        recycler_list.setNestedScrollingEnabled(isNestedScrollEnabled)

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        recycler_list.layoutManager = manager

        refresh_layout.setOnRefreshListener(object : MySwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // When offline and the list is empty, no request is made; the spinner stops and
                // the empty view switches to the no-network type. mAdapter is assigned further
                // down this method, before a user can pull.
                if (!context.isNetworkConnected() && mAdapter?.data?.isEmpty() ?: throw  NullPointerException()) {
                    refresh_layout?.isRefreshing = false
                    empty_show?.setEmptyType(EmptyView.TYPE_NO_NETWORK, null)
                    return
                }

                goRefresh()
            }
        })

        refresh_layout.isEnabled = canRefresh
        //滑动产生吸边效果
        if (enbleSnap) {
            // Snapping is attached before the adapter is set; the helper only needs the
            // RecyclerView.
            LinearSnapHelper().attachToRecyclerView(recycler_list)
        }
        //可拖拽移动item
        if (enbleDrag) {
            getItemHelper().attachToRecyclerView(recycler_list)
        }

        /**
         * 快速回到列表顶部
         */
        if (showBackToTop) {
            iv_back_to_top?.onSingleClick {
                recycler_list.smoothScrollToPosition(0)
            }

            recycler_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager = (recycler_list.layoutManager as LinearLayoutManager)
                    val firstItem = layoutManager.findFirstVisibleItemPosition()
                    // The button appears once the first visible position reaches 3. For example,
                    // position 2 hides it and position 3 shows it. The cast holds because a
                    // LinearLayoutManager is set above.
                    iv_back_to_top?.visibility = when (firstItem >= 3) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                }
            })
        }

        empty_show?.setRefreshListener(object : EmptyView.onRefresh {
            override fun refresh() {
                goRefresh()
            }
        })

        // Built here because item_layout and convert must already be assigned; the adapter keeps
        // showData as its data.
        mAdapter = getAdapter()
        empty_show?.setEmptyType(EmptyView.TYPE_NO_DATA, null)
        empty_show?.setWrapPR()

        mAdapter?.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM)//开启动画
        recycler_list.adapter = mAdapter

        if (canLoadmore) {
            mLoadmoreView?.let {
                mAdapter?.setLoadMoreView(it)
            }

            mAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {

                // pageIndex only rises above pageStart after a first page succeeds, so load-more
                // before then just resets the footer. For example, with pageStart 1 the first page
                // makes pageIndex 2, and the next load-more asks for page 2.
                if (pageIndex == pageStart) {
                    mAdapter?.loadMoreComplete()
                    return@RequestLoadMoreListener
                }
                // Marks the request so the load-more branch of setListData accepts the answer.
                isloadmoreimg = true
                getdata?.invoke(pageIndex)
            }, recycler_list)
        }

        if (autoRefresh) {
            goRefresh()
        }

        if (bgTran) {
            // Only the refresh layout and the list are cleared here; rl_bg is switched later in
            // setListData according to whether the list is empty.
            refresh_layout.setBackgroundColor(context.getColorByRes(R.color.transparent))
            recycler_list.setBackgroundColor(context.getColorByRes(R.color.transparent))
        }
    }


    /**
     * 设置列表数据
     */
    fun setListData(data: ArrayList<T>?, code: Int) {
        if (code == GET_DATA_SUCCESS) {
            hadRequestBack = true
            // The first-page branch is taken when nothing is shown yet or the page counter was
            // reset by goRefresh.
            if (showData.isEmpty() || pageIndex == pageStart) {

                refresh_layout?.isRefreshing = false
                // With no refresh pending, for example after stopRefresh or the 10-second timeout
                // in goRefresh, the result is dropped once the spinner is stopped, and
                // dismisDialog is not called.
                if (!isfreshing) return
                if (isloadmoreimg) {
                    isloadmoreimg = false
                }
                // Non-null data replaces the whole list and advances the page. Null data keeps the
                // old list and advances only if it still has items.
                data?.let {
                    showData.clear()
                    showData.addAll(it)
                    mAdapter?.notifyDataSetChanged()
                    pageIndex++
                } ?: let {

                    if (showData.size > 0) {
                        pageIndex++
                    }
                }

                isfreshing = false

                // The empty view takes over when the list is empty, and with bgTran the backdrop
                // turns color_f0 so the empty state is not transparent.
                if (showData.size != 0) {
                    empty_show?.visibility = View.GONE
                    recycler_list?.visibility = View.VISIBLE
                    if (bgTran)
                        rl_bg.setBackgroundColor(context.getColorByRes(R.color.transparent))
                } else {
                    empty_show?.visibility = View.VISIBLE
                    empty_show?.setEmptyType(EmptyView.TYPE_NO_DATA, null)
                    if (bgTran)
                        rl_bg.setBackgroundColor(context.getColorByRes(R.color.color_f0))
                }
            } else {
                // Resets the loading footer before any early return, so it never stays spinning.
                mAdapter?.loadMoreComplete()
                if (!isloadmoreimg) return
                if (isfreshing) {
                    isfreshing = false
                }
                isloadmoreimg = false
                // An empty or null page ends paging, and loadmoreEndVisible is passed through to
                // loadMoreEnd. pageIndex is not advanced, so later load-mores stay ended until a
                // refresh resets the adapter.
                if (data == null || data.size == 0) {

                    mAdapter?.loadMoreEnd(loadmoreEndVisible)
                    return
                }
                mAdapter?.loadMoreComplete()
                // Appends to the adapter's list, which is showData. For example, after page 2
                // arrives pageIndex becomes 3.
                mAdapter?.data?.addAll(data)
                mAdapter?.notifyDataSetChanged()
                pageIndex++
            }
            // Reached only on paths that did not return early.
            dismisDialog?.invoke()
        } else if (code == GET_DATA_FAIL) {
            if (null != refresh_layout && refresh_layout.isRefreshing)
                refresh_layout?.isRefreshing = false

            // A failure with nothing shown makes the empty view a retry button that hides itself,
            // shows the spinner and refreshes again.
            if (showData.isEmpty()) {
                isfreshing = false
                if (showData.size != 0) {
                    pageIndex++
                } else {
                    empty_show?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            empty_show?.visibility = View.GONE
                            refresh_layout?.isRefreshing = true
                            goRefresh()
                        }
                    })
                    empty_show?.visibility = View.VISIBLE
                    // The type depends on connectivity at the moment of failure: no network, or a
                    // request error.
                    empty_show?.setEmptyType(
                            if (!context.isNetworkConnected()) EmptyView.TYPE_NO_NETWORK
                            else EmptyView.TYPE_REQUEST_ERROR, null)
                    if (bgTran)
                        rl_bg.setBackgroundColor(context.getColorByRes(R.color.color_f0))
                }

            } else {
                // With items already shown, a failed refresh just clears the flag and keeps the
                // old items, while a failed load-more shows the adapter's retry footer.
                isloadmoreimg = false
                if (isfreshing) isfreshing = false
                else mAdapter?.loadMoreFail()
            }

            dismisDialog?.invoke()
        }

    }

    /**
     * 下拉刷新
     */
    fun goRefresh() {

        // Refuses to overlap refreshes; the flag is cleared only by a first-page answer, a
        // failure, setNewData, stopRefresh or the timeout below.
        if (isfreshing) return

        refresh_layout?.isRefreshing = true
        isfreshing = true
        /**
         * 如果是刷新，页码还原
         */
        pageIndex = pageStart
        /**
         * 重置上拉加载状态
         */
        mAdapter?.loadMoreComplete()

        // getdata is called before the tag and timeout are set, so a caller that answers
        // synchronously finishes before they exist.
        getdata?.invoke(pageIndex)

        // The tag holds the start time of the latest refresh. Each runnable clears only if at
        // least 10000 ms have passed since that tag, so a stale runnable sees a newer tag and does
        // nothing. For example, with refreshes started at 0 and 4000, the first runnable fires at
        // 10100, sees 6100 ms and skips.
        refresh_layout?.tag = System.currentTimeMillis()
        refresh_layout?.postDelayed(object : Runnable {
            override fun run() {
                if (isfreshing && (System.currentTimeMillis() - (refresh_layout?.tag as? Long ?: 0L) >= 10000)) {
                    isfreshing = false
                    refresh_layout?.isRefreshing = false
                }
            }
        }, 10100)
    }


    /**
     * 获取adapter
     */
    private fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder> {
        // The anonymous adapter binds each row by handing it to convert; with convert null, rows
        // are left unbound.
        return object : BaseQuickAdapter<T, BaseViewHolder>(item_layout, showData) {
            override fun convert(helper: BaseViewHolder, item: T) {
                convert?.invoke(helper, item)
            }
        }
    }

    /**
     * 设置检索位置
     */
    fun setSection(index: Int?) {
        recycler_list?.run {

            // The null check runs only when recycler_list exists, and it throws on a null index.
            if(index == null) throw NullPointerException()

            scrollToPosition(index)
        }
    }

    fun scrollToTop() {
        recycler_list.scrollToPosition(0)
    }


    /**
     * 只添加到当前适配器的数据
     */
    fun setNewData(data: ArrayList<T>?) {
        // Replaces the list without touching pageIndex or the spinner; null data keeps the current
        // items.
        data?.run {
            showData.clear()
            showData.addAll(data)
            mAdapter?.notifyDataSetChanged()
        }
        isfreshing = false

        recycler_list?.run {

            if (showData.size != 0) {
                empty_show?.visibility = View.GONE

                // Unlike setListData, this hides the RecyclerView itself when the list is empty.
                visibility = View.VISIBLE
            } else {
                empty_show?.visibility = View.VISIBLE
                empty_show?.setEmptyType(EmptyView.TYPE_NO_DATA, null)

                visibility = View.GONE
            }
        }
    }

    /**
     * 获取adapter数据集合
     */
    fun getAdapterDatas(): ArrayList<T> {
        // Unchecked cast of the adapter's list, which is showData; if mAdapter is null the cast
        // throws.
        return  mAdapter?.data as ArrayList<T>
    }


    /**
     * 刷新数据
     */
    fun notifyData() {
        // Refreshes every row, then shows the empty view only when the list has no items; the
        // RecyclerView's own visibility is left as is.
        mAdapter?.notifyDataSetChanged()
        empty_show?.run {
            visibility = when(getAdapterDatas().size == 0) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    fun setBgTran() {
        rl_bg.setBackgroundColor(context.getColorByRes(R.color.transparent))
        refresh_layout.setBackgroundColor(context.getColorByRes(R.color.transparent))
        recycler_list.setBackgroundColor(context.getColorByRes(R.color.transparent))
    }

    /**
     * 停止刷新
     */
    fun stopRefresh() {
        // Any first-page answer that arrives after this is dropped by the isfreshing check in
        // setListData.
        refresh_layout?.isRefreshing = false
        isfreshing = false
    }


    /**
     * 设置下拉距离
     */
    fun setOnRefreshDistanceListener(l: MySwipeRefreshLayout.OnRefreshDistanceListener) {
        refresh_layout?.setOnRefreshDistanceListener(l)
    }

    /**
     * 情况全部数据,用于返回第一页
     */
    fun clearData() {
        // After this, load-more is skipped by the pageIndex == pageStart check until a refresh
        // succeeds.
        pageIndex = pageStart
        getAdapterDatas().clear()
        notifyData()
    }


    /**
     * 获取最后一项数据
     */
    fun getLastItemData(): T? = showData.lastOrNull()

    /**
     * 移除可移除的项
     */
    fun removeItem(filter: ((T) -> Boolean)?) {
        getAdapterDatas().removeAll {
            // A null filter throws only when there is at least one item to test; every matching
            // item is removed.
            filter?.invoke(it) ?: throw  NullPointerException()
        }

        notifyData()
    }

    /**
     * 设置可不可已下拉刷新
     */
    fun setCanRefresh(can: Boolean) {
        canRefresh = can
        // Applies at once as well as being stored.
        refresh_layout.isEnabled = canRefresh
    }

    /**
     * 交换数据
     */
    fun swap(start: Int, end: Int) {
        // Indices must be inside showData or Collections.swap throws; the whole list is then
        // redrawn.
        Collections.swap(showData, start, end)
        notifyData()
    }

    /**
     * 获取拖拽移动
     */
    private fun getItemHelper(): ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        // dragS is the item picked up and dragE the item under the last drop target; both are
        // compared in clearView.
        var dragS: T? = null

        var dragE: T? = null

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            val dragFlags: Int
            // GridLayoutManager is checked first because it extends LinearLayoutManager. Swipe
            // flags are 0, so onSwiped is never called.
            if (recyclerView.layoutManager is GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            } else if (recyclerView.layoutManager is LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
            } else {
                dragFlags = 0
            }
            return makeMovementFlags(dragFlags, 0)
        }


        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val oldPosition = viewHolder.adapterPosition
            val newPosition = target.adapterPosition
            // dragE is read before any swap, so it is the item that sat at the target.
            dragE = showData[newPosition]
            // Moves the item one step at a time with adjacent swaps, keeping the order of the
            // rest. For example, moving 1 to 4 swaps (1,2), (2,3), (3,4), and moving 4 to 1 swaps
            // (4,3), (3,2), (2,1). Equal positions swap nothing.
            if (oldPosition < newPosition) {
                for (i in oldPosition until newPosition) {
                    if (i + 1 == showData.size) {
                        return true
                    }
                    Collections.swap(showData, i, i + 1)
                }
            } else {
                if (oldPosition >= newPosition + 1) {
                    var i = oldPosition
                    while (true) {
                        Collections.swap(showData, i, i - 1)
                        if (i == newPosition + 1) {
                            break
                        }
                        --i
                    }
                }
            }
            // Only the move animation here; clearView redraws everything when the drag ends.
            mAdapter?.notifyItemMoved(oldPosition, newPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // Any non-idle state records the picked item and clears dragE, dims the row and
                // vibrates for 70 ms. A null holder with a non-idle state throws.
                dragS = showData[viewHolder?.adapterPosition ?: throw  NullPointerException()]
                dragE = null
                viewHolder.itemView.alpha = 0.7f
                //震动
                val vibrator = context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
                vibrator.vibrate(70)
            }
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            viewHolder.itemView.alpha = 1f
            mAdapter?.notifyDataSetChanged()

            // Uses equals, so the callback fires only when the drop target holds an item different
            // from the one picked up. It receives showData itself, already reordered.
            if (dragE != null && dragS != dragE) {
                onDragFinished?.invoke(dragS, dragE, showData)
            }
        }
    })

    /**
     * 移除移除的项
     */
    fun deleteItem(checkFilter: ((T) -> Boolean)?) {
        var removeObj: T? = null
        // Scans every item, so only the last match is kept; remove then deletes the first element
        // equal to it.
        showData.forEach {
            if(checkFilter?.invoke(it) == true) {
                removeObj = it
            }
        }

        removeObj?.run {
            showData.remove(this)
            notifyData()
        }
    }

    /**
     * 设置加载更多和到底了view是否可见
     */
    fun setLoadmoreEndGone(visible: Boolean) {
        // Stored only; read the next time paging ends in setListData.
        loadmoreEndVisible = visible
    }

    /**
     * 获取recyclereview
     */
    fun getRecycleView(): RecyclerView {
        return recycler_list
    }

    fun smoothMoveToPosition(n: Int) {
    }


}
