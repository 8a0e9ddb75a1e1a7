/*
 * Screen that rates either a worker (type 0) or a subcontract (any other type). When hadEva is "1"
 * it loads selectable tags and lets the user pick tags and a star rating, then commit through the
 * presenter. Otherwise it loads the stored evaluation and shows it read-only. Router injection
 * fills the fields before Dagger wiring, and initData builds the tag list and issues the presenter
 * requests. The presenter answers through the View callbacks, and getTagIds, getScore and
 * getEvaluateUsersId supply the values for a commit.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setImageURL
import com.zenmetro.magicworkep.app.base.MySupport2Activity
import com.zenmetro.magicworkep.common.data.entity.DissmissalTag
import com.zenmetro.magicworkep.common.data.entity.EvaluateInfo
import com.zenmetro.magicworkep.common.data.entity.GoToComment
import com.zenmetro.magicworkep.common.utils.GlideUtil
import com.zenmetro.magicworkep.di.component.DaggerEvaluateWorkerComponent
import com.zenmetro.magicworkep.di.module.EvaluateWorkerModule
import com.zenmetro.magicworkep.mvp.contract.EvaluateWorkerContract
import com.zenmetro.magicworkep.mvp.presenter.EvaluateWorkerPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.EvaluateWorkerTagAdapter
import kotlinx.android.synthetic.main.activity_evaluate_worker.*
import org.apache.commons.lang3.StringUtils
import java.util.ArrayList

/**
 * 评价服务人员
 */
@Route(path = "/worker/evaluate")
class EvaluateWorkerActivity : MySupport2Activity<EvaluateWorkerPresenter>(), EvaluateWorkerContract.View {

    /**
     * Only PRAISE_TYPE_WORKER is ever compared against type, so any value other than 0 takes the
     * subcontract branches.
     */
    companion object {
        val PRAISE_TYPE_WORKER = 0

        var PRAISE_TYPE_SUBPKG = 1
            private set
    }

    /**
     * Reused buffer that getTagIds clears and rebuilds on every call.
     */
    private val ids: ArrayList<String> = arrayListOf()
    private var mAdapter: EvaluateWorkerTagAdapter? = null
    /**
     * Backing list shared with mAdapter, created in initFlowLayout; every method that dereferences
     * it with !! needs initData to have run first.
     */
    private var data: ArrayList<DissmissalTag>? = null

    @Autowired(name = "userId")
    @JvmField
    var userId: String? = null

    @Autowired(name = "name")
    @JvmField
    var name: String? = null

    @Autowired(name = "workType")
    @JvmField
    var workType: String? = null

    @Autowired(name = "headPic")
    @JvmField
    var headPic: String? = null

    @Autowired(name = "projectGroupId")
    @JvmField
    var projectGroupId: String? = null

    @Autowired(name = "memberId")
    @JvmField
    var memberId: String? = null

    @Autowired(name = "role")
    @JvmField
    var role: String? = null

    @Autowired(name = "hadEva")
    @JvmField
    var hadEva: String? = null

    // 0 工人评价, 1 分包评价
    @Autowired(name = "type")
    @JvmField
    var type: Int = PRAISE_TYPE_WORKER

    @Autowired(name = "subType")
    @JvmField
    var subType: String? = "1"


    override fun setupActivityComponent(appComponent: AppComponent) {
        // Router injection runs before Dagger injection, so the intent fields are set by the time
        // initData reads them.
        ARouter.getInstance().inject(this)
        DaggerEvaluateWorkerComponent
            .builder()
            .appComponent(appComponent)
            .evaluateWorkerModule(EvaluateWorkerModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.iv_titlebar_back).setOnClickListener { killMyself() }
        initFlowLayout()

        tv_name.text = name
        // Role "1" hides the worker type but keeps its space (INVISIBLE); getEvaluateInfoSuccess
        // uses GONE for the same case.
        if ("1" == role)
            tv_worker_type.visibility = View.INVISIBLE
        else {
            tv_worker_type.visibility = View.VISIBLE
            tv_worker_type.text = workType
        }
        rb_grade.max = 100
        iv_head_pic.setImageURL(GlideUtil.checkImageUrl(headPic))
        // "1" loads selectable tags for the current type. Any other value, including null, fetches
        // the existing evaluation and hides the commit button and praise checkbox.
        if ("1" == hadEva)
            mPresenter.getEvaluateTag(type)
        else{
            if(PRAISE_TYPE_WORKER == type){
                mPresenter.getEvaluatedById(projectGroupId)
            }else{
                mPresenter.getEvaluatedBySub(projectGroupId,subType)
            }

            tv_commit.visibility = View.GONE
            cb_praise.visibility = View.GONE
        }

        // Header details are requested in both modes; for workers the reply can replace userId and
        // memberId.
        if(PRAISE_TYPE_WORKER == type){
            mPresenter.getEvaluateInfo(projectGroupId, role, userId, memberId)
        }else{
            mPresenter.getEvaluateInfoSub(projectGroupId,subType)
        }
        tv_commit?.onSingleClick {
            mPresenter.commitEvaluate(projectGroupId, role, memberId, userId, type , cb_praise.isChecked ,subType)
        }
    }

