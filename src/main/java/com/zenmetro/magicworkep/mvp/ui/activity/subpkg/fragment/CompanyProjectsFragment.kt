/*
 * Shows a company's projects in a paged, pull-to-refresh list inside a parallax pager page, with
 * row 0 reserved as a header placeholder. Loading is driven by the host. onRefresh and onResume
 * call the getData callback with a refresh flag, page number and page size, and the host hands
 * results back through getProjectsBack, which appends rows and advances pageNumber. Tapping a row
 * opens the project detail route, while tapping the apply button goes through checkLoginStatus to
 * the applyToJoin callback, and the host then reports the outcome through applySuccess. The host
 * must set getData and applyToJoin, or refreshes and applies do nothing.
 */
package com.zenmetro.magicworkep.mvp.ui.activity.subpkg.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.desmond.parallaxviewpager.RecyclerViewFragment
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.checkLoginStatus
import com.zenmetro.magicworkep.common.data.entity.CompanyProjectItem
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.project.CompanyDetailActivity
import com.zenmetro.magicworkep.mvp.ui.activity.subpkg.team.ProjectDetailActivity
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zenmetro.magicworkep.mvp.ui.widget.EmptyView

class CompanyProjectsFragment : RecyclerViewFragment() {

    companion object {
        /**
         * Stores the page index in the arguments. onCreateView reads it back into the inherited
         * mPosition, so the fragment must be created here.
         */
        fun newInstance(position: Int): CompanyProjectsFragment {
            val f = CompanyProjectsFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            f.arguments = bundle
            return f
        }
    }

    var recyclerAdapter: CommonAdapter<CompanyProjectItem>? = null
    /**
     * Set by the host. It is called with refresh true and page 1 on refresh, and the host is
     * expected to answer through getProjectsBack with the same flag.
     */
    var getData: ((refresh: Boolean, pageNumber: Int, pageSize: Int) -> Unit)? = null
    /**
     * Set by the host. It receives the adapter position and ptId so that applySuccess can later
     * find and check the same row.
     */
    var applyToJoin: ((position: Int, id: String) -> Unit)? = null

    var refreshLayout: SwipeRefreshLayout? = null
    var emptyView: EmptyView? = null
    /**
     * Next page to request: reset to 1 on refresh and increased by one for each non-empty page
     * received.
     */
    var pageNumber = 1
    var pageSize = 20

    private var mLayoutMgr: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The !! throws if no arguments were set, so instances must come from newInstance.
        mPosition = arguments?.getInt("position")!!

        val v = inflater.inflate(R.layout.fragment_company_projects, container, false)
        mRecyclerView = v.findViewById(R.id.recyclerView)
        refreshLayout = v.findViewById(R.id.refreshLayout)
        emptyView = v.findViewById(R.id.emptyView)

