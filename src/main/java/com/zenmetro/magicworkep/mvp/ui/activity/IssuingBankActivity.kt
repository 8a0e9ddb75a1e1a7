/*
 * A bank picker that loads bank types through the presenter, lists them, and narrows the list as
 * the user types. Tapping an entry returns its name, id and picture to the caller with result code
 * 200 and closes the screen. mData keeps the full list from the last load. mFilterData is the list
 * the adapter shows and is always changed in place before the adapter is notified.
 */
package com.zenmetro.magicworkep.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.zenmetro.magicworkep.R
import com.zenmetro.magicworkep.anko.filterSpAndEmoji
import com.zenmetro.magicworkep.anko.onSingleClick
import com.zenmetro.magicworkep.app.base.MySupportActivity
import com.zenmetro.magicworkep.common.data.entity.BankCardType
import com.zenmetro.magicworkep.di.component.DaggerIssuingBankComponent
import com.zenmetro.magicworkep.di.module.IssuingBankModule
import com.zenmetro.magicworkep.mvp.contract.IssuingBankContract
import com.zenmetro.magicworkep.mvp.presenter.IssuingBankPresenter
import com.zenmetro.magicworkep.mvp.ui.adapter.IssuingBankAdapter
import kotlinx.android.synthetic.main.activity_issuing_bank.*

@Route(path = "/wallet/issuingBank")
class IssuingBankActivity : MySupportActivity<IssuingBankPresenter>(), IssuingBankContract.View {
    lateinit var toolbar: Toolbar
    private var mAdapter: IssuingBankAdapter? = null
    // The full, unfiltered list. It is replaced only in getListSuccess.
    private var mData = ArrayList<BankCardType>()
    // This is the same object the adapter holds. It must be mutated, not reassigned, or the
    // adapter would keep showing the old list.
    private var mFilterData = ArrayList<BankCardType>()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerIssuingBankComponent
                .builder()
                .appComponent(appComponent)
                .issuingBankModule(IssuingBankModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initToolBar(toolbar, "发卡行", View.OnClickListener { killMyself() })
        initRecyclerView()
        iv_clear?.onSingleClick {
            // Clearing the text fires onTextChanged, which restores the full list and hides this
            // button.
            et_search?.setText("")
        }
        et_search?.filterSpAndEmoji()
        et_search?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The filter is rebuilt from mData on every keystroke, so deleting characters
                // widens the result again.
                mFilterData.clear()
                val keyWord = et_search.text.toString()
                // Matching uses String.contains, so it is a case-sensitive substring test. For
                // example, with banks "AB" and "CD", a query of "B" leaves only "AB".
                if (keyWord.isNotEmpty()) {
                    for (item in mData) {
                        if (item.name?.contains(keyWord)!!) {
                            mFilterData.add(item)
                        }
                    }
                    iv_clear?.visibility = View.VISIBLE
                } else {
                    mFilterData.addAll(mData)
                    iv_clear?.visibility = View.GONE
                }
                mAdapter?.notifyDataSetChanged()
            }
        })

        //获取网络请求
        mPresenter.getBankTypeList()
    }

    fun initRecyclerView() {
        mAdapter = IssuingBankAdapter(mFilterData)
        ArmsUtils.configRecycleView(rv_list!!, LinearLayoutManager(this@IssuingBankActivity))
        rv_list!!.adapter = mAdapter
        // Position indexes mFilterData, so the result matches the row actually shown under the
        // current filter.
        mAdapter!!.setOnItemClickListener { _, _, position ->
            val intent = Intent()
            intent.putExtra("bankType", mFilterData[position].name)
            intent.putExtra("bankTypeId", mFilterData[position].id)
            intent.putExtra("bankTypePic", mFilterData[position].pic)
            // The caller identifies this result by code 200 and reads the extras "bankType",
            // "bankTypeId" and "bankTypePic".
            setResult(200, intent)
            killMyself()
        }

    }

    // A null result leaves both lists untouched. Otherwise the shown list is reset to every bank,
    // even if search text is present, until the next text change.
    override fun getListSuccess(result: ArrayList<BankCardType>?) {
        result?.let {
            mData.clear()
            mFilterData.clear()
            mData.addAll(it)
            mFilterData.addAll(it)
            mAdapter!!.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_issuing_bank

    // Returns the same title that is shown in the toolbar.
    override fun setPageName(): String {
        return "发卡行"
    }
}
