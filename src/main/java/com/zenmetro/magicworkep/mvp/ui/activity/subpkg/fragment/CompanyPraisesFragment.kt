/*
 * Shows a company's praise list inside a parallax view pager page, with a tag strip and a header
 * row that leaves room for the floating tag area. Loading happens outside: goRefresh asks the
 * getData callback for page 1, and that code passes the result back through setData. setData
 * rebuilds the tag strip on refresh and places a blank PraiseItem at index 0. The adapter draws
 * that first row as a spacer and sizes it through a global layout listener set up in getTopMagin.
 * pageNumber moves forward only when a page arrives with items.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.desmond.parallaxviewpager.RecyclerViewFragment
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.common.data.entity.CompanyDetailInfo
import com.zenmetro.magicworkep.common.data.entity.SysTagsDto
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zhy.view.flowlayout.FlowLayout

import org.jetbrains.anko.dip

/**
 * The parallax library drives scrolling through mRecyclerView, mPosition and
 * setScrollOnLayoutManager.
 */
class CompanyPraisesFragment : RecyclerViewFragment() {

    /**
     * Holds one chip per comment tag, plus a total-count chip at the end.
     */
    var fl_signs: FlowLayout? = null
    var rl_floating: LinearLayout? = null
    var refreshLayout: SwipeRefreshLayout? = null

    // Loads a page: (refresh, pageNumber, pageSize)
    var getData: ((Boolean, Int, Int) -> Unit)? = null
    /**
     * Index 0 of its data is always the spacer PraiseItem after a refresh, so sizes read from it
     * count one more than the real praises.
     */
    var recyclerAdapter: CommonAdapter<CompanyDetailInfo.PraiseItem>? = null
    /**
     * Reset to 1 by goRefresh and increased after each page that has items, so after page 1 loads
     * it is 2.
     */
    var pageNumber = 1
    var pageSize = 20

    private var mLayoutMgr: LinearLayoutManager? = null
    /**
     * Kept so the listener from the previous bind can be removed before a new one is added.
     */
    private var topMaginListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Every chip built by addWorkTypeView is appended here and nothing shown here removes them.
     */
    private var sworktypes = ArrayList<TextView>()

    /**
     * The header view of row 0, which onGlobalLayout resizes.
     */
    var headerV: View? = null

    /**
     * Taken from rl_floating in onCreateView; setSignMagin changes its topMargin and applies it
     * again.
     */
    var signLayoutP : RelativeLayout.LayoutParams? = null


    companion object {
        /**
         * The position goes into the arguments because onCreateView reads it with arguments!!,
         * which throws if the fragment was made some other way.
         */
        fun newInstance(position: Int): CompanyPraisesFragment {
            val mCPIFragment = CompanyPraisesFragment()
            val b = Bundle()
            b.putInt("position", position)
            mCPIFragment.arguments = b
            return mCPIFragment
        }
    }


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // mPosition comes from the parallax base class and tells it which page this fragment is.
        mPosition = arguments!!.getInt("position")

        val v = inflater.inflate(R.layout.fragment_company_praises, container, false)
        mRecyclerView = v.findViewById(R.id.recyclerView)
        fl_signs = v.findViewById(R.id.fl_signs)
        rl_floating = v.findViewById(R.id.rl_floating)
        refreshLayout = v.findViewById(R.id.swipe_container)
        // A swipe reloads from page 1, the same as onResume does.
        refreshLayout?.setOnRefreshListener {
            goRefresh()
        }

        setupRecyclerView()

        // The cast needs rl_floating to sit inside a RelativeLayout; otherwise it throws.
        signLayoutP = rl_floating?.getLayoutParams() as RelativeLayout.LayoutParams?


