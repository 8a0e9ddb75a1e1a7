/*
 * Screen for creating or editing an engineering team. It checks the team name, headcount and
 * chosen skill types, then asks the presenter to check the name; in update mode an unchanged name
 * skips that check. Once the name passes, infoGet copies the form into companyinfo. That object
 * then goes to the presenter's update call, or to the "/operator/creat" route together with the
 * reward amount. Skill types arrive through showSelectWorkType, and the tag click handler and
 * notifyUI keep selectedLeaderTypes, mainType and sworktypes in step.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterEmoji
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.formatNum
import com.zenmetro.magicworkep.anko.getColorByRes
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.toSplitStringForBean
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.AwardInfo
import com.zenmetro.magicworkep.common.data.entity.CompanyAuthInfo
import com.zenmetro.magicworkep.common.data.entity.WorkerType
import com.zenmetro.magicworkep.common.data.tag.CommonTag
import com.zenmetro.magicworkep.di.component.DaggerCreateEngineeringTeamComponent
import com.zenmetro.magicworkep.di.module.CreateEngineeringTeamModule
import com.zenmetro.magicworkep.mvp.contract.CreateEngineeringTeamContract
import com.zenmetro.magicworkep.mvp.presenter.CreateEngineeringTeamPresenter

import kotlinx.android.synthetic.main.activity_create_engineering_team.*

import org.simple.eventbus.Subscriber

@Route(path = "/operator/creatteam")
class CreateEngineeringTeamActivity : MySupportActivity<CreateEngineeringTeamPresenter>(), CreateEngineeringTeamContract.View {
    /**
     * Skill types the user has chosen; infoGet builds tagIds from them, and the click handler
     * disables unchosen types once this holds three.
     */
    private var selectedLeaderTypes = arrayListOf<WorkerType>()
    /**
     * One TextView per skill type, each tagged with its WorkerType so notifyUI can repaint it.
     */
    private var sworktypes = arrayListOf<TextView>()
    /**
     * Every type the presenter delivered; used to recompute which types are enabled after each
     * click.
     */
    private var mainType = arrayListOf<WorkerType>()

    /**
     * Set from the intent extra by the router injector, and replaced with an empty object in
     * initData if null.
     */
    @Autowired
    @JvmField
    var companyinfo: CompanyAuthInfo? = CompanyAuthInfo()

    /**
     * Set only when the reward is positive; otherwise navigation passes a reward of 0.
     */
    var awardinfo: AwardInfo? = null

    private var getRewardSuccess = false

    @Autowired
    @JvmField
    var isUpdate = false

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    var showType: Int = SHOW_TYPE_CREATE

    /**
     * Original name in update mode, compared against the edited name to decide whether a server
     * check is needed.
     */
    private var teamName = ""

    companion object {
        val SHOW_TYPE_CREATE = 0
        var SHOW_TYPE_INFO = 1
            private set
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Fills companyinfo and isUpdate from the intent through the router's injector.
        ARouter.getInstance().inject(this)

        DaggerCreateEngineeringTeamComponent
                .builder()
                .appComponent(appComponent)
                .createEngineeringTeamModule(CreateEngineeringTeamModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_create_engineering_team

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "创建工程队", View.OnClickListener { killMyself() })

        // Ensures the later field writes in infoGet and showInfo have an object to act on.
        if (companyinfo == null) {
            companyinfo = CompanyAuthInfo()
        }

        et_team_num?.formatNum()
        et_team_name?.filterEmoji()
        et_other?.filterSpAndEmoji()

        img_x?.onSingleClick {
            ll_mention?.visibility = View.GONE
        }

        btn_next?.text = if (isUpdate) "提交修改" else "下一步"
        btn_next?.onSingleClick {
            val teamName = et_team_name.text
            if (teamName == null || teamName.isEmpty()) {
                ArmsUtils.snackbarText("请输入工程队名称")
                return@onSingleClick
            }

            if (et_team_num.text == null || et_team_num.text.isEmpty()) {
                ArmsUtils.snackbarText("请输入工程队人数")
                return@onSingleClick
            }
            // Rejects any value that parses to zero, e.g. "0" or "00".
            if (et_team_num.text.toString().toInt() <= 0) {
                ArmsUtils.snackbarText("工程队人数不能为0")
                return@onSingleClick
            }
            if (selectedLeaderTypes.size <= 0) {
                ArmsUtils.snackbarText("您还未选中团队技能")
                return@onSingleClick
            }
            // An unchanged name needs no server check when updating
            if (isUpdate && teamName.toString() == this.teamName) {
                checkTeamNameSuccess()
                return@onSingleClick
            }
            mPresenter?.checkTeamName(et_team_name.text.toString())
        }

        // The reward offer is fetched only when creating a team.
        if (!isUpdate) {
            mPresenter?.getAwardInfo()
        }

        // Prefills the form unless status is 1; a null status also prefills.
        if (companyinfo != null && companyinfo?.status != 1) {
            showInfo()
        }
        mPresenter?.showSelectWorkType()
    }

    /**
     * Runs after the presenter's name check, and is called directly when an unchanged name skips
     * that check.
     */
    override fun checkTeamNameSuccess() {
        if (isUpdate) {
            infoGet()
            mPresenter.updateOperatorInfo(companyinfo)
        } else {
            goOperatorCreate()
        }
    }

    private fun goOperatorCreate() {
        infoGet()
        ARouter.getInstance().build("/operator/creat")
                .withObject("companyinfo", companyinfo)
                .withFloat("rewardAmount", awardinfo?.authCompany ?: 0.0f)
                .navigation()
    }

    /**
     * Copies the form into companyinfo. An empty et_other keeps the existing extendTag, and a null
     * status becomes 0.
     */
    private fun infoGet() {
        if (et_other.text != null && !et_other.text.isEmpty()) {
            companyinfo?.extendTag = et_other.text.toString()
        }

        if (companyinfo?.status == null) {
            companyinfo?.status = 0
        }

        companyinfo?.name = et_team_name.text.toString()
        companyinfo?.count = et_team_num.text.toString()
        // Ids come from selectedLeaderTypes, with "," passed as the separator.
        companyinfo?.tagIds = selectedLeaderTypes.toSplitStringForBean(",") { it.id!! }
    }

    override fun getAwardInfoBack(result: AwardInfo?) {
        getRewardSuccess = true
        // A null result or a non-positive authCompany, such as 0, leaves the banner hidden and
        // awardinfo null.
        if ((result?.authCompany ?: 0f) > 0) {
            awardinfo = result
            ll_mention?.visibility = View.VISIBLE
            txt_mention?.text = "完成工程队认证即可获得${result?.authCompany ?: 0f}元现金奖励哦！"
        }
    }

    private fun showInfo() {
        // The original name is kept only for update mode's unchanged-name shortcut.
        if (isUpdate) {
            teamName = companyinfo?.name ?: ""
        }
        et_team_name?.setText(companyinfo?.name)
        et_other?.setText(companyinfo?.extendTag)
        et_team_num?.setText(companyinfo?.count)
    }

    /**
     * For each entry in companyinfo.list, matching types in result are marked selected. The
     * !isSlected guard keeps a type marked after an earlier entry matched it, because a later
     * non-matching entry would otherwise reset it to false. The contains check stops duplicates
     * from being added.
     */
    override fun showSelectWorkType(result: ArrayList<WorkerType>?) {
        if (companyinfo?.list != null) {
            companyinfo?.list?.forEach {
                result?.forEach { it1 ->
                    if (!it1.isSlected) {
                        it1.isSlected = it.id == it1.id
                        if (it1.isSlected && !selectedLeaderTypes.contains(it1)) {
                            selectedLeaderTypes.add(it1)
                        }
                    }
                }
            }
        }

        // Each call appends to mainType and adds new tag views.
        result?.let { mainType.addAll(it) }
        result?.forEach {
            fl_tags.addView(addWorkTypeView(it))
        }
    }

    private fun addWorkTypeView(workerType: WorkerType): View {
        val view = View.inflate(this, R.layout.txt_worktype_normal, null)
        val txt = view.findViewById<TextView>(R.id.txt_worktype)
        txt.tag = workerType
        setSelctStatus(txt, workerType)
        view?.onSingleClick {
            if (!workerType.isEnabe) {
                return@onSingleClick
            }
            // Toggles the type's membership in the selection and then flips its flag.
            if (workerType.isSlected && selectedLeaderTypes.contains(workerType)) {
                selectedLeaderTypes.remove(workerType)
            } else {
                selectedLeaderTypes.add(workerType)
            }
            workerType.isSlected = !workerType.isSlected

            // Once three types are selected, only the selected ones stay enabled
            mainType.forEach {
                // Example: choosing a third type disables all unchosen types; removing one brings
                // the count to two and enables every type again.
                it.isEnabe = if (selectedLeaderTypes.size >= 3) it.isSlected else true
            }
            notifyUI()
        }
        sworktypes.add(txt)
        return view
    }

    /**
     * Disabled types get the unable background and grey text, selected types the gradient
     * background and white text, and unselected types the unselect background and grey text.
     */
    fun setSelctStatus(txt: TextView?, it: WorkerType) {
        txt?.text = it.name
        txt?.setBackgroundResource(if (!it.isEnabe) R.drawable.worktype_unable else if (it.isSlected) R.drawable.gradient_type_bg else R.drawable.worktype_unselect)
        txt?.setTextColor(if (!it.isEnabe) getColorByRes(this, R.color.black_99) else if (it.isSlected) getColorByRes(this, R.color.white) else getColorByRes(this, R.color.black_99))

    }

    /**
     * Repaints every tag from its WorkerType so enabled-state changes show on all views.
     */
    fun notifyUI() {
        sworktypes.forEach {
            setSelctStatus(it, it.tag as WorkerType)
        }
    }

    /**
     * Closes this screen when an event with this tag is posted.
     */
    @Subscriber(tag = "close_company_info")
    fun closeTeamCreate(tag: CommonTag) {
        killMyself()
    }
}
