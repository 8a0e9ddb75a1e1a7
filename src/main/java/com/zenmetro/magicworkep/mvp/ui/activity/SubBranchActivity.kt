/*
 * Shows a searchable, paged list of sub-branches, lets the user pick one and returns it to the
 * caller. The route extras name and card are injected into fields, and then Dagger wires the
 * presenter. The list view in rl_content asks the presenter for each page using the page number,
 * name, current search text and card. The presenter answers through getListSuccess, which passes
 * the rows back to that view. The single current pick is kept in select and mirrored in each
 * item's selected flag. Confirming returns the item's lName and bankCode with result code 201.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jess.arms.di.component.AppComponent
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.addEditorActionListener
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.anko.setToolbarRight
import com.zenmetro.magicworkep.anko.setViewOnsingleClic
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.SubBranchInfo
import com.zenmetro.magicworkep.di.component.DaggerSubBranchComponent
import com.zenmetro.magicworkep.di.module.SubBranchModule
import com.zenmetro.magicworkep.mvp.contract.SubBranchContract
import com.zenmetro.magicworkep.mvp.presenter.SubBranchPresenter
import com.zenmetro.magicworkep.mvp.ui.widget.ShowListView
import kotlinx.android.synthetic.main.activity_list_sub_branch.*

import java.util.ArrayList

@Route(path = "/bank/sub_branch")
class SubBranchActivity : MySupportActivity<SubBranchPresenter>(), SubBranchContract.View {

    @JvmField
    var name: String? = null

    /**
     * Filled from the "card" extra and sent as the fourth argument of every list request.
     */
    @JvmField
    var card: String? = null

    /**
     * The one chosen row, or null when nothing is chosen.
     */
    internal var select: SubBranchInfo? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Copies the name and card extras into the fields above.
        ARouter.getInstance().inject(this)
        DaggerSubBranchComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .subBranchModule(SubBranchModule(this))
            .build()
            .inject(this)
    }

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_list_sub_branch
    }

    override fun initData(savedInstanceState: Bundle?) {

        initToolBar(toolbar, "请选择开户支行", View.OnClickListener {
            killMyself()
        })
        toolbar.setToolbarRight("确定") {
            // Confirming with nothing chosen only shows a message and leaves the screen open.
            if (select == null) {
                showMessage("请先选择支行")
            } else {
                // Hand the chosen branch back to the caller
                val intent = Intent()

                intent.putExtra("bankType", select?.lName)
                intent.putExtra("bankTypeId", select?.bankCode)

                // The caller receives result code 201 together with the two extras.
                setResult(201, intent)
                killMyself()
            }
        }
        img_x?.onSingleClick {
            ll_mention?.visibility = View.GONE
        }


        // The list view becomes child 0 of rl_content, and every later getChildAt(0) cast depends
        // on that position.
        rl_content?.addView(getShowList())

        iv_clear?.onSingleClick {
            et_search?.setText("")
        }

        et_search?.filterSpAndEmoji()
        // Search only when the keyword is not empty
        et_search?.addEditorActionListener {
            // Null or empty text is ignored, so submitting a cleared field does not reload the
            // list.
            if (it != null && it.isNotEmpty()) {
                val view = rl_content.getChildAt(0)
                (view as ShowListView<SubBranchInfo>).goRefresh()
            }
        }


        et_search?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // The clear button is visible only while the field holds text.
                iv_clear?.visibility =
                        if (et_search.text.toString().isEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

    }

    /**
     * The presenter calls this with a page of rows, and both result and type go to the list view
     * unchanged.
     */
    override fun getListSuccess(result: ArrayList<SubBranchInfo>, type: Int) {
        val view = rl_content.getChildAt(0)
        (view as ShowListView<SubBranchInfo>).setListData(result, type)
    }


    /**
     * Builds the list from a row binder, the item layout, a loader that calls the presenter with
     * the page number, and a finish callback.
     */
    private fun getShowList(): ShowListView<SubBranchInfo> {

        return ShowListView(this, { helper, item ->

            helper.setText(R.id.tv_name, item.lName)
                .setImageResource(
                    R.id.iv_type, (if (item.selected) {
                        R.drawable.pay_select
                    } else {
                        R.drawable.pay_un_select
                    })
                )


                .setViewOnsingleClic(R.id.ll_item) {

                    // Tapping the selected item again clears the selection
                    if (item == select) {
                        item.selected = false
                        select = null
                    } else {
                        // The previous pick is unflagged first so that only one row ever shows
                        // selected; for example, with A chosen, tapping B sets A false, sets B
                        // true and makes select B.
                        select?.selected = false
                        item.selected = true
                        select = item
                    }
                    val view = rl_content.getChildAt(0)
                    (view as ShowListView<SubBranchInfo>).notifyData()
                }

        }, R.layout.item_sub_branch, { page ->
            mPresenter.getList(page.toString(), name, et_search.text.toString(), card)

        }, {
            // When loading ends, only the loading indicator is hidden.
            hideLoading()
        })

    }


}
