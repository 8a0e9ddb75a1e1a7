/*
 * Shows a paged list of evaluations, each with a score, name, time and comma-separated tags, under
 * a floating tag bar. The host fetches data through the getData callback, and results come back
 * through setData. A pull-to-refresh or onResume asks for page 1 as a refresh, and load-more asks
 * for the current pageNumber. setData then rebuilds or extends the adapter list and advances
 * pageNumber. After a refresh, the first list item is a blank placeholder that renders as a
 * header, sized to make room for the floating bar. onCreateView must run before the scroll and
 * margin methods, because the layout manager and layout params are set there.
 */
package com.zenmetro.magicworkep.mvp.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRatingBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.desmond.parallaxviewpager.RecyclerViewFragment
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo
import com.zenmetro.magicworkep.common.data.entity.SysTagsDto
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import com.zhy.view.flowlayout.FlowLayout

import org.jetbrains.anko.dip

class PersonalPraisesFragment : RecyclerViewFragment() {
    /**
     * After a refresh, index 0 of this adapter's data is the header placeholder, not an
     * evaluation.
     */
    var recyclerAdapter: CommonAdapter<EvaluateInfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The position comes from the bundle that newInstance builds; without arguments this line
        // throws.
        mPosition = arguments!!.getInt("position")
        val view = inflater.inflate(R.layout.fragment_personal_praises, container, false)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        fl_signs = view.findViewById(R.id.fl_signs)
        rl_floating = view.findViewById(R.id.rl_floating)

        refreshLayout = view.findViewById(R.id.refreshLayout)
        // A refresh restarts at page 1 with refresh=true, so setData replaces the list instead of
        // appending.
        refreshLayout?.setOnRefreshListener {
            pageNumber = 1
            getData?.invoke(true, pageNumber, pageSize)
        }
        setupRecyclerView()

        // setSignMagin changes this same object and assigns it back.
        signLayoutP = rl_floating?.layoutParams as RelativeLayout.LayoutParams?

