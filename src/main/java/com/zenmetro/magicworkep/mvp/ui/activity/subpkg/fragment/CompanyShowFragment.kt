/*
 * Shows a company's past projects as a scrolling list, loaded page by page through a callback that
 * the host supplies. A swipe-to-refresh or each resume resets to page 1 and calls getData, and the
 * host replies by calling setData with the results and the same refresh flag. Every refresh puts a
 * blank placeholder at position 0, which the adapter draws as the header row. Each later row shows
 * one project, with a horizontal, snapping strip of its images. The host activity is cast to
 * CompanyDetailActivity, and its isSelf flag decides whether the add and edit controls and the
 * empty view appear.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.desmond.parallaxviewpager.RecyclerViewFragment
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.setImageUrl
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.common.data.entity.GetCompanyHistoryProjectLists
import com.zenmetro.magicworkep.common.data.entity.TeamHistoryPjInfo
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.CompanyDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter

class CompanyShowFragment : RecyclerViewFragment() {
    var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Set by the host before the fragment resumes; while it is null, refreshes do nothing because
     * invoke is skipped.
     */
    var getData: ((refresh: Boolean, pageNumber: Int, pageSize: Int) -> Unit)? = null
    var recyclerAdapter: CommonAdapter<TeamHistoryPjInfo>? = null
    /**
     * goRefresh resets this to 1, and setData increments it after each non-empty page, so it is 2
     * once the first page arrives.
     */
    var pageNumber = 1
    var pageSize = 20
    var headerV: View? = null
    var emptyShow: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // A fragment created without the bundle from newInstance fails here rather than running
        // with no position.
        mPosition = arguments?.getInt("position")?: throw NullPointerException()
        val view = inflater.inflate(R.layout.fragment_personal_show, container, false)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        emptyShow = view.findViewById(R.id.emptyShow)
        // Swiping and onResume share goRefresh, so both restart from page 1.
        refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                goRefresh()

            }

        })
        setupRecyclerView()
        return view
    }
    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment returns to the foreground, for example after coming back
        // from the add or edit screen.
        goRefresh()
    }
    fun goRefresh(){
        pageNumber = 1
        getData?.invoke(true,pageNumber,pageSize)
    }
    private var mLayoutMgr: LinearLayoutManager? = null


    /**
     * Negating scrollY shifts the first item up by that many pixels. mLayoutMgr only exists after
     * onCreateView, so an earlier call throws.
     */
    override fun setScrollOnLayoutManager(scrollY: Int) {
        mLayoutMgr!!.scrollToPositionWithOffset(0, -scrollY)
    }

    private fun setupRecyclerView() {
        mLayoutMgr = LinearLayoutManager(activity)
        mLayoutMgr?.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = mLayoutMgr
        recyclerAdapter = CommonAdapter(activity as Activity, R.layout.item_team_project_history,
                arrayListOf(), object : CommonAdapter.ConvertBack<TeamHistoryPjInfo> {
            override fun convert(helper: BaseViewHolder, item: TeamHistoryPjInfo) {
                // Only the holder at position 0 holds the header, so headerV and the add button
                // are wired only there.
                if (helper.adapterPosition == 0) {
                    headerV = helper.getView(R.id.header)
                    helper.setViewOnsingleClic(R.id.tv_add) {
                        ARouter.getInstance().build("/project/history_add_or_edit").navigation()
                    }
                }
                // setGone shows a view when its flag is true. Row 0 shows only the header, plus
                // ll_add for the owner. Other rows show the project body, plus the edit icon for
                // the owner.
                helper.setGone(R.id.header, helper.adapterPosition == 0)
                        .setGone(R.id.ll_item, helper.adapterPosition != 0)
                        .setGone(R.id.ll_add, if (helper.adapterPosition == 0) (activity as CompanyDetailActivity).isSelf else false)
                        .setGone(R.id.iv_edit,if (helper.adapterPosition != 0) (activity as CompanyDetailActivity).isSelf else false)
                        .setText(R.id.tv_title, item.name ?: "--")
                        .setText(R.id.tv_amount_time, "${item.projectAmount ?: "--"} ${item.projectPeriod ?: "--"}")
                        .setText(R.id.tv_address, item.address ?: "--")
                        .setText(R.id.tv_time, item.completionTime.toTimeFormat())
                        .setText(R.id.tv_desc, item.introduction ?: "--")
                        .setViewOnsingleClic(R.id.iv_edit){
                            ARouter.getInstance().build("/project/history_add_or_edit")
                                    .withObject("info", item).navigation()
                        }
                if (helper.adapterPosition != 0) {
                    val mRecycler = (helper.getView(R.id.company_img) as RecyclerView)
                    // Holders are recycled, so each one builds its inner adapter and snap helper
                    // once and afterwards only swaps the data.
                    if (mRecycler.adapter == null) {
                        mRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        mRecycler.adapter = getAdapter()
                        LinearSnapHelper().attachToRecyclerView(mRecycler)
                    }
                    (mRecycler.adapter as CommonAdapter<GetCompanyHistoryProjectLists>).setNewData(item.getCompanyHistoryProjectLists)
                }
            }

        })
        mRecyclerView.adapter = recyclerAdapter
        setRecyclerViewOnScrollListener()
    }

    private fun getAdapter(): CommonAdapter<GetCompanyHistoryProjectLists> {
        return CommonAdapter(activity as Activity, R.layout.item_img_project_history,
                arrayListOf(), object : CommonAdapter.ConvertBack<GetCompanyHistoryProjectLists> {
            override fun convert(helper: BaseViewHolder, item: GetCompanyHistoryProjectLists) {
                helper.setImageUrl(R.id.img, context!!, item.pagePath, R.drawable.login_logo_new)
                        .setViewOnsingleClic(R.id.img) {
                            val media = LocalMedia()
                            // A tap opens a one-image preview of this picture, starting at index
                            // 0.
                            media.path = GlideUtil.checkImageUrl(item.pagePath)
                            PictureSelector.create(activity).externalPicturePreview(0, arrayListOf(media))
                        }
            }

        })
    }

    fun setData(data: ArrayList<TeamHistoryPjInfo>?, refresh: Boolean) {
        emptyShow?.visibility = View.GONE
        // A non-empty page always advances pageNumber, whether it came from a refresh or a
        // load-more.
        if (data != null && data.size > 0) {
            pageNumber++
            if (refresh) {
                refreshLayout?.isRefreshing = false
                // Clearing and then re-adding the placeholder keeps the header at index 0, so real
                // projects start at index 1.
                recyclerAdapter?.data?.clear()
                // Placeholder item at position 0 renders the header row
                recyclerAdapter?.data?.add(TeamHistoryPjInfo("", "", 0,
                        null, "", "", "",
                        "", ""))
            } else {
                recyclerAdapter?.loadMoreComplete()
            }
            // A refresh returning 3 projects leaves 4 entries: the placeholder plus the 3
            // projects.
            recyclerAdapter?.data?.addAll(data)
            recyclerAdapter?.notifyDataSetChanged()
        } else {
            if (refresh) {
                refreshLayout?.isRefreshing = false
                recyclerAdapter?.data?.clear()
                // An empty refresh still keeps the header row, so the owner can reach the add
                // button.
                recyclerAdapter?.data?.add(TeamHistoryPjInfo("", "", 0,
                        null, "", "", "",
                        "", ""))
                recyclerAdapter?.notifyDataSetChanged()
                // The empty view appears only to viewers who are not the owner.
                if (!(activity as CompanyDetailActivity).isSelf){
                    emptyShow?.visibility = View.VISIBLE
                }
            } else {
                // The size counts the placeholder. With 15 projects loaded, size 16 is below 20,
                // so loading ends. Because refresh is false here, loadMoreEnd receives false.
                if (recyclerAdapter?.data?.size!! < pageSize) {
                    recyclerAdapter?.loadMoreEnd(refresh)
                } else {
                    recyclerAdapter?.loadMoreComplete()
                }
            }
        }
    }

    fun needToput(): Boolean {
        // Returns true at 3 or fewer entries including the placeholder, meaning 0 to 2 real
        // projects.
        return (recyclerAdapter?.data?.size!! <= 3)
    }

    companion object {

        /**
         * The only shown way to supply the position argument that onCreateView requires.
         */
        fun newInstance(position: Int): CompanyShowFragment{
            val fragment = CompanyShowFragment()
            val arg = Bundle()
            arg.putInt("position", position)
            fragment.arguments = arg
            return fragment
        }
    }
}
