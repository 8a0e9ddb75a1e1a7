/*
 * Shows the workers, date and total wages of an order that is about to be cancelled, using data
 * that ARouter injects from the launching intent. The Dagger module receives the row layout and
 * the convert callback, and it supplies the adapter and the layout manager. In initData the list
 * is shown, or a no-workers message is shown when the list is null or empty. The cancel button
 * passes the injected projectGroupId, reason and tagId, plus the reformatted order date, to the
 * presenter.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.StringUtil
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.spanClickWithColor
import com.zenmetro.magicworkep.anko.toFormatWith
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.OrderCancelNew
import com.zenmetro.magicworkep.di.component.DaggerOrderCancelDetailNewComponent
import com.zenmetro.magicworkep.di.module.OrderCancelDetailNewModule
import com.zenmetro.magicworkep.mvp.contract.OrderCancelDetailNewContract
import com.zenmetro.magicworkep.mvp.presenter.OrderCancelDetailNewPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.CommonAdapter
import kotlinx.android.synthetic.main.activity_order_cancel_detail_new.*

import javax.inject.Inject

/**
 * ARouter opens this screen from this path, and its extras fill the fields below.
 */
@Route(path = "/order/cancelDetailnew")
class OrderCancelDetailNewActivity : MySupportActivity<OrderCancelDetailNewPresenter>(), OrderCancelDetailNewContract.View {

    /**
     * The Dagger module builds this adapter from the layout and covert values passed in
     * setupActivityComponent.
     */
    @Inject lateinit var mAdapter: CommonAdapter<OrderCancelNew.WorkTypeDtoListBean>

    @Inject lateinit var mLayoutManager: RecyclerView.LayoutManager

    /**
     * This field stays null when no SerializationService is available. In that case the list, date
     * and total fall back to their empty forms.
     */
    @JvmField
    var orderCancel: OrderCancelNew? = null

    @JvmField var reason:String?= null
    @JvmField var tagId:String?= null
    @JvmField var projectGroupId:String?= null

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    /**
     * This is the row layout used for each worker item. It is handed to the module before the
     * adapter exists.
     */
    var layout = R.layout.item_order_cancel_detail

    /**
     * ARouter injection runs first so the extras are set before Dagger builds anything. The layout
     * and covert property initializers have already run during construction, so the module gets
     * non-null values.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ARouter.getInstance().inject(this)
        DaggerOrderCancelDetailNewComponent
            .builder()
            .appComponent(appComponent)
            .orderCancelDetailNewModule(OrderCancelDetailNewModule(this, layout,covert))
            .build()
            .inject(this)
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_order_cancel_detail_new

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "订单取消", object :View.OnClickListener{
            override fun onClick(v: View?) {
                killMyself()
            }
        })

        ArmsUtils.configRecycleView(rv_worker, mLayoutManager)
        mAdapter.openLoadAnimation(4)

        rv_worker?.adapter = mAdapter


        // A null or empty list hides the RecyclerView and shows the no-workers text instead.
        val data = orderCancel?.list
        if (data != null && data.size > 0)
        {
            mAdapter.setNewData(data)
            txt_no_workers?.visibility = View.GONE
            rv_worker?.visibility = View.VISIBLE
        }else
        {
            txt_no_workers?.visibility = View.VISIBLE
            rv_worker?.visibility = View.GONE
        }
        txt_date?.text = StringUtil.formatTime(orderCancel?.date, StringUtil.FORMAT_TIME_PATTERN_yyyyMMdd2)
         // If totalWages is null, the text becomes "0.00元". Otherwise it is the value formatted by
         // toFormatWith with 元 appended. The same string is then coloured inside the total label.
         val strTotal = (orderCancel?.totalWages?.toFormatWith()?:"0.00")+"元"
        txt_total?.text = "合计："+strTotal
        txt_total?.spanClickWithColor(strTotal, R.color.color_f8a00a, {  })
        txt_cancel?.onSingleClick {
            // The order date is sent as yyyyMMddHHmm, which is more precise than the day-only
            // format shown in txt_date.
            mPresenter.cancelTheOrder(projectGroupId,reason, StringUtil.formatTime(orderCancel?.date, "yyyyMMddHHmm"),tagId)
        }
        img_dismiss?.onSingleClick {
          rl_mention?.visibility = View.GONE
        }
    }

    /**
     * This callback binds one worker row: name, work type, daily wage with hours, total wage and
     * hours worked.
     */
    private var covert = object : CommonAdapter.ConvertBack<OrderCancelNew.WorkTypeDtoListBean> {
        /**
         * Implement this method and use the helper to adapt the view to the given item.
         *
         * @param helper A fully initialized helper.
         * @param item   The item that needs to be displayed.
         */
        override fun convert(helper: BaseViewHolder, item: OrderCancelNew.WorkTypeDtoListBean) {
            // The divider is shown unless the row position equals the last index of this item in
            // the adapter data, so the final row has no line.
            helper.setText(R.id.txt_workers, item?.name)
                    .setText(R.id.txt_type, item?.wtName)
                    .setText(R.id.txt_pay, item?.dayWages.toString()+"元／天${"（"+item?.hours+"小时）"}")
                    .setText(R.id.txt_total_pay, item?.wages.toString()+"元")
                    .setText(R.id.txt_total_hours,"工作"+item?.hours+"小时")
                    .setGone(R.id.line,helper.adapterPosition != mAdapter.data.lastIndexOf(item))
        }
    }

}