        return view
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads page 1 as a refresh, so the list is rebuilt each time the fragment
        // returns.
        pageNumber = 1
        getData?.invoke(true, pageNumber, pageSize)
    }

    var fl_signs: FlowLayout? = null
    var rl_floating: LinearLayout? = null
    var signLayoutP: RelativeLayout.LayoutParams? = null

    /**
     * Builds one tag chip; a click flips isSlected on the given dto and restyles it, and each chip
     * is added to sworktypes, which grows with every call.
     */
    private fun addWorkTypeView(it: SysTagsDto): View {
        val view = View.inflate(context, R.layout.txt_worktype_normal, null)
        val txt = view.findViewById<TextView>(R.id.txt_worktype);
        txt.tag = it
        setSelctStatus(txt, it)
        view?.onSingleClick { _ ->
            it.isSlected = !it.isSlected
            setSelctStatus(txt, it)
        }
        sworktypes.add(txt)
        return view
    }

    private val sworktypes = arrayListOf<TextView>()

    fun setSelctStatus(txt: TextView, it: SysTagsDto) {
        txt.text = it.tags
        // An id of "-1" marks a plain label chip with no background and grey text; every other id
        // gets the worktype_show_pinfo background.
        if (it.id == "-1") {
            txt.setBackgroundResource(0)
            txt.setTextColor(context!!.getColorByRes(R.color.black_99))
        } else {
            if (it.isSlected) {
                txt.setBackgroundResource(R.drawable.worktype_show_pinfo)
                var color: Int = if (it.isSlected) {
                    context!!.getColorByRes(R.color.color_FB8A04)
                } else {
                    context!!.getColorByRes(R.color.color_FB8A04)
                }
                txt.setTextColor(color)
            } else {
                txt.setBackgroundResource(R.drawable.worktype_show_pinfo)
                var color: Int = if (it.isSlected) {
                    context!!.getColorByRes(R.color.color_FB8A04)
                } else {
                    context!!.getColorByRes(R.color.color_FB8A04)
                }
                txt.setTextColor(color)
            }
        }
    }

    /**
     * Moves the floating bar by changing its top margin; before onCreateView signLayoutP is null
     * and nothing changes.
     */
    public fun setSignMagin(magin: Int) {
        signLayoutP?.topMargin = magin
        rl_floating?.layoutParams = signLayoutP
    }

    companion object {
        fun newInstance(position: Int): PersonalPraisesFragment {
            val fragment = PersonalPraisesFragment()
            val bundle = Bundle()
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Places item 0's top scrollY pixels above the list top, e.g. scrollY 300 gives offset -300,
     * so the list follows an outside scroll position.
     */
    override fun setScrollOnLayoutManager(scrollY: Int) {
        mLayoutMgr!!.scrollToPositionWithOffset(0, -scrollY)
    }

    private var mLayoutMgr: LinearLayoutManager? = null

    var headerV: View? = null


    private fun setupRecyclerView() {
        mLayoutMgr = LinearLayoutManager(activity)
        mRecyclerView.layoutManager = mLayoutMgr
        val mAapter = CommonAdapter(
                activity as Activity,
                R.layout.item_personal_info_praises,
                arrayListOf(),
                object : CommonAdapter.ConvertBack<EvaluateInfo> {

                    override fun convert(helper: BaseViewHolder, item: EvaluateInfo) {
                        // Position 0 is the placeholder, so its header view is kept and
                        // getTopMagin sizes it.
                        if (helper.adapterPosition == 0) {
                            headerV = helper.getView(R.id.header)
                            getTopMagin()
                        }
                        // Maps a 0–100 score to 0–5 stars, e.g. 80 gives 4.0, and a missing score
                        // counts as 60, giving 3.0.
                        val score = (item.score ?: 60).toFloat() / 20
                        // At position 0 only the header shows; every other row hides the header
                        // and shows its content.
                        helper.setGone(R.id.header, helper.adapterPosition == 0)
                                .setGone(R.id.ll_con, helper.adapterPosition != 0)
                                .setText(R.id.txt_createTiem, (item.createTiem
                                        ?: 0L).toTimeFormat())
                                .setText(R.id.txt_name, item.name ?: "----")
                                .setText(R.id.txt_score, "评分：$score")
                                .getView<AppCompatRatingBar>(R.id.ratingBar).rating = score
                        val flowLayout = helper.getView<FlowLayout>(R.id.fl_signs)
                        // Rows are recycled, so chips from the previously bound item must be
                        // cleared first.
                        flowLayout?.removeAllViews()
                        // Tags "a,b" give two chips; null tags give none.
                        item.tags?.split(",")?.forEach {
                            helper.getView<FlowLayout>(R.id.fl_signs)?.addView(addWorkType(it))
                        }
                    }

                    private fun addWorkType(it: String): View {
                        val view = View.inflate(context, R.layout.txt_worktype_normal3, null)
                        val txt = view.findViewById<TextView>(R.id.txt_worktype);
                        txt?.text = "$it"
                        txt?.setBackgroundResource(R.drawable.worktype_praise)
                        txt?.setTextColor(context!!.getColorByRes(R.color.black_99))
                        return view
                    }
                }
        )

        mRecyclerView.adapter = mAapter
        recyclerAdapter = mAapter
        // Load-more asks for pageNumber with refresh=false; setData has already moved pageNumber
        // past the last page loaded.
        recyclerAdapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { getData?.invoke(false, pageNumber, pageSize) })
        setRecyclerViewOnScrollListener()
    }

    /**
     * pageNumber is the next page to request: refresh sets it to 1, and each non-empty result adds
     * one.
     */
    var pageNumber = 1
    var pageSize = 20
    var refreshLayout: SwipeRefreshLayout? = null


    fun setData(personalInfo: ArrayList<EvaluateInfo>?, refresh: Boolean) {
        // A null result resets the count label, ends the refresh or load-more that asked for it and
        // leaves the list as it is.
        if (personalInfo == null) {
            fl_signs?.removeAllViews()
            fl_signs?.addView(addWorkTypeView(SysTagsDto(id = "-1", tags = "共0条评分")))
            if (refresh) refreshLayout?.isRefreshing = false else recyclerAdapter?.loadMoreComplete()
            return
        }

        // A refresh also resets the tag bar to a single "-1" label chip.
        if (refresh) {
            fl_signs?.removeAllViews()
            fl_signs?.addView(addWorkTypeView(SysTagsDto(id = "-1", tags = "共0条评分")))
        }
        if (personalInfo.size > 0) {
            // E.g. a refresh of page 1 returning 20 items sets pageNumber to 2, so the next
            // load-more asks for page 2.
            pageNumber++
            if (refresh) {
                refreshLayout?.isRefreshing = false
                recyclerAdapter?.data?.clear()
                // Empty first item that is rendered as the list header
                recyclerAdapter?.data?.add(EvaluateInfo("", "", "", 0, 0, 0, ""))
            } else {
                recyclerAdapter?.loadMoreComplete()
            }
            recyclerAdapter?.data?.addAll(personalInfo)
            recyclerAdapter?.notifyDataSetChanged()
        } else {
            if (refresh) {
                refreshLayout?.isRefreshing = false
            } else {
                // On an empty load-more page, a list with fewer than pageSize items (placeholder
                // included) ends load-more; otherwise the request is only marked complete.
                if (recyclerAdapter?.data?.size!! < pageSize) {
                    recyclerAdapter?.loadMoreEnd(refresh)
                } else {
                    recyclerAdapter?.loadMoreComplete()
                }
            }
        }
    }

    /**
     * The host sets this; if it is null, refresh, resume and load-more fetch nothing.
     */
    var getData: ((refresh: Boolean, pageNumber: Int, pageSize: Int) -> Unit)? = null

    /**
     * Sets the header placeholder to 140dp plus the floating bar's height, e.g. at density 2 with
     * a 120px bar, 280 + 120 = 400px. This lets the first evaluation start below the bar.
     */
    fun getTopMagin() {
        // This listener is never removed. Setting the height asks for another layout pass, which calls it again: the
        // height is set only when it changes.
        rl_floating?.viewTreeObserver?.addOnGlobalLayoutListener {
            val layoutP = headerV?.layoutParams as LinearLayout.LayoutParams
            val height = dip(140) + rl_floating!!.height
            if (layoutP.height != height) {
                layoutP.height = height
                headerV?.layoutParams = layoutP
            }
        }
    }

    /**
     * True when the adapter holds at most 7 items; with the header placeholder counted, that is at
     * most 6 evaluations.
     */
    fun needToput() = (recyclerAdapter?.data?.size!! <= 7)
}