    override fun getEvaluateInfoSuccess(result: GoToComment?) {
        // For workers, userId and memberId are overwritten with the server's values, so later
        // commits and getEvaluateUsersId use them. A null result sets both to null.
        if(PRAISE_TYPE_WORKER == type){
            userId = result?.usersId
            memberId = result?.memberId
            tv_name.text = result?.name
            if ("1" == role)
                tv_worker_type.visibility = View.GONE
            else {
                tv_worker_type.visibility = View.VISIBLE
                tv_worker_type.text = result?.workName
            }
            iv_head_pic.setImageURL(GlideUtil.checkImageUrl(result?.path))
        }else{
            tv_name.text = result?.name
            tv_worker_type.visibility = View.GONE
            iv_head_pic.setImageURL(GlideUtil.checkImageUrl(result?.path))
        }

    }

    override fun getDtoSuccess(result: EvaluateInfo) {
        // For subcontracts the praise box shows the stored state (checked only when status is 2)
        // and cannot be toggled.
        if(PRAISE_TYPE_WORKER != type){
            cb_praise.visibility = View.VISIBLE
            cb_praise.isChecked = (result.status == 2)
            cb_praise.isClickable = false
        }

        val list = ArrayList<DissmissalTag>()
        // A comma list such as "a,b" becomes two tags; an empty string yields one empty tag; a
        // null tags field yields none.
        val tags = result.tags?.split(",")

        tags?.let {
            for (s in it) {
                val tag = DissmissalTag()
                tag.tags = s
                list.add(tag)
            }
        }

        rb_grade.setIsIndicator(true)
        rb_grade.max = 100
        // Throws if score is null; the score is read on the 0–100 scale set by max.
        rb_grade.progress = result.score!!

        // Tags are appended to data rather than replacing it, and clicking is disabled for this
        // read-only view.
        mAdapter!!.setcanClick(false)
        data!!.addAll(list)
        mAdapter!!.notifyDataChanged()
        tv_commit.visibility = View.GONE
    }


    private fun initFlowLayout() {
        data = ArrayList()
        mAdapter = EvaluateWorkerTagAdapter(data!!)
        flowLayout.adapter = mAdapter
        // Tapping a tag toggles its isSelect, which getTagIds later reads.
        flowLayout.setOnTagClickListener { view, position, parent ->
            data!![position].isSelect = !data!![position].isSelect
            mAdapter!!.notifyDataChanged()
            false
        }
    }

    override fun setPageName(): String = "评价"

    override fun getTagsSuccess(result: ArrayList<DissmissalTag>) {
        // Appends, so a repeated callback would list the tags twice.
        data!!.addAll(result)
        mAdapter!!.notifyDataChanged()
    }

    override fun evaluateSuccess() {
        // Result code 200 reports a successful commit to the launching screen.
        setResult(200)
        killMyself()
    }

    /**
     * Joins the ids of the selected tags with commas. For example, selecting ids 3 and 7 gives
     * "3,7", and selecting none gives an empty string.
     */
    override fun getTagIds(): String {
        ids.clear()
        for (i in data!!.indices) {
            if (data!![i].isSelect)
                ids.add("${data!![i].id}")
        }
        return StringUtils.join(ids, ",")
    }

    override fun getScore(): String {
        // Maps the star rating to a score in steps of 20. For example, 0 or 1 gives "20", 2.5
        // gives "60", and anything above 4 gives "100".
        return when {
            rb_grade.rating <= 1 -> "20"
            rb_grade.rating <= 2 -> "40"
            rb_grade.rating <= 3 -> "60"
            rb_grade.rating <= 4 -> "80"
            else -> {
                "100"
            }
        }
    }

    override fun getEvaluateUsersId(): String? {
        return userId
    }
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_evaluate_worker
    }

}