        return v
    }


    override
    fun onResume() {
        super.onResume()
        // Every resume reloads the first page, so data returning from another screen is fetched
        // again.
        goRefresh()
    }

    fun goRefresh() {
        pageNumber = 1
        getData?.invoke(true, pageNumber, pageSize)
    }


    /**
     * The SysTagsDto is stored as the view's tag, and a click flips isSlected and draws the chip
     * again.
     */
    private fun addWorkTypeView(it: SysTagsDto): View {
        val mView = View.inflate(context, R.layout.txt_worktype_normal, null)
        val worktype = mView.findViewById<TextView>(R.id.txt_worktype)
        worktype.tag = it
        setSelctStatus(worktype, it)

        mView?.onSingleClick { _ ->
            it.isSlected = !it.isSlected
            setSelctStatus(worktype, it)
        }
        sworktypes.add(worktype)

        return mView
    }

    /**
     * The "-1" id marks the count chip, which has no background and uses black_99 text. Other tags
     * get the worktype_show_pinfo background and color_FB8A04 text.
     */
    fun setSelctStatus(txt: TextView, it: SysTagsDto) {
        txt.text = it.tags

        if (it.id == "-1") {
            txt.setBackgroundResource(0)
            txt.setTextColor(getColorByRes(context!!, R.color.black_99))

        } else {
            it.isSlected
            txt.setBackgroundResource(R.drawable.worktype_show_pinfo)

            txt.setTextColor(
                    if (it.isSlected) {//选中状态
                        getColorByRes(context!!, com.zenmetro.magicworkep.R.color.color_FB8A04)
                    } else {//未选中状态
                        getColorByRes(context!!, com.zenmetro.magicworkep.R.color.color_FB8A04)
                    })
        }

    }

    /**
     * Moves the floating tag area down by the given pixels by writing the saved layout params
     * back.
     */
    fun setSignMagin(magin: Int) {

        signLayoutP?.topMargin = magin

        rl_floating?.setLayoutParams(signLayoutP)
    }

    override fun setScrollOnLayoutManager(scrollY: Int) {
        // Keeps the list in line with the shared parallax scroll: for scrollY 150, item 0's top is
        // placed 150 px above the list's top.
        mLayoutMgr!!.scrollToPositionWithOffset(0, -scrollY)
    }

    private fun setupRecyclerView() {
        mLayoutMgr = LinearLayoutManager(activity)
        mLayoutMgr?.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView.layoutManager = mLayoutMgr
        recyclerAdapter = CommonAdapter<CompanyDetailInfo.PraiseItem>(activity as Activity, R.layout.item_personal_info_praises, mutableListOf<CompanyDetailInfo.PraiseItem>(), object : CommonAdapter.ConvertBack<CompanyDetailInfo.PraiseItem> {
            override fun convert(helper: BaseViewHolder, item: CompanyDetailInfo.PraiseItem) {
                // Only the spacer row at position 0 grabs the header and sets up its height
                // listener.
                if (helper.adapterPosition == 0) {
                    headerV = helper.getView(R.id.header)
                    getTopMagin()
                }

                // A score out of 100 becomes stars out of 5: 80 gives 4.0, and a null score counts
                // as 60, giving 3.0.
                val startValue: Float = item.score.let { it ?: 60 }.toFloat() / 20

                // setGone shows a view when its flag is true, so row 0 shows only the header and
                // every other row shows the line and content but hides the header.
                helper.setGone(R.id.header, helper.adapterPosition == 0)
                        .setGone(R.id.topHLine, helper.adapterPosition != 0)
                        .setGone(R.id.ll_con, helper.adapterPosition != 0)


                        .setText(R.id.tv_time, { item.createTime?.toTimeFormat() ?: "" }())
                        .setText(R.id.tv_name, item.companyName)
                        .setText(R.id.txt_rating, "评分：$startValue")
                        .setImageUrl(R.id.img_head, context!!, item.path ?: "0", R.drawable.login_logo_new)


                // Chips are cleared first because recycled holders still carry the previous item's
                // chips; tags "a,b" then add two chips.
                helper.getView<AppCompatRatingBar>(R.id.ratingBar).rating = startValue
                helper.getView<FlowLayout>(R.id.flowlayoutOk)?.removeAllViews()
                (item.tags?.split(","))?.forEach {
                    //添加工作类型
                    helper.getView<FlowLayout>(R.id.flowlayoutOk)?.addView(addWorkType(it))
                }

            }

            // Builds a display-only praise tag chip with the worktype_praise background and
            // black_99 text.
            private fun addWorkType(it: String): View {
                val mView = View.inflate(context, R.layout.txt_worktype_normal, null)
                val worktype = mView.findViewById<TextView>(R.id.txt_worktype)


                worktype?.text = it
                worktype?.setBackgroundResource(R.drawable.worktype_praise)
                worktype?.setTextColor(getColorByRes(context!!, R.color.black_99))
                return mView
            }
        })
        mRecyclerView.adapter = recyclerAdapter
        // Hands the scroll events to the parallax base so the header can follow the list.
        setRecyclerViewOnScrollListener()
    }

    fun setData(personalInfo: CompanyDetailInfo?, refresh: Boolean) {

        // The tag strip is built only on refresh; later pages leave it as it is.
        if (refresh) {
            fl_signs?.removeAllViews()
            // With tags present, each becomes a chip and a "共N条评分" count chip is added using
            // personalInfo.count. With none, only a zero-count chip is shown.
            if (personalInfo?.commentTage.isNullOrEmpty().not()) {
                personalInfo?.commentTage!!.forEach {

                    //添加标签
                    fl_signs?.addView(addWorkTypeView(SysTagsDto(tags = it)))
                }
                //添加共多少条评分，id = "-1"
                fl_signs?.addView(addWorkTypeView(SysTagsDto(tags = "共${personalInfo?.count}条评分", id = "-1")))
            } else {
                fl_signs?.addView(addWorkTypeView(SysTagsDto(tags = "共0条评分", id = "-1")))
            }
        }

        if (personalInfo?.companyoCommentListDtos.isNullOrEmpty().not()) {
            // Only a page with items advances the page counter, so an empty reply can be asked for
            // again with the same number.
            pageNumber++
            if (refresh) {
                refreshLayout?.setRefreshing(false)
                recyclerAdapter?.data?.clear()
                // The blank PraiseItem goes in before the real items so that adapter position 0
                // becomes the header spacer.
                recyclerAdapter?.data?.add(CompanyDetailInfo.PraiseItem())
            } else {
                recyclerAdapter?.loadMoreComplete()
            }
            recyclerAdapter?.data?.addAll(personalInfo?.companyoCommentListDtos!!)
            recyclerAdapter?.notifyDataSetChanged()
        } else {
            if (refresh) {
                refreshLayout?.setRefreshing(false)
                recyclerAdapter?.data?.clear()
                recyclerAdapter?.data?.add(CompanyDetailInfo.PraiseItem())
                recyclerAdapter?.notifyDataSetChanged()
            } else {
                // An empty later page ends paging when the list, spacer included, holds fewer than
                // pageSize rows: 1 spacer plus 12 items is 13, under 20, so it ends.
                if ((recyclerAdapter?.data?.size ?: throw NullPointerException()) < pageSize) {
                    recyclerAdapter?.loadMoreEnd(refresh)
                } else {
                    recyclerAdapter?.loadMoreComplete()
                }
            }
        }
    }

    fun getTopMagin() {
        // Each time row 0 binds, the previous listener is removed before a new one is added.
        topMaginListener?.let { rl_floating?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        topMaginListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                // The cast needs the header's parent to be a LinearLayout.
                val params = headerV?.layoutParams as LinearLayout.LayoutParams
                // The spacer must cover 180dp plus the floating area's current height: at density
                // 2 with a 120 px area, that is 360 + 120 = 480 px.
                val height = { activity?.dip(180) ?: throw NullPointerException() }() + {
                    rl_floating?.height ?: throw NullPointerException()
                }()
                // Setting the height asks for another layout, which calls this again: set it only when it changes.
                if (params.height != height) {
                    params.height = height
                    headerV?.setLayoutParams(params)
                }
            }
        }
        // The listener runs on each layout pass of rl_floating's tree, so the header keeps
        // following changes in that area's height.
        rl_floating?.viewTreeObserver?.addOnGlobalLayoutListener(topMaginListener)
    }


    fun needToput(): Boolean {
        // True when the adapter holds at most 7 rows, spacer included, so at most 6 praises. A
        // null adapter throws.
        if (((recyclerAdapter?.data?.size) ?: throw NullPointerException()) <= 7) {
            return true
        }
        return false
    }

}