        refreshLayout?.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                this@CompanyProjectsFragment.onRefresh()
            }
        })

        setupRecyclerView()
        return v
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 each time the fragment resumes, so rows from earlier pages are
        // replaced once the host answers.
        onRefresh()
    }

    fun onRefresh() {
        pageNumber = 1
        getData?.invoke(true, pageNumber, pageSize)
    }


    override fun setScrollOnLayoutManager(scrollY: Int) {
        // Overrides the base hook to place row 0 scrollY pixels above the top, so a scrollY of 120
        // puts it 120 pixels up. mLayoutMgr exists only after setupRecyclerView, so this must not
        // run before onCreateView.
        mLayoutMgr!!.scrollToPositionWithOffset(0, -scrollY)
    }

    private fun setupRecyclerView() {
        mLayoutMgr = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLayoutMgr

        recyclerAdapter = CommonAdapter(activity as Activity, R.layout.item_find_project2,
                ArrayList<CompanyProjectItem>(), object : CommonAdapter.ConvertBack<CompanyProjectItem> {
            override fun convert(helper: BaseViewHolder, item: CompanyProjectItem) {
                // Row 0 is the header placeholder, so it shows only the header view, and every
                // later row shows only the project container. A null workName shows as two dashes,
                // and status 1 gets the applied label on a grey background while any other status
                // gets the apply label on yellow.
                helper.setGone(R.id.header, helper.adapterPosition == 0)
                        .setGone(R.id.container, helper.adapterPosition != 0)
                        .setText(R.id.txt_team_name, item.name)
                        .setText(R.id.txt_project_name, item.workName?:"--")
                        .setText(R.id.txt_company_count, "竞争企业：${item.number}家")
                        .setText(R.id.txt_send_time, "发布：${StringUtil.formatTime(item.createTime)}")
                        .setGone(R.id.img_collect, false)
                        .setText(R.id.txt_apply, if (item.status!= 1) "申请合作" else "已申请")
                        .setBackgroundRes(R.id.txt_apply, if (item.status != 1) R.drawable.shape_yellow_circle_bg
                                else R.drawable.shape_grey_circle_bg)
                        .addOnClickListener(R.id.txt_apply)
                        .addOnClickListener(R.id.container)
                // The apply button is clickable only for status 2.
                helper.getView<TextView>(R.id.txt_apply).isEnabled = item.status == 2
            }
        })

        recyclerAdapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                // position is the adapter position, which counts the header placeholder, so it
                // indexes adapter data directly.
                when (view!!.id) {
                    R.id.container -> {
                        ARouter.getInstance().build("/subpkg/project_details")
                                .withString("projectTeamId", "${(adapter!!.data[position] as CompanyProjectItem).ptId}")
                                .withInt("showType", ProjectDetailActivity.SHOW_TYPE_FIND_PROJECT_APPLYING)
                                .navigation(activity)
                    }
                    R.id.txt_apply -> {
                        // The host activity must be a CompanyDetailActivity, or this cast throws.
                        // The applyToJoin call is handed to checkLoginStatus as a lambda.
                        checkLoginStatus(context as CompanyDetailActivity, {
                            applyToJoin?.invoke(position, (adapter!!.data[position] as CompanyProjectItem).ptId!!)
                        })
                    }
                }
            }
        }

        mRecyclerView.adapter = recyclerAdapter

        // Tapping the empty view retries from page 1.
        emptyView?.setOnClickListener {
            onRefresh()
        }

        setRecyclerViewOnScrollListener()
    }

    fun needToput(): Boolean {
        // True when the adapter holds seven rows or fewer, header placeholder included, so a
        // header plus six projects gives 7 and returns true. It throws if called before
        // setupRecyclerView.
        return recyclerAdapter!!.data.size <= 7
    }

    fun applySuccess(position: Int, id: String) {
        // The position must still hold the same ptId, so an answer that arrives after a refresh
        // has replaced the list leaves other rows untouched.
        if (recyclerAdapter != null && position < recyclerAdapter!!.data.size && recyclerAdapter!!.data[position].ptId == id) {
            recyclerAdapter?.data?.get(position)?.status = 1
            recyclerAdapter?.notifyDataSetChanged()
        }
    }

    fun getProjectsBack(datas: ArrayList<CompanyProjectItem>?, refresh: Boolean) {
        if (datas!!.size > 0) {
            // For example, a refresh requests page 1, and a non-empty answer moves pageNumber to 2
            // for the next load-more.
            pageNumber++
            if (refresh) {
                refreshLayout?.isRefreshing = false
                // A refresh replaces everything, then re-adds the header placeholder ahead of the
                // new rows.
                recyclerAdapter?.data?.clear()
                // placeholder item shown as the list header
                recyclerAdapter?.data?.add(CompanyProjectItem())
            } else recyclerAdapter?.loadMoreComplete()
            recyclerAdapter?.data?.addAll(datas)
            emptyView?.visibility = View.GONE
        } else {
            if (refresh) {
                refreshLayout?.isRefreshing = false
                // An empty refresh leaves no rows, not even the header, which lets the check below
                // show the empty view.
                recyclerAdapter?.data?.clear()
                recyclerAdapter?.notifyDataSetChanged()
            } else {
                // An empty page means there are no more pages, so loading more ends here.
                recyclerAdapter?.loadMoreEnd(refresh)
            }
        }

        // After a refresh with results the placeholder header keeps the size at least 1, so the
        // empty view appears only when the list holds no rows.
        if (recyclerAdapter!!.data.size == 0) {
            emptyView?.setEmptyType(2, null)
            emptyView?.visibility = View.VISIBLE
        }
    }
}
