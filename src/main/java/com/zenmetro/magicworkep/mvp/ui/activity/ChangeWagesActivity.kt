/*
 * Screen for changing a worker's daily wage. ARouter fills the incoming record and id first; the
 * screen then either shows the record it was given or asks the presenter to load it by id, and the
 * result comes back through getChangeWagesInfoSuccess. The user picks an effective date inside the
 * record's begin–end range and types a new amount. Submitting validates the amount, then hands the
 * id, amount, shown date and remark to the presenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.FormatMoney
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthDayPicker
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.ChangeWageInfo
import com.zenmetro.magicworkep.di.component.DaggerChangeWagesComponent
import com.zenmetro.magicworkep.di.module.ChangeWagesModule
import com.zenmetro.magicworkep.mvp.contract.ChangeWagesContract
import com.zenmetro.magicworkep.mvp.presenter.ChangeWagesPresenter

import kotlinx.android.synthetic.main.activity_change_wages.*

@Route(path = "/company/change_wages")
class ChangeWagesActivity : MySupportActivity<ChangeWagesPresenter>(), ChangeWagesContract.View {

  // Optional record passed in by the caller; when it is absent, initData fetches it instead.
  @JvmField
  @Autowired
  var changeWageInfo: ChangeWageInfo? = null
  // Bound to the "id" extra; it identifies the record for loading, submitting and the history
  // screen.
  @JvmField
  @Autowired(name = "id")
  var id_2: String? = null

  // Created lazily on the first date pick and reused after that, so the dialog is not rebuilt on
  // every tap.
  private var picker: DatePicker? = null

  lateinit var toolbar: Toolbar

  override fun setupActivityComponent(appComponent: AppComponent) {
    // Must run before initData reads changeWageInfo and id_2, because this call is what fills them
    // from the intent.
    ARouter.getInstance().inject(this)
    DaggerChangeWagesComponent
        .builder()
        .appComponent(appComponent)
        .changeWagesModule(ChangeWagesModule(this))
        .build()
        .inject(this)
  }

  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_change_wages
  }

  override fun initData(savedInstanceState: Bundle?) {
    initToolBar(toolbar, "调整薪资", View.OnClickListener { killMyself() })
    // The right toolbar action opens the history screen for the same id, passed there as "pgmId".
    toolbar.setToolbarRight("记录", {
      ARouter.getInstance()
          .build("/company/change_wages_history")
          .withString("pgmId", id_2)
          .navigation()
    }, R.color.black_66)

    edt_remark?.filterSpAndEmoji()
    edt_money?.FormatMoney {}
    tv_mention?.text = "温馨提示：\n1、为保障工人权益，请提前与工人商议确认。"
    img_select_time?.onSingleClick {
      // The picker is only offered for a complete, ordered date range
      if (changeWageInfo?.dateBegin == null
          || changeWageInfo?.dateEnd == null
          || changeWageInfo!!.dateBegin!! > changeWageInfo!!.dateEnd!!) return@onSingleClick
      showYMPicker()
    }
    // Nothing is sent unless checkData passes.
    btn_go?.onSingleClick {
      if (checkData()) {
        mPresenter?.changeWages(id_2, edt_money?.text.toString(), tv_work_time?.text.toString(),
            edt_remark?.text.toString())
      }
    }

    // A record passed in is shown directly, with no network load.
    when (changeWageInfo) {
      null -> mPresenter?.getChangeWagesInfo(id_2)
      else -> getChangeWagesInfoSuccess(changeWageInfo)
    }
  }

  override fun getChangeWagesInfoSuccess(result: ChangeWageInfo?) {
    // A null result leaves the screen as it is; otherwise the record is stored so the picker and
    // checkData can use it later.
    result ?: return
    changeWageInfo = result
    tv_name?.text = changeWageInfo?.name
    tv_wages_now?.text = changeWageInfo?.wages.toString() + "元/天"
    tv_project_and_worktype?.text = "项目组别：" +
        changeWageInfo?.pgName.toString() + "  工种职务：" +
        changeWageInfo?.wtName.toString()
    // The effective date starts at dateBegin. A missing dateBegin is formatted from 0L, the epoch.
    tv_work_time?.text =
        (changeWageInfo?.dateBegin ?: 0L).toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)
  }

  // Rejects an empty amount and an amount numerically equal to the current wage, showing a
  // snackbar in each case. For example, a wage of 200 and input "200.0" both give 200.0, so the
  // input is rejected.
  private fun checkData(): Boolean {
    if (edt_money?.text.isNullOrEmpty()) {
      ArmsUtils.snackbarText("请输入调薪薪资")
      return false
    }
    val wages = changeWageInfo?.wages
    if (wages != null && wages.toDouble() == edt_money?.text.toString().toDouble()) {
      ArmsUtils.snackbarText("输入薪资不得与当前薪资相同")
      return false
    }
    return true
  }

  private fun showYMPicker() {
    when (picker) {
      null -> picker = DatePicker(this)
    }
    // The range runs from dateBegin to dateEnd. The picked date replaces tv_work_time, and that
    // text is what btn_go submits.
    onYearMonthDayPicker(picker,
        DatePicker.OnYearMonthDayPickListener { year, month, day -> tv_work_time?.text = "$year-$month-$day" },
        (changeWageInfo?.dateBegin ?: 0L).toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)!!,
        (changeWageInfo?.dateEnd ?: 0L).toTimeFormat(StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd)!!)
  }
}
