/*
 * Shows one project's attendance records for a chosen date. The user can step the date back or
 * forward, pick it from a calendar, filter by attendance category, and batch-edit the checked
 * workers. selectTime and projectId arrive through ARouter injection. selectTime and showType are
 * the shared state that every reload reads. Each change calls refreshData, which makes the
 * ShowListView page loader call the presenter's getList. setMenus and getListSuccess are the view
 * callbacks that fill the category counts and the rows, and the checked rows feed jobIds for the
 * batch actions.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.os.Bundle

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import cn.qqtheme.framework.picker.DatePicker

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil.FORMAT_TIME_PATTERN_ALL
import com.zenmetro.magicworkep.anko.StringUtil.FORMAT_TIME_PATTERN_HHmm
import com.zenmetro.magicworkep.anko.StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd
import com.zenmetro.magicworkep.anko.StringUtil.dateTrans
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.onYearMonthDayPicker
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.anko.showDialog
import com.zenmetro.magicworkep.anko.toSplitString
import com.zenmetro.magicworkep.anko.toTimeFormat
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.MenusData
import com.zenmetro.magicworkep.common.data.entity.WorkHistoryData
import com.zenmetro.magicworkep.common.utils.AppKits
import com.zenmetro.magicworkep.di.component.DaggerProjectWorkHistoryComponent
import com.zenmetro.magicworkep.di.module.ProjectWorkHistoryModule
import com.zenmetro.magicworkep.mvp.contract.ProjectWorkHistoryContract
import com.zenmetro.magicworkep.mvp.presenter.ProjectWorkHistoryPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView

import kotlinx.android.synthetic.main.activity_list_project_work_history.*

@Route(path = "/order/project_work_history")
class ProjectWorkHistoryActivity : MySupportActivity<ProjectWorkHistoryPresenter>(), ProjectWorkHistoryContract.View {

  // Each radio button sends its own category code to getList. rb_5 sends SHOW_TYPE_5 or
  // SHOW_TYPE_6 depending on whether selectTime is today.
  companion object {
    val SHOW_TYPE_1 = "1"
    val SHOW_TYPE_2 = "5"
    val SHOW_TYPE_3 = "2"
    val SHOW_TYPE_4 = "3"
    val SHOW_TYPE_5 = "6"
    val SHOW_TYPE_6 = "4"
  }

  @JvmField
  var selectTime: String? = null

  @JvmField
  var projectId: String? = null

  @BindView(R.id.toolbar)
  lateinit var toolbar: Toolbar

  var view_list: ShowListView<WorkHistoryData>? =null
  var showType =SHOW_TYPE_1
  var picker :DatePicker?=null

  override fun setupActivityComponent(appComponent: AppComponent) {
        // Runs before the Dagger injection and before initData, so selectTime and projectId
        // already hold the Intent extras when initData reads them.
        ARouter.getInstance().inject(this)
    DaggerProjectWorkHistoryComponent.builder()
            .appComponent(appComponent)
            .projectWorkHistoryModule(ProjectWorkHistoryModule(this))
            .build()
            .inject(this)
  }
  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_list_project_work_history
  }

  override fun initData(savedInstanceState: Bundle?) {
    initToolBar(toolbar, "记工记录") { killMyself() }
    // When no date was passed in, or it was empty, the screen defaults to today in the
    // yyyyMMdd-pattern format.
    if(selectTime.isNullOrEmpty()){
      selectTime = toTimeFormat(System.currentTimeMillis(), FORMAT_TIME_PATTERN_yyyyMMdd)
    }
    txt_title?.text = selectTime

    view_list = getShowList()
    rl_content?.addView(view_list)
    setClickListeners()
  }

  private fun setClickListeners() {
    //日期选择
    img_menus?.onSingleClick {
      showYMPicker()
    }
    //减一天
    img_left?.onSingleClick {
      // Steps back by 24 * 60 * 60 * 1000 = 86,400,000 ms from the stamp of the current date, then
      // reformats the result. No lower bound is checked.
      selectTime = toTimeFormat(AppKits.Date.ymdtimeToStamp(selectTime) - 24 * 60 * 60 * 1000, FORMAT_TIME_PATTERN_yyyyMMdd)
      txt_title?.text = selectTime
      refreshData()
    }
    //加一天  不能大于今天
    img_right?.onSingleClick {
      // Refuses to move forward when the current date's stamp plus one day would be later than
      // now. On today's date, the button therefore does nothing.
      if(AppKits.Date.ymdtimeToStamp(selectTime) + 24 * 60 * 60 * 1000> System.currentTimeMillis()){
        return@onSingleClick
      }
      selectTime = toTimeFormat(AppKits.Date.ymdtimeToStamp(selectTime) + 24 * 60 * 60 * 1000, FORMAT_TIME_PATTERN_yyyyMMdd)
      txt_title?.text = selectTime
      refreshData()
    }

    //点击类型
    rg_types?.setOnCheckedChangeListener { _, checkedId ->
      when(checkedId){
        R.id.rb_1-> showType = SHOW_TYPE_1
        R.id.rb_2-> showType = SHOW_TYPE_2
        R.id.rb_3-> showType = SHOW_TYPE_3
        R.id.rb_4-> showType = SHOW_TYPE_4
        // The rb_5 code depends on the date, so refreshData recomputes it whenever the date
        // changes while rb_5 is checked.
        R.id.rb_5-> showType = if(AppKits.Date.isToday(selectTime)) SHOW_TYPE_5 else  SHOW_TYPE_6
      }
      refreshData()
    }
    //全选
    tv_all_select?.tag = false
    tv_all_select?.onSingleClick {
      // Flips the stored state and copies it onto every loaded row, then redraws the list and
      // swaps the icon to match.
      tv_all_select?.tag = !(tv_all_select?.tag as Boolean)
      view_list?.getAdapterDatas()?.forEach {
        it.isChecked = tv_all_select?.tag as Boolean
      }
      view_list?.notifyData()
      iv_select?.setImageResource(
          if (tv_all_select?.tag as Boolean)
            R.drawable.xuanzhong
          else
            R.drawable.weixuanzhong
      )
    }

    //正常上下工
    tv_do_1?.onSingleClick {
      // jobIds is empty when no row is checked, so the confirm dialog only opens once at least one
      // worker is selected.
      if(jobIds.isNullOrEmpty()){
        showMessage("请选择工人")
        return@onSingleClick
      }
        this@ProjectWorkHistoryActivity.showDialog("温馨提示", "确定将选中工人改为正常上下工吗?", "确定", "取消",{
          mPresenter?.changeWorkersStatus(jobIds)
        },{})
    }
  }

  override fun setMenus(data: MenusData?) {

    rb_1?.text= "应到(人)\n${data?.clockDueCount?:"0"}"
    rb_2?.text= "实到(人)\n${data?.clockCount?:"0"}"
    rb_3?.text= "迟到(人)\n${data?.clockLateCount?:"0"}"
    rb_4?.text= "早退(人)\n${data?.clockEarlyCount?:"0"}"
    if (AppKits.Date.isToday(selectTime)) {
      // On today's date this shows due minus clocked, for example 10 due and 7 clocked gives 3. On
      // other days it shows the server's absence count instead.
      rb_5?.text="未打卡(人)\n${(data?.clockDueCount?:"0").toInt()-(data?.clockCount?:"0").toInt()}"
    }else{
      rb_5?.text="缺卡(人)\n${data?.clockAbsenceCount?:"0"}"
    }
    tv_info_des?.text="当日工资(元)：${data?.daySalary?:"0.00"}"

    // Re-registered on every setMenus call, so the navigation always passes the latest data's
    // normalWorkStandard as "time" together with the checked ids.
    tv_do_2?.onSingleClick {
      if(jobIds.isNullOrEmpty()){
        showMessage("请选择工人")
        return@onSingleClick
      }
      //批量自定义上下工
      ARouter.getInstance().build("/order/multi_worker_clockin_set")
          .withString("ids", jobIds)
          .withString("time", data?.normalWorkStandard)
          .navigation()
    }
  }

  override fun onResume() {
    super.onResume()
    // Reloading here means the list refreshes after returning from the batch or per-worker screens
    // opened from this activity.
    refreshData()
  }

  override fun refreshData() {
    // Keeps the rb_5 category in step with a date that may have changed since the radio button was
    // checked.
    if (rg_types?.checkedRadioButtonId == R.id.rb_5) {
      showType = if(AppKits.Date.isToday(selectTime)) SHOW_TYPE_5 else  SHOW_TYPE_6
    }
    view_list?.goRefresh()
  }

  // Collects the ids of checked rows in list order; a null id contributes an empty string. The ids
  // are joined with "," through toSplitString, and the result is recomputed on every read.
  val jobIds
    get() = kotlin.run {
      val jobIds = arrayListOf<String>()
      view_list?.getAdapterDatas()?.filter { it.isChecked }?.forEach {
        jobIds.add(it.id ?: "")
      }
      jobIds.toSplitString(",")
    }

  private fun getShowList(): ShowListView<WorkHistoryData> {
    // The binder fills one row. The page lambda loads a page using the current projectId,
    // selectTime and showType, and the last lambda hides the loading indicator.
    return ShowListView(this, {helper, item ->
      run {
        // Rows with clockType "1" bind only a start and an end time. Other types bind four times
        // with four status labels. A status label is hidden unless its flag is "1".
        if (item.clockType == "1") {
          helper.setText(R.id.tv_time_1, dateTrans(item.amStartClockTime ?: "", FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm))
              .setText(R.id.tv_time_2, dateTrans(item.pmEndClockTime ?: "", FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm))
              .setGone(R.id.tv_status_time_1, item.amStartClockFlag != "1")
              .setGone(R.id.tv_status_time_2, item.pmEndClockFlag != "1")
              .setText(R.id.tv_status_time_1, getStatusTxt(item.amStartClockFlag))
              .setText(R.id.tv_status_time_2, getStatusTxt(item.pmEndClockFlag))

        } else {
          helper.setText(R.id.tv_time_1, dateTrans(item.amStartClockTime ?: "", FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm))
              .setText(R.id.tv_time_2, dateTrans(item.amEndClockTime ?: "", FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm))
              .setText(R.id.tv_time_3, dateTrans(item.pmStartClockTime ?: "", FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm))
              .setText(R.id.tv_time_4, dateTrans(item.pmEndClockTime ?: "", FORMAT_TIME_PATTERN_ALL, FORMAT_TIME_PATTERN_HHmm))

              .setGone(R.id.tv_status_time_1, item.amStartClockFlag != "1")
              .setGone(R.id.tv_status_time_2, item.amEndClockFlag != "1")
              .setGone(R.id.tv_status_time_3, item.pmStartClockFlag != "1")
              .setGone(R.id.tv_status_time_4, item.pmEndClockFlag != "1")

              .setText(R.id.tv_status_time_1, getStatusTxt(item.amStartClockFlag))
              .setText(R.id.tv_status_time_2, getStatusTxt(item.amEndClockFlag))
              .setText(R.id.tv_status_time_3, getStatusTxt(item.pmStartClockFlag))
              .setText(R.id.tv_status_time_4, getStatusTxt(item.pmEndClockFlag))
        }
        // The display name falls back from realName to remarkName, then nickName, then "". The
        // navigation extras skip realName and start at remarkName.
        helper.setText(R.id.tv_name, item.realName ?: item.remarkName ?: item.nickName ?: "")
            .setText(R.id.tv_nickname, if (item.workType.isNullOrEmpty()) "" else "(${item.workType})")
            .setText(R.id.tv_wages, "日工资：${item.daySalary ?: "0.00"}元")
            .setText(R.id.tv_wages_add, "（含加班费：${item.overtimeSalary ?: "0.00"}元）")
            .setText(R.id.tv_worker_add, "（正班：${item.workDay ?: "0"}个工，加班：${item.overtimeDays ?: "0"}个工）")
            .setText(R.id.tv_clock_left, if (item.clockType == "1") "打卡" else "上午")
            .setGone(R.id.ll_four_clock, item.clockType == "2")
            .setImageResource(
                R.id.iv_check,
                if (item.isChecked)
                  R.drawable.xuanzhong
                else
                  R.drawable.weixuanzhong
            )
            .setViewOnsingleClic(R.id.v_go_set) {
              //跳转到 该工人记工记录
              ARouter.getInstance().build("/order/worker_clockin_history")
                  .withString("projectId", projectId)
                  .withString("userId", item.userId)
                  .withString("name", item.remarkName ?: item.nickName ?: "")
                  .navigation()
            }
            .setViewOnsingleClic(R.id.v_go_clockinfo) {
              //跳转到 该工人打卡设置
              ARouter.getInstance().build("/order/worker_clockin_set")
                  .withString("projectId", projectId)
                  .withString("userId", item.userId)
                  .withString("clockId", item.id)
                  .withString("selectTime", selectTime)
                  .withString("name", item.remarkName ?: item.nickName ?: "")
                  .navigation()
            }
            .setViewOnsingleClic(R.id.v_go_select) {
              // Toggles only this row. The select-all tag and icon are left as they were.
              item.isChecked = !item.isChecked
              view_list?.notifyData()
            }
      }
    },
        R.layout.item_project_work_history,
        { page: Int -> mPresenter.getList(page.toString(), projectId, selectTime, showType) },
        { hideLoading() })
  }

  fun getStatusTxt(flag: String?): String {
    // Any flag other than "1" to "3", including null, shows the same missing-clock text as "4".
    return when (flag) {
      "1" -> "正常"
      "2" -> "迟到"
      "3" -> "早退"
      "4" -> "缺卡"
      else -> "缺卡"
    }
  }

  override fun getListSuccess(result: ArrayList<WorkHistoryData>, type: Int, sTime: String) {
    // Drops responses for a date that is no longer selected. For example, after stepping the date
    // twice quickly, the first request's late result is ignored.
    if (sTime == selectTime) {
      view_list?.setListData(result, type)
    }
  }

  fun showYMPicker() {

    // The picker is built once and reused on later opens.
    if (picker == null) {
      picker= DatePicker(this)

    }
    picker.onYearMonthDayPicker(DatePicker.OnYearMonthDayPickListener { year, month, day ->
      selectTime = "$year-$month-$day"
      txt_title?.text = selectTime
      refreshData()
    },
        "",
        toTimeFormat(System.currentTimeMillis(), "yyyy-MM-dd")!!,
        selectTime ?: toTimeFormat(System.currentTimeMillis(), "yyyy-MM-dd")!!)
  }

}
